/*
 * Records h3m-lwp-clj.core as loaded by commuting conj onto the *loaded-libs* ref, so a later
 * require of it does not load it again.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds h3m-lwp-clj.core to clojure.core/*loaded-libs*; runs inside a transaction. */
public final class core$fn__1615 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commute.invoke(loadedLibs.get(), conj.getRawRoot(), Symbol.intern("h3m-lwp-clj.core"));
    }
}
