/*
 * Sets up a Clojure namespace when the class is first initialized. __init0 fills the static fields
 * with the namespace symbol, five vars and one metadata map per var. load then switches into the
 * namespace, runs two setup function objects and binds a fresh function object as the root of each
 * var. The static block calls __init0 before load because load reads every field that __init0
 * sets. Thread bindings are pushed before load and popped in a finally block.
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

public class terrain__init {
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
    
    static {
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, so the in-ns call
        // in load changes only this thread's binding rather than a global value.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("brariria.terrain__init").getClassLoader());
        try{
            load();
        }
        finally{
            // Runs even when load throws, which keeps the push and pop paired so the bindings
            // never outlive initialization.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs after in-ns, so its body executes with h3m-lwp-clj.terrain as the current
        // namespace.
        new terrain$loading__6706__auto____1518().invoke();
        // Symbol equality compares namespace and name, and "h3m-lwp-clj.terrain" differs from
        // "clojure.core", so the transaction step runs here; checked exceptions from it are
        // rethrown unchecked through sneakyThrow.
        if(!const__1.equals(const__2))
            try{LockingTransaction.runInTransaction(new terrain$fn__1535());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
        Var tileToFilename = const__3;
        // Metadata is set before the root is bound, so the var carries its arglists and source
        // position as soon as it holds a function; the four vars below repeat this set-then-bind
        // pair.
        tileToFilename.setMeta((IPersistentMap)const__11);
        tileToFilename.bindRoot(new terrain$tile__GT_filename());
        Var createTerrainTextureRegion = const__12;
        createTerrainTextureRegion.setMeta((IPersistentMap)const__15);
        createTerrainTextureRegion.bindRoot(new terrain$create_terrain_texture_region());
        Var renderTile = const__16;
        renderTile.setMeta((IPersistentMap)const__19);
        renderTile.bindRoot(new terrain$render_tile());
        Var getVisibleTiles = const__20;
        getVisibleTiles.setMeta((IPersistentMap)const__23);
        getVisibleTiles.bindRoot(new terrain$get_visible_tiles());
        Var renderTerrainTiles = const__24;
        renderTerrainTiles.setMeta((IPersistentMap)const__27);
        renderTerrainTiles.bindRoot(new terrain$render_terrain_tiles());
    }
    
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)((Object)Symbol.intern((String)null, "h3m-lwp-clj.terrain")));
        const__2 = ((AFn)((Object)Symbol.intern((String)null, "clojure.core")));
        const__3 = ((Var)RT.var("h3m-lwp-clj.terrain", "tile->filename"));
        const__11 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "tile"), Symbol.intern((String)null, "part"))})), RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "brariria/terrain.clj"}));
        const__12 = ((Var)RT.var("h3m-lwp-clj.terrain", "create-terrain-texture-region"));
        const__15 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "images-list"), Symbol.intern((String)null, "flip-x"), Symbol.intern((String)null, "flip-y"))})), RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "brariria/terrain.clj"}));
        const__16 = ((Var)RT.var("h3m-lwp-clj.terrain", "render-tile"));
        const__19 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "batch"), Symbol.intern((String)null, "tile"))})), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "brariria/terrain.clj"}));
        const__20 = ((Var)RT.var("h3m-lwp-clj.terrain", "get-visible-tiles"));
        // The second parameter is a destructuring map, so callers pass a rect and then one map
        // whose :size, :has-underground? and :terrain entries are bound to locals of the same
        // names.
        const__23 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rect"), RT.map(new Object[]{Symbol.intern((String)null, "size"), RT.keyword((String)null, "size"), Symbol.intern((String)null, "has-underground?"), RT.keyword((String)null, "has-underground?"), Symbol.intern((String)null, "terrain"), RT.keyword((String)null, "terrain")}))})), RT.keyword((String)null, "line"), Integer.valueOf(52), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "brariria/terrain.clj"}));
        const__24 = ((Var)RT.var("h3m-lwp-clj.terrain", "render-terrain-tiles"));
        const__27 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "batch"), Symbol.intern((String)null, "terrain-tiles"))})), RT.keyword((String)null, "line"), Integer.valueOf(68), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "brariria/terrain.clj"}));
    }
    
}
