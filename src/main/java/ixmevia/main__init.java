/*
 * Sets up the h3m-parser.main namespace on class initialization. __init0 interns the namespace
 * symbol and three vars together with their metadata maps. load then switches into that namespace,
 * runs its setup function objects and binds the parse-stream, parse-file and -main functions as
 * var roots. Every field that load reads is filled by __init0 before load runs.
 */
package ixmevia;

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

public class main__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    
    static {
        __init0();
        // Binds the namespace and loader for this thread only, so the namespace switch inside load
        // stays local to the initializing thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixmevia.main__init").getClassLoader());
        try{
            load();
        }
        finally{
            // Undoes the bindings pushed above whether or not load completes.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new main$loading__6706__auto____173().invoke();
        // h3m-parser.main differs from clojure.core, so the transaction step runs for this
        // namespace; a checked exception from it escapes unchecked through sneakyThrow.
        if(!const__1.equals(const__2))
            try{LockingTransaction.runInTransaction(new main$fn__1503());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
        Var parseStream = const__3;
        parseStream.setMeta((IPersistentMap)const__11);
        // Each var gets its metadata first and its function object second; -main is bound last,
        // the same way.
        parseStream.bindRoot(new main$parse_stream());
        Var parseFile = const__12;
        parseFile.setMeta((IPersistentMap)const__15);
        parseFile.bindRoot(new main$parse_file());
        Var mainFn = const__16;
        mainFn.setMeta((IPersistentMap)const__19);
        mainFn.bindRoot(new main$_main());
    }
    
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)((Object)Symbol.intern((String)null, "h3m-parser.main")));
        const__2 = ((AFn)((Object)Symbol.intern((String)null, "clojure.core")));
        const__3 = ((Var)RT.var("h3m-parser.main", "parse-stream"));
        // parse-stream takes one argument, stream, while parse-file and -main below each take a
        // single file-path; :line records each definition's line in ixmevia/main.clj.
        const__11 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stream"))})), RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixmevia/main.clj"}));
        const__12 = ((Var)RT.var("h3m-parser.main", "parse-file"));
        const__15 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "file-path"))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixmevia/main.clj"}));
        const__16 = ((Var)RT.var("h3m-parser.main", "-main"));
        const__19 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "file-path"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixmevia/main.clj"}));
    }
    
}
