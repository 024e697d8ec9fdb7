/*
 * Defines the vars of the h3m-lwp-clj.objects namespace when the class is initialised. __init0
 * fills the constant fields, then load runs inside pushed thread bindings, switches into the
 * namespace and, var by var, sets metadata and then binds the root. All but one var get a new
 * function object as their root. create-object instead gets clojure.core/memoize applied to the
 * root already bound in create-object-original, which makes the order of those two definitions
 * binding. The metadata maps record each function's arglists and its position in
 * brariria/objects.clj.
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

public class objects__init{
/**
 * Var fields hold the namespace's own vars plus clojure.core/in-ns and clojure.core/memoize. AFn
 * fields hold the namespace symbols and the metadata maps, and all of them are null until __init0
 * runs.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__34;
public static Var const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__51;
public static Var const__52;
public static AFn const__55;
public static Var const__56;
public static AFn const__59;
public static Var const__60;
public static AFn const__63;
public static Var const__64;
public static AFn const__67;
static{
	// The order is required: __init0 must fill the fields before load reads them through
	// getRawRoot and setMeta.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("brariria.objects__init").getClassLoader());
	// The bindings pushed on the line above are popped in the finally whether load returns or
	// throws, and any exception then escapes class initialisation.
	try{load();}finally{Var.popThreadBindings();}
	}
public static void load(){/* in-ns 'h3m-lwp-clj.objects */
((IFn)(const__0.getRawRoot())).invoke(const__1);new objects$loading__6706__auto____1561().invoke();
// Because h3m-lwp-clj.objects is not the clojure.core symbol, this branch always runs the
// transaction; sneakyThrow passes any exception through unwrapped.
if(!const__1.equals(const__2)){try{LockingTransaction.runInTransaction(new objects$fn__1563());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}}/* var get-placement-order */
Var getPlacementOrderLocal = const__3;
// In every definition in this method, metadata is set before the root is bound.
getPlacementOrderLocal.setMeta(((IPersistentMap)(const__11)));
getPlacementOrderLocal.bindRoot(new objects$get_placement_order());/* var is-def-visitable */
Var isDefVisitableLocal = const__12;
isDefVisitableLocal.setMeta(((IPersistentMap)(const__15)));
isDefVisitableLocal.bindRoot(new objects$is_def_visitable());/* var create-compare-objects */
Var createCompareObjectsLocal = const__16;
createCompareObjectsLocal.setMeta(((IPersistentMap)(const__19)));
createCompareObjectsLocal.bindRoot(new objects$create_compare_objects());/* var sort-map-objects */
Var sortMapObjectsLocal = const__20;
sortMapObjectsLocal.setMeta(((IPersistentMap)(const__23)));
sortMapObjectsLocal.bindRoot(new objects$sort_map_objects());/* var def->filename */
Var defToFilenameLocal = const__24;
defToFilenameLocal.setMeta(((IPersistentMap)(const__27)));
defToFilenameLocal.bindRoot(new objects$def__GT_filename());/* var create-object-original */
Var createObjectOriginalLocal = const__28;
createObjectOriginalLocal.setMeta(((IPersistentMap)(const__31)));
createObjectOriginalLocal.bindRoot(new objects$create_object_original());/* var create-object */
Var createObjectLocal = const__32;
createObjectLocal.setMeta(((IPersistentMap)(const__34)));
// The root is the result of calling memoize on the function currently in create-object-original's
// root, so each distinct argument list is computed once and its result is kept with no eviction.
// For example, two calls with the same name run the original once, and the second call returns the
// cached object. The raw root is read at this moment, so create-object-original must already be
// bound, as it is two statements up. Rebinding create-object-original later does not change what
// create-object calls.
createObjectLocal.bindRoot(((IFn)(const__35.getRawRoot())).invoke(const__28.getRawRoot()));/* var render-objects */
Var renderObjectsLocal = const__36;
renderObjectsLocal.setMeta(((IPersistentMap)(const__39)));
renderObjectsLocal.bindRoot(new objects$render_objects());/* var get-random-resource */
Var getRandomResourceLocal = const__40;
getRandomResourceLocal.setMeta(((IPersistentMap)(const__43)));
// The get-random-* vars accept varying argument counts, and the arities of each are recorded in
// its metadata map built in __init0.
getRandomResourceLocal.bindRoot(new objects$get_random_resource());/* var get-random-monster */
Var getRandomMonsterLocal = const__44;
getRandomMonsterLocal.setMeta(((IPersistentMap)(const__47)));
getRandomMonsterLocal.bindRoot(new objects$get_random_monster());/* var get-random-dwelling */
Var getRandomDwellingLocal = const__48;
getRandomDwellingLocal.setMeta(((IPersistentMap)(const__51)));
getRandomDwellingLocal.bindRoot(new objects$get_random_dwelling());/* var get-random-town */
Var getRandomTownLocal = const__52;
getRandomTownLocal.setMeta(((IPersistentMap)(const__55)));
getRandomTownLocal.bindRoot(new objects$get_random_town());/* var get-random-artifact */
Var getRandomArtifactLocal = const__56;
getRandomArtifactLocal.setMeta(((IPersistentMap)(const__59)));
getRandomArtifactLocal.bindRoot(new objects$get_random_artifact());/* var replace-random-item */
Var replaceRandomItemLocal = const__60;
replaceRandomItemLocal.setMeta(((IPersistentMap)(const__63)));
replaceRandomItemLocal.bindRoot(new objects$replace_random_item());/* var get-visible-objects */
Var getVisibleObjectsLocal = const__64;
getVisibleObjectsLocal.setMeta(((IPersistentMap)(const__67)));
getVisibleObjectsLocal.bindRoot(new objects$get_visible_objects());
}
/**
 * Each RT.var call finds or creates the named var, so every Var object exists, unbound, before
 * load gives it metadata and a root.
 */
