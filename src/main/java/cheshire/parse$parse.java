package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/** Moves the parser to its next token and reads that value; eof when there is none. */
public final class parse$parse extends AFunction {
    static final Var parseStar = RT.var("cheshire.parse", "parse*");
    static final Var useBigdecimals = RT.var("cheshire.parse", "*use-bigdecimals?*");

    public Object invoke(Object jp, Object keyFn, Object eof, Object arrayCoerceFn) {
        try {
            if (((JsonParser) jp).nextToken() == null) return eof;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return parseStar.invoke(jp, keyFn, useBigdecimals.deref(), arrayCoerceFn);
    }
}
