package brariria;

import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** The repl macro: (repl & body) runs body on the libGDX app's thread. */
public final class core$repl extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object body) {
        return RT.list(Symbol.intern(".postRunnable"), Symbol.intern("com.badlogic.gdx.Gdx", "app"),
            RT.listStar(Symbol.intern("clojure.core", "fn"), PersistentVector.EMPTY, (ISeq) body));
    }
}