public static void __init0(){const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)((Object)(Symbol.intern(null, "h3m-lwp-clj.objects"))));
const__2 = ((AFn)((Object)(Symbol.intern(null, "clojure.core"))));
const__3 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-placement-order")));
// get-placement-order and is-def-visitable record the same two-parameter arglists, ([h3m-map
// object]).
const__11 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "h3m-map"), Symbol.intern(null, "object"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(8)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__12 = ((Var)(RT.var("h3m-lwp-clj.objects", "is-def-visitable")));
const__15 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "h3m-map"), Symbol.intern(null, "object"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(13)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__16 = ((Var)(RT.var("h3m-lwp-clj.objects", "create-compare-objects")));
const__19 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "h3m-map"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(20)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__20 = ((Var)(RT.var("h3m-lwp-clj.objects", "sort-map-objects")));
const__23 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "h3m-map"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(39)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__24 = ((Var)(RT.var("h3m-lwp-clj.objects", "def->filename")));
const__27 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "def"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(49)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__28 = ((Var)(RT.var("h3m-lwp-clj.objects", "create-object-original")));
const__31 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(56)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__32 = ((Var)(RT.var("h3m-lwp-clj.objects", "create-object")));
// Unlike its neighbours, create-object's map has no :arglists entry, so an arglists lookup on this
// var returns nil.
const__34 = ((AFn)(RT.map(((Object)(RT.keyword(null, "line"))), ((Object)(70)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__35 = ((Var)(RT.var("clojure.core", "memoize")));
const__36 = ((Var)(RT.var("h3m-lwp-clj.objects", "render-objects")));
const__39 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "batch"), Symbol.intern(null, "objects"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(73)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__40 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-random-resource")));
// Tuple.create() with no elements gives the empty vector, so get-random-resource records a single
// zero-argument arity, ([]).
const__43 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})))), ((Object)(RT.keyword(null, "line"))), ((Object)(87)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__44 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-random-monster")));
// Two arities are recorded, ([] [level]), so get-random-monster is declared for zero or one
// argument.
const__47 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "level"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(92)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__48 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-random-dwelling")));
// Three arities are recorded, ([] [level] [faction level]); faction appears only in the
// two-argument form.
const__51 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "level")), Tuple.create(Symbol.intern(null, "faction"), Symbol.intern(null, "level"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(99)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__52 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-random-town")));
// get-random-town records ([] [fort?] [faction fort?]), the same shape as get-random-dwelling with
// fort? in place of level.
const__55 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "fort?")), Tuple.create(Symbol.intern(null, "faction"), Symbol.intern(null, "fort?"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(112)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__56 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-random-artifact")));
// get-random-artifact records two arities, ([] [relic?]).
const__59 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "relic?"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(121)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__60 = ((Var)(RT.var("h3m-lwp-clj.objects", "replace-random-item")));
const__63 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "object"))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(132)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
const__64 = ((Var)(RT.var("h3m-lwp-clj.objects", "get-visible-objects")));
// The second parameter is recorded as a map destructuring form, {objects :objects, defs :defs}.
// Callers therefore pass a map whose :objects and :defs keys supply those names, and a missing key
// binds nil.
const__67 = ((AFn)(RT.map(((Object)(RT.keyword(null, "arglists"))), ((Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rect"), RT.map(((Object)(Symbol.intern(null, "objects"))), ((Object)(RT.keyword(null, "objects"))), ((Object)(Symbol.intern(null, "defs"))), ((Object)(RT.keyword(null, "defs")))))})))), ((Object)(RT.keyword(null, "line"))), ((Object)(164)), ((Object)(RT.keyword(null, "column"))), ((Object)(1)), ((Object)(RT.keyword(null, "file"))), ((Object)("brariria/objects.clj")))));
}
}
