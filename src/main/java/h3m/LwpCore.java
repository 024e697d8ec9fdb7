/*
 * Routes the lifecycle callbacks and Object methods of a libGDX ApplicationAdapter to Clojure
 * functions in the h3m-lwp-clj.core namespace. Each override looks up its Var on every call and
 * invokes it with this plus any arguments when it is bound; otherwise it defers to the superclass.
 * The Vars are interned when the class is initialised, and the static block then loads the Clojure
 * code that may bind them.
 */
package h3m;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

import com.badlogic.gdx.ApplicationAdapter;

public class LwpCore extends ApplicationAdapter {

    /**
     * Each Var is interned unbound if absent; field initialisers run before the static block, so
     * the Vars exist before the load that can bind them.
     */
    final static private Var dispose__var = Var.internPrivate("h3m-lwp-clj.core", "-dispose");
    final static private Var toString__var = Var.internPrivate("h3m-lwp-clj.core", "-toString");
    final static private Var pause__var = Var.internPrivate("h3m-lwp-clj.core", "-pause");
    final static private Var render__var = Var.internPrivate("h3m-lwp-clj.core", "-render");
    final static private Var clone__var = Var.internPrivate("h3m-lwp-clj.core", "-clone");
    final static private Var create__var = Var.internPrivate("h3m-lwp-clj.core", "-create");
    final static private Var hashCode__var = Var.internPrivate("h3m-lwp-clj.core", "-hashCode");
    final static private Var resize__var = Var.internPrivate("h3m-lwp-clj.core", "-resize");
    final static private Var equals__var = Var.internPrivate("h3m-lwp-clj.core", "-equals");
    final static private Var resume__var = Var.internPrivate("h3m-lwp-clj.core", "-resume");

    static {
        // Loads the Clojure resource with this class's loader; any exception is rethrown unchanged
        // through sneakyThrow, which fails class initialisation.
        try{Util.loadWithClass("/brariria/core", LwpCore.class);}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
    }

    public void pause() {
        IFn f = pause__var.isBound() ? (IFn) pause__var.get() : null;
        if (f != null) f.invoke(this);
        else super.pause();
    }

    public void dispose() {
        IFn f = dispose__var.isBound() ? (IFn) dispose__var.get() : null;
        if (f != null) f.invoke(this);
        else super.dispose();
    }

    public void create() {
        IFn f = create__var.isBound() ? (IFn) create__var.get() : null;
        if (f != null) f.invoke(this);
        else super.create();
    }

    public Object clone() throws CloneNotSupportedException {
        IFn f = clone__var.isBound() ? (IFn) clone__var.get() : null;
        return ((f != null) ? f.invoke(this) : super.clone());
    }

    public String toString() {
        IFn f = toString__var.isBound() ? (IFn) toString__var.get() : null;
        // The function's result is cast to String, so it must return a string or nil.
        return ((f != null) ? (String) f.invoke(this) : super.toString());
    }

    public void resize(int width, int height) {
        IFn f = resize__var.isBound() ? (IFn) resize__var.get() : null;
        // width and height are boxed to Integer when passed to the function.
        if (f != null) f.invoke(this, width, height);
        else super.resize(width, height);
    }

    public int hashCode() {
        IFn f = hashCode__var.isBound() ? (IFn) hashCode__var.get() : null;
        // The result must be a Number; for example, a returned Long 42 becomes int 42 via
        // intValue.
        return ((f != null) ? (((Number) f.invoke(this)).intValue()) : super.hashCode());
    }

    public void resume() {
        IFn f = resume__var.isBound() ? (IFn) resume__var.get() : null;
        if (f != null) f.invoke(this);
        else super.resume();
    }

    public boolean equals(Object obj) {
        IFn f = equals__var.isBound() ? (IFn) equals__var.get() : null;
        // The result must be a Boolean; nil would throw NullPointerException when unboxed.
        return ((f != null) ? ((Boolean) f.invoke(this, obj)).booleanValue() : super.equals(obj));
    }

    public void render() {
        IFn f = render__var.isBound() ? (IFn) render__var.get() : null;
        if (f != null) f.invoke(this);
        else super.render();
    }

}
