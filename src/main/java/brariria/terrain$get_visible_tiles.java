/*
 * Walks every tile of the square map row by row and keeps each one that contain? accepts. The
 * result is therefore ordered from the top row down, left to right.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** The surface tiles that lie in rect, each with its :x and :y. */
public final class terrain$get_visible_tiles extends AFunction {
    static final Var contain = RT.var("h3m-lwp-clj.rect", "contain?");

    public Object invoke(Object rect, Object h3mMap) {
        int size = ((Number) RT.get(h3mMap, Keyword.intern("size"))).intValue();
        Object terrain = RT.get(h3mMap, Keyword.intern("terrain"));
        ITransientCollection tiles = PersistentVector.EMPTY.asTransient();
        for (long y = 0; y < size; y++) {
            for (long x = 0; x < size; x++) {
                if (RT.booleanCast(contain.invoke(x, y, rect))) {
                    // Terrain is a flat row-major vector, so tile (x, y) sits at y * size + x;
                    // size 36, x 5 and y 2 give index 77. The x and y attached here are what
                    // render-tile uses to place the tile.
                    tiles = tiles.conj(RT.assoc(RT.assoc(RT.nth(terrain, (int) (y * size + x)), Keyword.intern("x"), x), Keyword.intern("y"), y));
                }
            }
        }
        return tiles.persistent();
    }
}
