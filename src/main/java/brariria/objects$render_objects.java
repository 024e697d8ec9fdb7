/*
 * Draws the objects in the order given, which sort-map-objects sets, and takes each sprite region
 * from create-object by the def's file name.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Draws each object's sprite with its lower-right corner on that of the object's tile. */
public final class objects$render_objects extends AFunction {
    static final Var createObject = RT.var("h3m-lwp-clj.objects", "create-object");
    static final Var defToFilename = RT.var("h3m-lwp-clj.objects", "def->filename");

    public Object invoke(Object batch, Object objects) {
        for (Object o : (Iterable<?>) objects) {
            TextureRegion sprite = (TextureRegion) createObject.invoke(defToFilename.invoke(RT.get(o, Keyword.intern("def"))));
            // Tile x spans pixels 32x to 32(x+1), so this is its right edge. Rows are negated
            // because map y grows downward. For example, x 4 and y 2 with a 64-pixel sprite draw
            // at (96, -96).
            float right = 32 * (((Number) RT.get(o, Keyword.intern("x"))).floatValue() + 1);
            float bottom = -32 * (((Number) RT.get(o, Keyword.intern("y"))).floatValue() + 1);
            ((Batch) batch).draw(sprite, right - sprite.getRegionWidth(), bottom);
        }
        return null;
    }
}
