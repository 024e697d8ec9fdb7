package brariria;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The surface objects that can show in rect, each with its :def. An object reaches 8 tiles left
 * and 6 up from its x, y, so rect is grown by 7 to the right and 5 down.
 */
public final class objects$get_visible_objects extends AFunction {
    static final Var contain = RT.var("h3m-lwp-clj.rect", "contain?");

    public Object invoke(Object rect, Object h3mMap) {
        Keyword x2 = Keyword.intern("x2"), y2 = Keyword.intern("y2");
        Object grown = RT.assoc(RT.assoc(rect, x2, Numbers.add(RT.get(rect, x2), 7)), y2, Numbers.add(RT.get(rect, y2), 5));
        ITransientCollection visible = PersistentVector.EMPTY.asTransient();
        for (Object o : (Iterable<?>) RT.get(h3mMap, Keyword.intern("objects"))) {
            if (((Number) RT.get(o, Keyword.intern("z"))).longValue() == 0
                && RT.booleanCast(contain.invoke(RT.get(o, Keyword.intern("x")), RT.get(o, Keyword.intern("y")), grown))) {
                visible = visible.conj(RT.assoc(o, Keyword.intern("def"), objects$get_placement_order.def(h3mMap, o)));
            }
        }
        return visible.persistent();
    }
}
