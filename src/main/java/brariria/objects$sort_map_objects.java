/*
 * Sorts the map's objects once, when it is loaded, with the comparator from
 * create-compare-objects. It returns the map with them as a vector, so filters applied later keep
 * this drawing order.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** The map with its objects in drawing order. */
public final class objects$sort_map_objects extends AFunction {
    static final Var createCompareObjects = RT.var("h3m-lwp-clj.objects", "create-compare-objects");

    @SuppressWarnings("unchecked")
    public Object invoke(Object h3mMap) {
        // The objects are copied into an ArrayList, since the persistent collection cannot be
        // sorted in place.
        List<Object> objects = new ArrayList<>((Collection<Object>) RT.get(h3mMap, Keyword.intern("objects")));
        // List.sort is stable, so objects the comparator ties keep their file order.
        objects.sort((Comparator<Object>) createCompareObjects.invoke(h3mMap));
        return RT.assoc(h3mMap, Keyword.intern("objects"), PersistentVector.create(objects));
    }
}
