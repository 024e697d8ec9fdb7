/*
 * Tests the rect, terrain and object helpers of the wallpaper through their Clojure vars, with one
 * nested class per h3m-lwp-clj namespace. A static block loads the Clojure sources by resource
 * path. The sample map is then parsed once into SAMPLE, which the terrain and object tests share
 * and only read. Results are compared with Clojure equality, and random functions are called many
 * times so that both their bounds and their full set of outcomes can be checked.
 */
package brariria;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Proxy;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

class WallpaperPartsTest {
    static {
        // This runs before SAMPLE's initializer because static initializers run in text order, and
        // parse-file has to be loaded before it can be invoked.
        RT.var("clojure.core", "load").invoke("/ixmevia/main", "/brariria/terrain", "/brariria/objects");
    }

    static final Object SAMPLE = RT.var("h3m-parser.main", "parse-file").invoke("src/main/resources/map.h3m");

    static Object read(String s) {
        return RT.var("clojure.core", "read-string").invoke(s);
    }

    static IFn fn(String ns, String name) {
        return RT.var("h3m-lwp-clj." + ns, name);
    }

    /**
     * Util.equiv follows Clojure equality, so numbers read from text match what a function returns
     * and collections compare by contents. The message is built only on failure.
     */
    static void assertEquiv(Object expected, Object actual) {
        assertTrue(Util.equiv(expected, actual), () -> expected + " != " + actual);
    }

    @Nested
    class Rect {
        @Test
        void getRandomStaysInsideTheMap() {
            for (int i = 0; i < 200; i++) {
                // At 650 by 480 the corners differ by 20 and 14. With x1 up to 15 and y1 up to 21,
                // x2 and y2 stay at most 35, the last index on a 36-tile side. The loop runs 200
                // times because the origin is random.
                Object r = fn("rect", "get-random").invoke(36L, 650, 480);
                long x1 = (Long) RT.get(r, Keyword.intern("x1")), y1 = (Long) RT.get(r, Keyword.intern("y1"));
                assertTrue(x1 >= 0 && x1 <= 15 && y1 >= 0 && y1 <= 21, r::toString);
                assertEquiv(read("{:x2 " + (x1 + 20) + " :y2 " + (y1 + 14) + "}"), RT.var("clojure.core", "select-keys").invoke(r, read("[:x2 :y2]")));
            }
            // At a size larger than the map the origin is fixed at 0,0, and the far corner runs
            // past index 35 unclamped.
            assertEquiv(read("{:x1 0 :y1 0 :x2 62 :y2 46}"), fn("rect", "get-random").invoke(36L, 2000, 1500));
        }

        @Test
        void containIncludesEdges() {
            // Both corners count as inside and a point one step past any edge does not, so the
            // bounds are inclusive on all four sides. The arguments are x, y, then the rect.
            Object r = read("{:x1 2 :y1 3 :x2 19 :y2 14}");
            IFn contain = fn("rect", "contain?");
            assertEquals(List.of(true, true, false, false, false, false),
                List.of(contain.invoke(2L, 3L, r), contain.invoke(19L, 14L, r), contain.invoke(1L, 3L, r),
                    contain.invoke(2L, 2L, r), contain.invoke(20L, 14L, r), contain.invoke(19L, 15L, r)));
        }
    }

    @Nested
    class Terrain {
        @Test
        void tileToFilenameByPart() {
            // The same type number picks from a separate table for each part, so 3 names different
            // river and road files. A river type of 0 gives nil.
            Object tile = read("{:terrain-type 2 :river-type 3 :road-type 3}");
            IFn name = fn("terrain", "tile->filename");
            assertEquals("terrain/grastl.png", name.invoke(tile, Keyword.intern("terrain")));
            assertEquals("terrain/mudrvr.png", name.invoke(tile, Keyword.intern("river")));
            assertEquals("terrain/cobbrd.png", name.invoke(tile, Keyword.intern("road")));
            assertNull(name.invoke(read("{:river-type 0}"), Keyword.intern("river")));
        }

