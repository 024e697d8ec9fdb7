package brariria;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the h3m-lwp-clj.terrain ns form: refers clojure.core and loads rect, with this
 * class's loader bound.
 */
public final class terrain$loading__6706__auto____1518 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var load = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            return load.invoke("/brariria/rect");
        } finally {
            Var.popThreadBindings();
        }
    }
}
