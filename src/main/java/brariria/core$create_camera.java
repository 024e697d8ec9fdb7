package brariria;

import clojure.lang.AFunction;
import com.badlogic.gdx.graphics.OrthographicCamera;

/** An orthographic camera of the screen's size, y up. */
public final class core$create_camera extends AFunction {
    public Object invoke(Object screenWidth, Object screenHeight) {
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(false, ((Number) screenWidth).floatValue(), ((Number) screenHeight).floatValue());
        return camera;
    }
}
