package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The placement order of the object's def. */
public final class objects$get_placement_order extends AFunction {
    public Object invoke(Object h3mMap, Object object) {
        return RT.get(def(h3mMap, object), Keyword.intern("placement-order"));
    }

    /** The def at the object's :def-index in the map's :defs. */
    static Object def(Object h3mMap, Object object) {
        return RT.nth(RT.get(h3mMap, Keyword.intern("defs")), ((Number) RT.get(object, Keyword.intern("def-index"))).intValue());
    }
}
