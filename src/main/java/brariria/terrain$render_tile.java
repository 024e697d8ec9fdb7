/*
 * Finds each part's sheet file and splits that sheet into 32-pixel frames once. It then caches a
 * flipped copy of the frame vector for each file and flip pair, and draws the tile's frame at its
 * world position. Both caches are static HashMaps that live as long as the class, and the Textures
 * they reference stay in them.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

/** Draws a tile's terrain, then its river, then its road, each flipped by its mirroring bits. */
public final class terrain$render_tile extends AFunction {
    static final Var tileToFilename = RT.var("h3m-lwp-clj.terrain", "tile->filename");
    static final Var createTerrainTextureRegion = RT.var("h3m-lwp-clj.terrain", "create-terrain-texture-region");
    static final String[] PARTS = {"terrain", "river", "road"};
    /** The frames of each sheet, split once. */
    static final Map<String, Object> sheets = new HashMap<>();
    /** The frames of each sheet for each pair of flips, made once. */
    static final Map<String, Object> flipped = new HashMap<>();

    public Object invoke(Object batch, Object tile) {
        long mirroring = ((Number) RT.get(tile, Keyword.intern("mirroring"))).longValue();
        float x = 32 * ((Number) RT.get(tile, Keyword.intern("x"))).floatValue();
        // The + 1 is needed because the batch draws from a region's bottom-left while map rows
        // grow downward, so y = 3 draws at -128.
        float y = -32 * (((Number) RT.get(tile, Keyword.intern("y"))).floatValue() + 1);
        for (int i = 0; i < PARTS.length; i++) {
            String file = (String) tileToFilename.invoke(tile, Keyword.intern(PARTS[i]));
            // River and road type 0 map to no sheet, so that part is skipped.
            if (file == null) continue;
            // Each part has two bits, in PARTS order, with the low bit for x. Mirroring 6 (binary
            // 110) flips the terrain in y and the river in x.
            boolean flipX = (mirroring >> 2 * i & 1) != 0, flipY = (mirroring >> 2 * i + 1 & 1) != 0;
            // Only row 0 of the split is kept, so frames in any further row are never drawn.
            Object sheet = sheets.computeIfAbsent(file,
                f -> PersistentVector.create((Object[]) TextureRegion.split(new Texture(Gdx.files.internal(f)), 32, 32)[0]));
            // The key joins the file and both flags, as in terrain/dirttl.pngtruefalse, so each
            // combination is flipped only once.
            Object frames = flipped.computeIfAbsent(file + flipX + flipY, k -> createTerrainTextureRegion.invoke(sheet, flipX, flipY));
            // The frame index comes from the part's -image field, such as :river-image.
            int frame = ((Number) RT.get(tile, Keyword.intern(PARTS[i] + "-image"))).intValue();
            ((Batch) batch).draw((TextureRegion) RT.nth(frames, frame), x, y);
        }
        return null;
    }
}
