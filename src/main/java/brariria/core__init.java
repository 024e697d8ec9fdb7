/*
 * Defines the vars of the h3m-lwp-clj.core namespace when the class is initialised. The static
 * block fills the constant fields through __init0, then runs load inside pushed thread bindings.
 * load switches into the namespace and, var by var, sets metadata and then binds the root.
 * h3m-map, batch, camera, rect, terrain-tiles and objects receive new atoms as roots.
 * create-camera, -create, -render, repl and reflect receive function objects, and repl is then
 * flagged as a macro.
 */
package brariria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init{
/**
 * Var fields hold the vars defined here and the clojure.core vars that load calls through. AFn
 * fields hold the two namespace symbols and one metadata map per defined var. Every field is null
 * until __init0 assigns it.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static AFn const__13;
public static Var const__14;
public static AFn const__16;
public static Var const__17;
public static AFn const__19;
public static Var const__20;
public static AFn const__22;
public static Var const__23;
public static AFn const__25;
public static Var const__26;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__38;
public static Var const__39;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
static{
	// __init0 must run first because load dereferences the constant fields. If the order were
	// reversed, the first getRawRoot in load would hit a null field and throw
	// NullPointerException.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("brariria.core__init").getClassLoader());
	// The finally pops the bindings pushed just above even when load throws, so a failure
	// propagates out of class initialisation without leaving those bindings on the thread.
	try{load();}finally{Var.popThreadBindings();}
	}
public static void load(){/* in-ns 'h3m-lwp-clj.core */
((IFn)(const__0.getRawRoot())).invoke(const__1);new core$loading__6706__auto____171().invoke();
// The guard compares the namespace symbol with clojure.core; since the two symbols differ, the
// transaction always runs here. sneakyThrow rethrows whatever the transaction throws unchanged,
// checked exceptions included, instead of wrapping it.
if(!const__1.equals(const__2)){try{LockingTransaction.runInTransaction(new core$fn__1615());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}}/* var h3m-map */
Var h3mMapLocal = const__3;
// Metadata is set before the root is bound. Each map records where the definition sits, e.g. line
// 20, column 1 of brariria/core.clj for h3m-map.
h3mMapLocal.setMeta(((IPersistentMap)(const__9)));
// The atom var's root is invoked with null, so h3m-map, and likewise batch and camera below, start
// as atoms holding null. A deref before anything is stored returns null.
h3mMapLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(null));/* var batch */
Var batchLocal = const__11;
batchLocal.setMeta(((IPersistentMap)(const__13)));
batchLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(null));/* var camera */
Var cameraLocal = const__14;
cameraLocal.setMeta(((IPersistentMap)(const__16)));
cameraLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(null));/* var rect */
Var rectLocal = const__17;
rectLocal.setMeta(((IPersistentMap)(const__19)));
// rect starts as an atom holding the empty map, so key lookups on its value give nil rather than
// throwing.
rectLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(PersistentArrayMap.EMPTY));/* var terrain-tiles */
Var terrainTilesLocal = const__20;
terrainTilesLocal.setMeta(((IPersistentMap)(const__22)));
// terrain-tiles and objects start as atoms holding the empty vector, so a seq over either value is
// empty until new content is stored.
terrainTilesLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(PersistentVector.EMPTY));/* var objects */
Var objectsLocal = const__23;
objectsLocal.setMeta(((IPersistentMap)(const__25)));
objectsLocal.bindRoot(((IFn)(const__10.getRawRoot())).invoke(PersistentVector.EMPTY));/* var create-camera */
Var createCameraLocal = const__26;
createCameraLocal.setMeta(((IPersistentMap)(const__30)));
createCameraLocal.bindRoot(new core$create_camera());/* var -create */
Var createLocal = const__31;
createLocal.setMeta(((IPersistentMap)(const__34)));
createLocal.bindRoot(new core$_create());/* var -render */
Var renderLocal = const__35;
renderLocal.setMeta(((IPersistentMap)(const__38)));
renderLocal.bindRoot(new core$_render());/* var repl */
Var replLocal = const__39;
replLocal.setMeta(((IPersistentMap)(const__43)));
// setMacro follows bindRoot, so repl becomes a macro. Its root function runs when a form using it
// is compiled, receiving &form and &env ahead of the declared body argument.
replLocal.bindRoot(new core$repl());replLocal.setMacro();/* var reflect */
Var reflectLocal = const__44;
reflectLocal.setMeta(((IPersistentMap)(const__47)));
reflectLocal.bindRoot(new core$reflect());
}
/**
 * RT.var finds or creates each named var in its namespace, so the Var objects exist, still
 * unbound, before load sets them.
 */
public static void __init0(){const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)((Object)(Symbol.intern(null, "h3m-lwp-clj.core"))));
const__2 = ((AFn)((Object)(Symbol.intern(null, "clojure.core"))));
const__3 = ((Var)(RT.var("h3m-lwp-clj.core", "h3m-map")));
const__9 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(20)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__10 = ((Var)(RT.var("clojure.core", "atom")));
const__11 = ((Var)(RT.var("h3m-lwp-clj.core", "batch")));
const__13 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(21)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__14 = ((Var)(RT.var("h3m-lwp-clj.core", "camera")));
const__16 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(22)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__17 = ((Var)(RT.var("h3m-lwp-clj.core", "rect")));
const__19 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(23)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__20 = ((Var)(RT.var("h3m-lwp-clj.core", "terrain-tiles")));
const__22 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(24)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__23 = ((Var)(RT.var("h3m-lwp-clj.core", "objects")));
const__25 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(25)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__26 = ((Var)(RT.var("h3m-lwp-clj.core", "create-camera")));
// arglists is a list holding one vector per arity. create-camera has a single two-parameter arity,
// so its recorded arglists is ([screen-width screen-height]).
const__30 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "screen-width"), Symbol.intern(null, "screen-height"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(28)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__31 = ((Var)(RT.var("h3m-lwp-clj.core", "-create")));
// The this symbol carries :tag ApplicationAdapter as its own metadata, so -create records one
// arity, ([this]), with that type hint. -render's map below is built the same way.
const__34 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "this"))).withMeta(((IPersistentMap)(RT.map(((Object)(RT.keyword(null, "tag"))), ((Object)(Symbol.intern(null, "ApplicationAdapter"))))))))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(36)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__35 = ((Var)(RT.var("h3m-lwp-clj.core", "-render")));
const__38 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "this"))).withMeta(((IPersistentMap)(RT.map(((Object)(RT.keyword(null, "tag"))), ((Object)(Symbol.intern(null, "ApplicationAdapter"))))))))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(70)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__39 = ((Var)(RT.var("h3m-lwp-clj.core", "repl")));
// repl is the only var in this namespace whose metadata includes a :doc entry.
const__43 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})))), ((Object)(RT.keyword(null, "doc"))), ((Object)("Executes body on main Gdx thread")), ((Object)(RT.keyword(null, "line"))), ((Object)(89)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
const__44 = ((Var)(RT.var("h3m-lwp-clj.core", "reflect")));
const__47 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "class"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(103)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/core.clj")))));
}
}
