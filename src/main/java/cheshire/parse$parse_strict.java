/*
 * Reads one value through the parse var, then requires the input to be exhausted and throws
 * IllegalStateException if any token follows.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** As parse, and throws when another token follows the value. */
public final class parse$parse_strict extends AFunction {
    static final Var parse = RT.var("cheshire.parse", "parse");

    public Object invoke(Object jp, Object keyFn, Object eof, Object arrayCoerceFn) {
        Object value = parse.invoke(jp, keyFn, eof, arrayCoerceFn);
        try {
            JsonToken next = ((JsonParser) jp).nextToken();
            // For input such as "1 2", the trailing 2 arrives here as VALUE_NUMBER_INT and the
            // call fails instead of returning 1.
            if (next != null) throw new IllegalStateException("Unexpected " + next + " after the value");
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return value;
    }
}
