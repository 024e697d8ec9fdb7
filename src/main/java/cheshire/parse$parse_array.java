package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads the elements of the array at the parser into a vector, or into the collection that
 * array-coerce-fn gives for the array's field name.
 */
public final class parse$parse_array extends AFunction {
    static final Var parseStar = RT.var("cheshire.parse", "parse*");

    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        JsonParser p = (JsonParser) jp;
        Object coll = PersistentVector.EMPTY;
        try {
            if (RT.booleanCast(arrayCoerceFn)) coll = ((IFn) arrayCoerceFn).invoke(p.currentName());
            while (p.nextToken() != JsonToken.END_ARRAY) {
                coll = RT.conj((IPersistentCollection) coll, parseStar.invoke(jp, keyFn, bd, arrayCoerceFn));
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return coll;
    }
}
