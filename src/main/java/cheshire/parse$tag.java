package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The tag macro: returns obj with :tag JsonParser in its metadata. */
public final class parse$tag extends AFunction {
    public Object invoke(Object form, Object env, Object obj) {
        return ((IObj) obj).withMeta((IPersistentMap) RT.assoc(RT.meta(obj), Keyword.intern("tag"), Symbol.intern("JsonParser")));
    }
}
