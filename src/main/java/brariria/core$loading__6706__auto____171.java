package brariria;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the h3m-lwp-clj.core ns form: refers clojure.core, loads rect, terrain, objects and
 * h3m-parser.main, and requires clojure.reflect and clojure.pprint, with this class's loader bound.
 */
public final class core$loading__6706__auto____171 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var load = RT.var("clojure.core", "load");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            load.invoke("/brariria/rect", "/brariria/terrain", "/brariria/objects", "/ixmevia/main");
            return require.invoke(Symbol.intern("clojure.reflect"), Symbol.intern("clojure.pprint"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
