/*
 * Turns the array at a Jackson parser into a lazy seq: each realized step advances the parser,
 * ends at END_ARRAY and otherwise reads one element through parse*.
 */
package cheshire;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** A lazy seq of the elements of the array at the parser, each read when it is reached. */
public final class parse$lazily_parse_array extends AFunction {
    static final Var parseStar = RT.var("cheshire.parse", "parse*");

    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        return new LazySeq(new AFn() {
            public Object invoke() {
                try {
                    if (((JsonParser) jp).nextToken() == JsonToken.END_ARRAY) return null;
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
                Object first = parseStar.invoke(jp, keyFn, bd, arrayCoerceFn);
                // The rest is a new unrealized LazySeq, so the stack stays flat; because every
                // step shares one parser, realizing steps late reads whatever tokens remain at
                // that time.
                return RT.cons(first, parse$lazily_parse_array.this.invoke(jp, keyFn, bd, arrayCoerceFn));
            }
        });
    }
}