        /** No app runs here: a GL and graphics whose calls do nothing are enough to make a texture of a pixmap. */
        <T> T inert(Class<T> type) {
            // Each call returns 0 for int, false for boolean and null otherwise. A method
            // returning another primitive, such as long, would throw when the null is unboxed.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null));
        }

        @Test
        void createTerrainTextureRegionFlipsCopies() {
            // Pixmap lives in native memory, so the libGDX natives must be loaded first.
            GdxNativesLoader.load();
            // These static fields stay set for any later test in the same JVM.
            Gdx.gl = inert(GL20.class);
            Gdx.graphics = inert(Graphics.class);
            // A 64 by 32 pixmap cut into 32-pixel cells gives one row of two regions.
            TextureRegion[] frames = TextureRegion.split(new Texture(new Pixmap(64, 32, Pixmap.Format.RGBA8888)), 32, 32)[0];
            Object flipped = fn("terrain", "create-terrain-texture-region").invoke(List.of(frames), true, false);
            assertEquals(2, RT.count(flipped));
            for (Object r : (Iterable<?>) flipped) assertTrue(((TextureRegion) r).isFlipX() && !((TextureRegion) r).isFlipY());
            // The given region stays unflipped, so the function flips copies.
            assertFalse(frames[0].isFlipX());
        }

        @Test
        void getVisibleTilesGivesTheRectsSurfaceTiles() {
            // The rect spans x 2 to 4 and y 3 to 5 inclusive, which gives 3 by 3 = 9 tiles.
            // Terrain is a flat vector of 36-wide rows, so tile (2,3) sits at index 3*36+2 and
            // gains :x and :y.
            Object tiles = fn("terrain", "get-visible-tiles").invoke(read("{:x1 2 :y1 3 :x2 4 :y2 5}"), SAMPLE);
            assertEquals(9, RT.count(tiles));
            Object terrain = RT.get(SAMPLE, Keyword.intern("terrain"));
            assertEquiv(RT.assoc(RT.assoc(RT.nth(terrain, 3 * 36 + 2), Keyword.intern("x"), 2L), Keyword.intern("y"), 3L), RT.nth(tiles, 0));
            assertEquiv(read("{:x 4 :y 5}"), RT.var("clojure.core", "select-keys").invoke(RT.nth(tiles, 8), read("[:x :y]")));
            // Clipped to the map, x 30 to 35 and y 34 to 35 remain, which gives 6 by 2 = 12 tiles.
            assertEquals(12, RT.count(fn("terrain", "get-visible-tiles").invoke(read("{:x1 30 :y1 34 :x2 40 :y2 40}"), SAMPLE)));
        }
    }

    @Nested
    class Objects {
        /**
         * Def 0 has placement order 1 and an all-zero visit mask, def 1 has order 0, and def 2 has
         * order 1 with a nonzero mask. One object lies on level 1.
         */
        final Object map = read("{:defs [{:sprite-name \"A.def\" :placement-order 1 :visit-mask [0 0 0 0 0 0]}"
            + " {:sprite-name \"B.def\" :placement-order 0 :visit-mask [0 0 0 0 0 1]}"
            + " {:sprite-name \"C.def\" :placement-order 1 :visit-mask [0 0 1 0 0 0]}]"
            + " :objects [{:x 26 :y 19 :z 0 :def-index 1} {:x 27 :y 0 :z 0 :def-index 0} {:x 0 :y 20 :z 0 :def-index 0}"
            + " {:x 5 :y 5 :z 1 :def-index 0} {:x 2 :y 0 :z 0 :def-index 2}]}");

