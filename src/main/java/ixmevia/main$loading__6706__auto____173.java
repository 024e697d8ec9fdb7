package ixmevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the h3m-parser.main ns form: refers clojure.core, loads h3m-parser.objects and
 * requires clojure.pprint, with this class's loader bound.
 */
public final class main$loading__6706__auto____173 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var load = RT.var("clojure.core", "load");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            load.invoke("/ixmevia/objects");
            return require.invoke(Symbol.intern("clojure.pprint"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
