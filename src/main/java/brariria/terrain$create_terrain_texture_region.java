package brariria;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A vector with a new region for each of the sheet's frames, flipped as asked. */
public final class terrain$create_terrain_texture_region extends AFunction {
    public Object invoke(Object imagesList, Object flipX, Object flipY) {
        ITransientCollection regions = PersistentVector.EMPTY.asTransient();
        for (Object image : (Iterable<?>) imagesList) {
            TextureRegion region = new TextureRegion((TextureRegion) image);
            region.flip(RT.booleanCast(flipX), RT.booleanCast(flipY));
            regions = regions.conj(region);
        }
        return regions.persistent();
    }
}