        @Test
        void getVisibleObjectsKeepsSurfaceInGrownRect() {
            // Kept objects gain their def under :def and keep input order. (26,19) stays although
            // it lies outside the rect, while (27,0), (0,20) and the level-1 object at (5,5) are
            // dropped.
            assertEquiv(read("[{:x 26 :y 19 :z 0 :def-index 1 :def {:sprite-name \"B.def\" :placement-order 0 :visit-mask [0 0 0 0 0 1]}}"
                    + " {:x 2 :y 0 :z 0 :def-index 2 :def {:sprite-name \"C.def\" :placement-order 1 :visit-mask [0 0 1 0 0 0]}}]"),
                fn("objects", "get-visible-objects").invoke(read("{:x1 0 :y1 0 :x2 19 :y2 14}"), map));
        }

        @Test
        @SuppressWarnings("unchecked")
        void compareObjectsRules() {
            Comparator<Object> cmp = (Comparator<Object>) fn("objects", "create-compare-objects").invoke(map);
            // In each pair the first object must sort before the second, and the reverse call must
            // agree. The pairs show that the higher placement order beats y and x, that lower y
            // beats x, that at equal y and order an all-zero visit mask beats x, and that lower x
            // breaks the last tie.
            String[][] firstThen = {
                {"{:x 9 :y 9 :def-index 0}", "{:x 0 :y 0 :def-index 1}"},
                {"{:x 9 :y 1 :def-index 0}", "{:x 0 :y 2 :def-index 0}"},
                {"{:x 9 :y 1 :def-index 0}", "{:x 0 :y 1 :def-index 2}"},
                {"{:x 1 :y 1 :def-index 0}", "{:x 2 :y 1 :def-index 0}"}};
            for (String[] pair : firstThen) {
                assertTrue(cmp.compare(read(pair[0]), read(pair[1])) < 0 && cmp.compare(read(pair[1]), read(pair[0])) > 0, pair[0]);
            }
        }

        @Test
        @SuppressWarnings("unchecked")
        void sortMapObjectsOrdersTheSample() {
            // Order is checked pair by adjacent pair against the comparator built from the same
            // map.
            Object sorted = fn("objects", "sort-map-objects").invoke(SAMPLE);
            Comparator<Object> cmp = (Comparator<Object>) fn("objects", "create-compare-objects").invoke(SAMPLE);
            List<Object> objects = (List<Object>) RT.get(sorted, Keyword.intern("objects"));
            assertEquals(RT.count(RT.get(SAMPLE, Keyword.intern("objects"))), objects.size());
            for (int i = 1; i < objects.size(); i++) assertTrue(cmp.compare(objects.get(i - 1), objects.get(i)) <= 0);
            assertEquals(RT.get(SAMPLE, Keyword.intern("terrain")), RT.get(sorted, Keyword.intern("terrain")));
        }

        @Test
        void defToFilename() {
            // The name is lowercased and .def becomes .png under sprites/.
            assertEquals("sprites/avwmrnd0.png", fn("objects", "def->filename").invoke(read("{:sprite-name \"AVWmrnd0.def\"}")));
        }

        /**
         * Reads the object text afresh for each call and collects the distinct names assigned
         * under [:def :sprite-name].
         */
        Set<Object> replaced(String object, int times) {
            Set<Object> names = new HashSet<>();
            for (int i = 0; i < times; i++) {
                names.add(RT.var("clojure.core", "get-in").invoke(fn("objects", "replace-random-item").invoke(read(object)), read("[:def :sprite-name]")));
            }
            return names;
        }

