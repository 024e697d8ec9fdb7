package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Whether any byte of the visit mask of the object's def is set. */
public final class objects$is_def_visitable extends AFunction {
    public Object invoke(Object h3mMap, Object object) {
        Object def = objects$get_placement_order.def(h3mMap, object);
        for (Object b : (Iterable<?>) RT.get(def, Keyword.intern("visit-mask"))) {
            if (((Number) b).longValue() != 0) return true;
        }
        return false;
    }
}
