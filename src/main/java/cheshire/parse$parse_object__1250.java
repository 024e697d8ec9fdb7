package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The :inline function of parse-object: the form that calls the var's function. */
public final class parse$parse_object__1250 extends AFunction {
    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        return RT.listStar(RT.list(Symbol.intern("var"), Symbol.intern("cheshire.parse", "parse-object")), RT.list(jp, keyFn, bd, arrayCoerceFn));
    }
}