        @Test
        void replaceRandomItemByKind() {
            // Each first element is spliced after ":object :", so trailing entries become extra
            // fields. For example, the fifth entry reads as {:object :random-dwelling-lvl :def
            // {:object-subid 6}}.
            String[][] kindPattern = {
                {"random-resource", "AVT(wood|merc|ore|sulf|crys|gems|gold)0\\.def"},
                {"random-monster", "AvW\\w+\\.def"},
                {"random-monster-l3", "AvW(Grif|ElfW|Golm|Hell|Wght|Bhld|Orc|SFly|WatE)\\.def"},
                {"random-dwelling", "AVG\\w+0\\.def"},
                {"random-dwelling-lvl :def {:object-subid 6}", "AVG(Angl|GrnD|Gian|Devl|BnDr|RedD|Behe|Hydr|FBrd)0\\.def"},
                {"random-dwelling-faction :min-level 2 :max-level 3 :def {:object-subid 4}", "AVG(Zomb|Wght)0\\.def"},
                {"random-town :has-fort? true", "AVC(cas|ram|tow|inf|nec|dun|str|ftr|con)x0\\.def"},
                {"random-town :has-fort? false", "AVC(cast|ramp|towr|inft|necr|dung|stro|ftrt|conf)0\\.def"},
                {"random-art", "AVA00([0-2]\\d|3[0-6])\\.def"},
                {"random-relic-art", "AVA00(12|18|24|30|33|34|35|36)\\.def"},
                {"random-minor-art", "AVA00(0[7-9]|1[013-79]|2[0-35-9]|3[12])\\.def"}};
            for (String[] kp : kindPattern) {
                // Every name drawn must match its pattern, though not every allowed name has to
                // appear.
                for (Object name : replaced("{:object :" + kp[0] + "}", 60)) assertTrue(((String) name).matches(kp[1]), kp[0] + " gave " + name);
            }
            // Levels 2 to 3 with subid 4 allow exactly two names, and both must turn up within 60
            // draws.
            assertEquals(2, replaced("{:object :random-dwelling-faction :min-level 2 :max-level 3 :def {:object-subid 4}}", 60).size());
            Object town = read("{:object :town :def {:sprite-name \"AVCcast0.def\"}}");
            // A kind that is not random comes back as the identical object.
            assertSame(town, fn("objects", "replace-random-item").invoke(town));
        }

        /**
         * Demands exactly count distinct names, so a draw loop must reach every outcome. The
         * one-entry map is enough because def->filename reads only :sprite-name.
         */
        void assertSpritesExist(Set<Object> spriteNames, int count) {
            assertEquals(count, spriteNames.size(), spriteNames::toString);
            for (Object name : spriteNames) {
                Object file = fn("objects", "def->filename").invoke(RT.map(Keyword.intern("sprite-name"), name));
                assertNotNull(getClass().getResource("/" + file), name::toString);
            }
        }

        /**
         * 3000 draws make it very likely that every outcome in a small pool appears.
         */
        Set<Object> draws(Supplier<Object> draw) {
            Set<Object> names = new HashSet<>();
            for (int i = 0; i < 3000; i++) names.add(draw.get());
            return names;
        }

        @Test
        void everySpriteHasItsFile() {
            Set<Object> defs = new HashSet<>();
            for (Object def : (Iterable<?>) RT.get(SAMPLE, Keyword.intern("defs"))) defs.add(RT.get(def, Keyword.intern("sprite-name")));
            assertSpritesExist(defs, 35);
            assertSpritesExist(draws(() -> fn("objects", "get-random-monster").invoke()), 63);
            assertSpritesExist(draws(() -> fn("objects", "get-random-dwelling").invoke()), 63);
            assertSpritesExist(draws(() -> fn("objects", "get-random-town").invoke()), 18);
            assertSpritesExist(draws(() -> fn("objects", "get-random-artifact").invoke()), 30);
            assertSpritesExist(draws(() -> fn("objects", "get-random-resource").invoke()), 7);
            // nil is allowed, as for a river type of 0 above. Any name that is given must exist as
            // a resource.
            for (Object d : (Iterable<?>) RT.get(SAMPLE, Keyword.intern("terrain"))) {
                for (String part : new String[]{"terrain", "river", "road"}) {
                    Object file = fn("terrain", "tile->filename").invoke(d, Keyword.intern(part));
                    assertTrue(file == null || getClass().getResource("/" + file) != null, () -> "" + file);
                }
            }
        }
    }
}
