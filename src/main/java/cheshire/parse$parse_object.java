/*
 * Builds a persistent map from the object at the parser, one field per pass until END_OBJECT, with
 * each value read through parse*.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** Reads the fields of the object at the parser into a map, keys through key-fn. */
public final class parse$parse_object extends AFunction {
    static final Var parseStar = RT.var("cheshire.parse", "parse*");

    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        JsonParser p = (JsonParser) jp;
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        try {
            while (p.nextToken() != JsonToken.END_OBJECT) {
                String name = p.currentName();
                // key-fn identical to Boolean.TRUE interns a keyword; any other truthy value is
                // called as a function; nil or false keeps the string name.
                Object key = keyFn == Boolean.TRUE ? Keyword.intern(name) : RT.booleanCast(keyFn) ? ((IFn) keyFn).invoke(name) : name;
                // Steps from FIELD_NAME onto the value token, which parse* expects to be current.
                p.nextToken();
                // A repeated name overwrites the earlier value.
                m = m.assoc(key, parseStar.invoke(jp, keyFn, bd, arrayCoerceFn));
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return m.persistent();
    }
}
