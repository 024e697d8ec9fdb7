/*
 * Defines the two function vars of the h3m-lwp-clj.rect namespace, get-random and contain?, when
 * the class is initialised. __init0 fills the constants. load then runs under thread bindings that
 * the finally pops, switches into the namespace, and sets each var's metadata before binding its
 * root.
 */
package brariria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class rect__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
static{
	// __init0 must precede load, which reads the fields it sets.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("brariria.rect__init").getClassLoader());
	try{load();}finally{Var.popThreadBindings();}
	}
public static void load(){/* in-ns 'h3m-lwp-clj.rect */
((IFn)(const__0.getRawRoot())).invoke(const__1);new rect$loading__6706__auto____1520().invoke();
// The transaction always runs, since h3m-lwp-clj.rect differs from clojure.core; sneakyThrow
// rethrows failures unwrapped.
if(!const__1.equals(const__2)){try{LockingTransaction.runInTransaction(new rect$fn__1526());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}}/* var get-random */
Var getRandomLocal = const__3;
getRandomLocal.setMeta(((IPersistentMap)(const__11)));
getRandomLocal.bindRoot(new rect$get_random());/* var contain? */
Var containLocal = const__12;
containLocal.setMeta(((IPersistentMap)(const__15)));
containLocal.bindRoot(new rect$contain_QMARK_());
}
public static void __init0(){const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)((Object)(Symbol.intern(null, "h3m-lwp-clj.rect"))));
const__2 = ((AFn)((Object)(Symbol.intern(null, "clojure.core"))));
const__3 = ((Var)(RT.var("h3m-lwp-clj.rect", "get-random")));
// get-random records one three-parameter arity, ([size screen-width screen-height]).
const__11 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "size"), Symbol.intern(null, "screen-width"), Symbol.intern(null, "screen-height"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(5)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/rect.clj")))));
const__12 = ((Var)(RT.var("h3m-lwp-clj.rect", "contain?")));
// contain? takes a point x, y and a map destructured by its :x1, :y1, :x2 and :y2 keys; a key
// missing from that map binds nil.
const__15 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "y"), RT.map(((Object)(Symbol.intern(null, "x1"))), ((Object)(RT.keyword(null, "x1"))), ((Object)(Symbol.intern(null, "y1"))), ((Object)(RT.keyword(null, "y1"))), ((Object)(Symbol.intern(null, "x2"))), ((Object)(RT.keyword(null, "x2"))), ((Object)(Symbol.intern(null, "y2"))), ((Object)(RT.keyword(null, "y2")))))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(19)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/rect.clj")))));
}
}
