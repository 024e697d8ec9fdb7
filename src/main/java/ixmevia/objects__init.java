/*
 * Sets up the h3m-parser.objects namespace, whose only var, object-by-id, holds a constant table
 * from numeric object type ids to keywords. Three init methods fill the static fields in order 0,
 * 1, 2: the first interns the symbols, the var and its metadata, and the third builds the table.
 * load then switches into the namespace, runs its setup steps and binds the table as the root of
 * object-by-id. Thread bindings pushed before load are popped in a finally block, so the namespace
 * switch does not leak out of initialization.
 */
package ixmevia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


public class objects__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    /**
     * Holds the id-to-keyword table. Its keys are Long values and its values are unqualified
     * keywords, so 65 yields :random-art and -1 yields :no-obj. It is assigned only in __init2 and
     * then becomes the root of object-by-id, so callers reach this same map through the var.
     */
    public static AFn const__280;
    
    static {
        // __init2 must finish before load, since load binds const__280 as the var root; calling
        // load first would bind null and leave every lookup broken.
        __init0();
        __init1();
        __init2();
        // Pushes thread bindings for the namespace and class loader so the in-ns call in load
        // changes only this thread's current namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixmevia.objects__init").getClassLoader());
        try{
            load();
        }
        finally{
            // Runs even when load throws, restoring the previous bindings.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Calls in-ns first so the later steps see h3m-parser.objects as the current namespace.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new objects$loading__6706__auto____1339().invoke();
        // h3m-parser.objects differs from clojure.core, so the transaction step runs; any checked
        // exception from it leaves the static initializer through sneakyThrow.
        if(!const__1.equals(const__2))
            try{LockingTransaction.runInTransaction(new objects$fn__1341());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
        Var objectById = const__3;
        objectById.setMeta((IPersistentMap)const__9);
        // Binds the map itself as the root rather than a function object. A Clojure map is
        // callable, so (object-by-id 54) returns :monster, and an id absent from the table, such
        // as 500, returns nil instead of throwing.
        objectById.bindRoot(const__280);
    }
    
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)((Object)Symbol.intern((String)null, "h3m-parser.objects")));
        const__2 = ((AFn)((Object)Symbol.intern((String)null, "clojure.core")));
        const__3 = ((Var)RT.var("h3m-parser.objects", "object-by-id"));
        const__9 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(3), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixmevia/objects.clj"}));
    }
    
    public static void __init1() {}
    
    /**
     * Builds the table with RT.map from a flat array of alternating keys and values, so each Long
     * id is immediately followed by its keyword. Adding an entry means appending one Long key and
     * one keyword. A key that appeared twice would collapse into a single entry in the resulting
     * map, so each id can name only one keyword.
     */
    public static void __init2() {
        // object type id -> object keyword
        const__280 = ((AFn)RT.map(new Object[]{Long.valueOf(65L), RT.keyword((String)null, "random-art"), Long.valueOf(70L), RT.keyword((String)null, "random-hero"), Long.valueOf(218L), RT.keyword((String)null, "random-dwelling-faction"), Long.valueOf(62L), RT.keyword((String)null, "prison"), Long.valueOf(74L), RT.keyword((String)null, "random-monster-l3"), Long.valueOf(164L), RT.keyword((String)null, "random-monster-l7"), Long.valueOf(110L), RT.keyword((String)null, "watering-hole"), Long.valueOf(229L), RT.keyword((String)null, "magic-clouds"), Long.valueOf(213L), RT.keyword((String)null, "freelancers-guild"), Long.valueOf(7L), RT.keyword((String)null, "black-market"), Long.valueOf(59L), RT.keyword((String)null, "ocean-bottle"), Long.valueOf(86L), RT.keyword((String)null, "shipwreck-survivor"), Long.valueOf(20L), RT.keyword((String)null, "creature-generator4"), Long.valueOf(224L), RT.keyword((String)null, "evil-fog"), Long.valueOf(72L), RT.keyword((String)null, "random-monster-l1"), Long.valueOf(58L), RT.keyword((String)null, "redwood-observatory"), Long.valueOf(60L), RT.keyword((String)null, "pillar-of-fire"), Long.valueOf(27L), RT.keyword((String)null, "eye-of-magi"), Long.valueOf(69L), RT.keyword((String)null, "random-relic-art"), Long.valueOf(101L), RT.keyword((String)null, "treasure-chest"), Long.valueOf(24L), RT.keyword((String)null, "derelict-ship"), Long.valueOf(102L), RT.keyword((String)null, "tree-of-knowledge"), Long.valueOf(55L), RT.keyword((String)null, "mystical-garden"), Long.valueOf(85L), RT.keyword((String)null, "shipwreck"), Long.valueOf(225L), RT.keyword((String)null, "favorable-winds"), Long.valueOf(39L), RT.keyword((String)null, "lean-to"), Long.valueOf(88L), RT.keyword((String)null, "shrine-of-magic-incantation"), Long.valueOf(217L), RT.keyword((String)null, "random-dwelling-lvl"), Long.valueOf(46L), RT.keyword((String)null, "magic-plains1"), Long.valueOf(4L), RT.keyword((String)null, "arena"), Long.valueOf(77L), RT.keyword((String)null, "random-town"), Long.valueOf(106L), RT.keyword((String)null, "war-machine-factory"), Long.valueOf(222L), RT.keyword((String)null, "clover-field"), Long.valueOf(95L), RT.keyword((String)null, "tavern"), Long.valueOf(54L), RT.keyword((String)null, "monster"), Long.valueOf(92L), RT.keyword((String)null, "sirens"), Long.valueOf(221L), RT.keyword((String)null, "trading-post-snow"), Long.valueOf(104L), RT.keyword((String)null, "university"), Long.valueOf(-1L), RT.keyword((String)null, "no-obj"), Long.valueOf(15L), RT.keyword((String)null, "cover-of-darkness"), Long.valueOf(48L), RT.keyword((String)null, "magic-spring"), Long.valueOf(75L), RT.keyword((String)null, "random-monster-l4"), Long.valueOf(99L), RT.keyword((String)null, "trading-post"), Long.valueOf(21L), RT.keyword((String)null, "cursed-ground1"), Long.valueOf(31L), RT.keyword((String)null, "fountain-of-youth"), Long.valueOf(113L), RT.keyword((String)null, "witch-hut"), Long.valueOf(32L), RT.keyword((String)null, "garden-of-revelation"), Long.valueOf(214L), RT.keyword((String)null, "hero-placeholder"), Long.valueOf(226L), RT.keyword((String)null, "fiery-fields"), Long.valueOf(91L), RT.keyword((String)null, "sign"), Long.valueOf(108L), RT.keyword((String)null, "warriors-tomb"), Long.valueOf(223L), RT.keyword((String)null, "cursed-ground2"), Long.valueOf(56L), RT.keyword((String)null, "oasis"), Long.valueOf(33L), RT.keyword((String)null, "garrison"), Long.valueOf(13L), RT.keyword((String)null, "cartographer"), Long.valueOf(22L), RT.keyword((String)null, "corpse"), Long.valueOf(90L), RT.keyword((String)null, "shrine-of-magic-thought"), Long.valueOf(109L), RT.keyword((String)null, "water-wheel"), Long.valueOf(216L), RT.keyword((String)null, "random-dwelling"), Long.valueOf(36L), RT.keyword((String)null, "grail"), Long.valueOf(41L), RT.keyword((String)null, "library-of-enlightenment"), Long.valueOf(162L), RT.keyword((String)null, "random-monster-l5"), Long.valueOf(219L), RT.keyword((String)null, "garrison2"), Long.valueOf(89L), RT.keyword((String)null, "shrine-of-magic-gesture"), Long.valueOf(100L), RT.keyword((String)null, "learning-stone"), Long.valueOf(43L), RT.keyword((String)null, "monolith-one-way-entrance"), Long.valueOf(231L), RT.keyword((String)null, "rocklands"), Long.valueOf(61L), RT.keyword((String)null, "star-axis"), Long.valueOf(29L), RT.keyword((String)null, "flotsam"), Long.valueOf(44L), RT.keyword((String)null, "monolith-one-way-exit"), Long.valueOf(93L), RT.keyword((String)null, "spell-scroll"), Long.valueOf(6L), RT.keyword((String)null, "pandoras-box"), Long.valueOf(111L), RT.keyword((String)null, "whirlpool"), Long.valueOf(28L), RT.keyword((String)null, "faerie-ring"), Long.valueOf(64L), RT.keyword((String)null, "rally-flag"), Long.valueOf(227L), RT.keyword((String)null, "holy-grounds"), Long.valueOf(220L), RT.keyword((String)null, "abandoned-mine"), Long.valueOf(103L), RT.keyword((String)null, "subterranean-gate"), Long.valueOf(51L), RT.keyword((String)null, "mercenary-camp"), Long.valueOf(25L), RT.keyword((String)null, "dragon-utopia"), Long.valueOf(34L), RT.keyword((String)null, "hero"), Long.valueOf(228L), RT.keyword((String)null, "lucid-pools"), Long.valueOf(17L), RT.keyword((String)null, "creature-generator1"), Long.valueOf(3L), RT.keyword((String)null, "anchor-point"), Long.valueOf(12L), RT.keyword((String)null, "campfire"), Long.valueOf(2L), RT.keyword((String)null, "altar-of-sacrifice"), Long.valueOf(66L), RT.keyword((String)null, "random-treasure-art"), Long.valueOf(107L), RT.keyword((String)null, "school-of-war"), Long.valueOf(23L), RT.keyword((String)null, "marletto-tower"), Long.valueOf(230L), RT.keyword((String)null, "magic-plains2"), Long.valueOf(47L), RT.keyword((String)null, "school-of-magic"), Long.valueOf(35L), RT.keyword((String)null, "hill-fort"), Long.valueOf(82L), RT.keyword((String)null, "sea-chest"), Long.valueOf(76L), RT.keyword((String)null, "random-resource"), Long.valueOf(215L), RT.keyword((String)null, "quest-guard"), Long.valueOf(97L), RT.keyword((String)null, "den-of-thieves"), Long.valueOf(19L), RT.keyword((String)null, "creature-generator3"), Long.valueOf(57L), RT.keyword((String)null, "obelisk"), Long.valueOf(68L), RT.keyword((String)null, "random-major-art"), Long.valueOf(11L), RT.keyword((String)null, "buoy"), Long.valueOf(9L), RT.keyword((String)null, "borderguard"), Long.valueOf(5L), RT.keyword((String)null, "artifact"), Long.valueOf(112L), RT.keyword((String)null, "windmill"), Long.valueOf(83L), RT.keyword((String)null, "seer-hut"), Long.valueOf(14L), RT.keyword((String)null, "swan-pond"), Long.valueOf(45L), RT.keyword((String)null, "monolith-two-way"), Long.valueOf(53L), RT.keyword((String)null, "mine"), Long.valueOf(78L), RT.keyword((String)null, "refugee-camp"), Long.valueOf(26L), RT.keyword((String)null, "event"), Long.valueOf(16L), RT.keyword((String)null, "creature-bank"), Long.valueOf(163L), RT.keyword((String)null, "random-monster-l6"), Long.valueOf(81L), RT.keyword((String)null, "scholar"), Long.valueOf(79L), RT.keyword((String)null, "resource"), Long.valueOf(38L), RT.keyword((String)null, "idol-of-fortune"), Long.valueOf(98L), RT.keyword((String)null, "town"), Long.valueOf(124L), RT.keyword((String)null, "hole"), Long.valueOf(87L), RT.keyword((String)null, "shipyard"), Long.valueOf(30L), RT.keyword((String)null, "fountain-of-fortune"), Long.valueOf(73L), RT.keyword((String)null, "random-monster-l2"), Long.valueOf(96L), RT.keyword((String)null, "temple"), Long.valueOf(10L), RT.keyword((String)null, "keymaster"), Long.valueOf(18L), RT.keyword((String)null, "creature-generator2"), Long.valueOf(105L), RT.keyword((String)null, "wagon"), Long.valueOf(52L), RT.keyword((String)null, "mermaid"), Long.valueOf(67L), RT.keyword((String)null, "random-minor-art"), Long.valueOf(71L), RT.keyword((String)null, "random-monster"), Long.valueOf(42L), RT.keyword((String)null, "lighthouse"), Long.valueOf(80L), RT.keyword((String)null, "sanctuary"), Long.valueOf(37L), RT.keyword((String)null, "hut-of-magi"), Long.valueOf(63L), RT.keyword((String)null, "pyramid"), Long.valueOf(212L), RT.keyword((String)null, "border-gate"), Long.valueOf(94L), RT.keyword((String)null, "stables"), Long.valueOf(8L), RT.keyword((String)null, "boat"), Long.valueOf(49L), RT.keyword((String)null, "magic-well"), Long.valueOf(84L), RT.keyword((String)null, "crypt")}));
    }
    
}
