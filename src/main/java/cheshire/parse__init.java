/*
 * Loads the Clojure namespace cheshire.parse when the class is initialised. It first builds the
 * Vars, symbols and metadata maps it needs into static fields, then switches to that namespace and
 * defines its Vars in source order. Function objects from the parse$ classes become the Var roots.
 * The flag *use-bigdecimals?* is made dynamic with a false root, tag becomes a macro, and
 * parse-object and parse-array also get an :inline function in their metadata. Field setup must
 * finish before load runs, because load reads every field.
 */
package cheshire;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class parse__init{

/**
 * Var for clojure.core/in-ns, called first in load to make cheshire.parse the current namespace.
 */
static public Var const__0;
/**
 * Symbol naming this namespace; it is passed to in-ns and compared with the clojure.core symbol in
 * the next field.
 */
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
/**
 * Metadata with :declared true, used to forward-declare parse* so the functions bound before it
 * can refer to its Var while it has no root.
 */
static public AFn const__10;
static public Var const__11;
static public AFn const__15;
static public Var const__16;
static public AFn const__21;
static public Var const__22;
static public AFn const__25;
static public Var const__26;
static public Var const__27;
/**
 * The :inline keyword that alter-meta! assoc'es onto the metadata of parse-object and parse-array.
 */
static public Keyword const__28;
static public Var const__29;
static public AFn const__32;
static public Var const__33;
static public AFn const__36;
static public AFn const__39;
static public Var const__40;
static public AFn const__43;
static public Var const__44;
static public AFn const__47;

static{
	__init0();
	// Pushes thread bindings for the current namespace and for this class's loader, so code run by
	// load resolves classes through the same loader; the finally block pops them even when load
	// throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("cheshire.parse__init").getClassLoader());
		try{
load();
		}
		finally{
			Var.popThreadBindings();
		}
}

static public void load(){
		((IFn)const__0.getRawRoot()).invoke(const__1);
		new parse$loading__6706__auto____1231().invoke();
// The namespace symbol is compared with clojure.core; since cheshire.parse differs, the
// transaction below always runs, and any checked exception from it is rethrown unchecked via
// sneakyThrow.
if(!const__1.equals(const__2)) {
		try{LockingTransaction.runInTransaction(new parse$fn__1233());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
}
		// Forward declaration of parse*: only metadata is set here, and its root stays unbound
		// until near the end of load, after parse-object, parse-array and lazily-parse-array have
		// been bound.
		const__3.setMeta((IPersistentMap)const__10);
		{
				// setDynamic returns the same Var, so the metadata and the false root both go onto
				// the dynamic var; per its doc, floats stay non-BigDecimal unless the flag is
				// rebound.
				Var dynamicVar = const__11.setDynamic(true);
				dynamicVar.setMeta((IPersistentMap) const__15);
				dynamicVar.bindRoot(Boolean.FALSE);
		}
		const__16.setMeta((IPersistentMap)const__21);//tag
					const__16.bindRoot(new parse$tag());//tag
		// Marking the Var as a macro after binding its root means tag is expanded at compile time
		// rather than called; its metadata also marks it private.
		const__16.setMacro();
		const__22.setMeta((IPersistentMap)const__25);//parse_object
					const__22.bindRoot(new parse$parse_object());//parse_object
		((IFn)const__26.getRawRoot()).invoke(const__22,const__27.getRawRoot(),const__28,new parse$parse_object__1250());
		const__29.setMeta((IPersistentMap)const__32);//parse_array
					const__29.bindRoot(new parse$parse_array());//parse_array
		((IFn)const__26.getRawRoot()).invoke(const__29,const__27.getRawRoot(),const__28,new parse$parse_array__1262());
		const__33.setMeta((IPersistentMap)const__36);//lazily_parse_array
					const__33.bindRoot(new parse$lazily_parse_array());//lazily_parse_array
		// Replaces the earlier declaration metadata with the full arglists map, which drops
		// :declared, before binding the real root.
		const__3.setMeta((IPersistentMap)const__39);//parse_STAR_
					const__3.bindRoot(new parse$parse_STAR_());//parse_STAR_
		// parse-strict and parse take eof as their third parameter, where the other parsing
		// functions take bd?.
		const__40.setMeta((IPersistentMap)const__43);//parse_strict
					const__40.bindRoot(new parse$parse_strict());//parse_strict
		const__44.setMeta((IPersistentMap)const__47);//parse
					const__44.bindRoot(new parse$parse());//parse
}

/**
 * Fills every static field; each function's metadata map records its arglists, and the parser
 * parameter jp carries a :tag of JsonParser as a type hint.
 */
static public void __init0(){
		const__0 = ((Var)RT.var("clojure.core","in-ns"));
		const__1 = (AFn)(((Symbol)Symbol.intern((String)(null),"cheshire.parse")));
		const__2 = (AFn)(((Symbol)Symbol.intern((String)(null),"clojure.core")));
		const__3 = ((Var)RT.var("cheshire.parse","parse*"));
		const__10 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"declared"), Boolean.TRUE, RT.keyword((String)(null),"line"),Integer.valueOf(4),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__11 = ((Var)RT.var("cheshire.parse","*use-bigdecimals?*"));
		const__15 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"doc"),"Flag to determine whether float values should be returned as\n             BigDecimals to retain precision. Defaults to false.", RT.keyword((String)(null),"dynamic"), Boolean.TRUE, RT.keyword((String)(null),"line"),Integer.valueOf(6),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__16 = ((Var)RT.var("cheshire.parse","tag"));
		const__21 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"private"), Boolean.TRUE, RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((Symbol)Symbol.intern((String)(null),"obj")))))), RT.keyword((String)(null),"line"),Integer.valueOf(11),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__22 = ((Var)RT.var("cheshire.parse","parse-object"));
		const__25 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"bd?"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(15),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__26 = ((Var)RT.var("clojure.core","alter-meta!"));
		const__27 = ((Var)RT.var("clojure.core","assoc"));
		const__28 = ((Keyword)RT.keyword((String)(null),"inline"));
		const__29 = ((Var)RT.var("cheshire.parse","parse-array"));
		const__32 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"bd?"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(31),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__33 = ((Var)RT.var("cheshire.parse","lazily-parse-array"));
		const__36 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"bd?"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(46),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__39 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"bd?"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(61),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__40 = ((Var)RT.var("cheshire.parse","parse-strict"));
		const__43 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"eof"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(78),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
		const__44 = ((Var)RT.var("cheshire.parse","parse"));
		const__47 = (AFn)(RT.map(new Object[]{RT.keyword((String)(null),"arglists"), PersistentList.create(Arrays.asList((
			Object)(Tuple.create(((IObj)(Symbol.intern((String)(null),"jp"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword((String)(null),"tag"), Symbol.intern((String)(null),"JsonParser")}))),Symbol.intern((String)(null),"key-fn"),Symbol.intern((String)(null),"eof"),Symbol.intern((String)(null),"array-coerce-fn"))))), RT.keyword((String)(null),"line"),Integer.valueOf(86),RT.keyword((String)(null),"column"),Integer.valueOf(1),RT.keyword((String)(null),"file"),"cheshire/parse.clj"}));
}

}
