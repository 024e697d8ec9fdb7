package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A comparator for drawing order: higher placement order first, then smaller y, then objects that
 * cannot be visited before those that can, then smaller x.
 */
public final class objects$create_compare_objects extends AFunction {
    static final Var getPlacementOrder = RT.var("h3m-lwp-clj.objects", "get-placement-order");
    static final Var isDefVisitable = RT.var("h3m-lwp-clj.objects", "is-def-visitable");

    public Object invoke(Object h3mMap) {
        return new AFunction() {
            public Object invoke(Object a, Object b) {
                int c = Long.compare(order(b), order(a));
                if (c == 0) c = Long.compare(field(a, "y"), field(b, "y"));
                if (c == 0) c = Boolean.compare(RT.booleanCast(isDefVisitable.invoke(h3mMap, a)), RT.booleanCast(isDefVisitable.invoke(h3mMap, b)));
                if (c == 0) c = Long.compare(field(a, "x"), field(b, "x"));
                return c;
            }

            long order(Object o) {
                return ((Number) getPlacementOrder.invoke(h3mMap, o)).longValue();
            }
        };
    }

    static long field(Object o, String key) {
        return ((Number) RT.get(o, Keyword.intern(key))).longValue();
    }
}
