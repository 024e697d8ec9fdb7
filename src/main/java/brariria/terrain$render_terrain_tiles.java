/*
 * Hands each tile in turn to render-tile, in the row-by-row order that get-visible-tiles gives.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** Draws each of the tiles. */
public final class terrain$render_terrain_tiles extends AFunction {
    static final Var renderTile = RT.var("h3m-lwp-clj.terrain", "render-tile");

    public Object invoke(Object batch, Object terrainTiles) {
        for (Object tile : (Iterable<?>) terrainTiles) renderTile.invoke(batch, tile);
        return null;
    }
}
