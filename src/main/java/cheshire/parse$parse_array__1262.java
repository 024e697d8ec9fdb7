package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The :inline function of parse-array: the form that calls the var's function. */
public final class parse$parse_array__1262 extends AFunction {
    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        return RT.listStar(RT.list(Symbol.intern("var"), Symbol.intern("cheshire.parse", "parse-array")), RT.list(jp, keyFn, bd, arrayCoerceFn));
    }
}
