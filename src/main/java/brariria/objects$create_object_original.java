package brariria;

import clojure.lang.AFunction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A region of the whole internal image file name. */
public final class objects$create_object_original extends AFunction {
    public Object invoke(Object name) {
        return new TextureRegion(new Texture(Gdx.files.internal((String) name)));
    }
}
