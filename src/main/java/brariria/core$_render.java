/*
 * Draws one frame from the state that create left in the shared atoms, so create must have run
 * before the first call.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Clears the screen to black and draws the terrain tiles, then the objects. */
public final class core$_render extends AFunction {
    static final Var batch = RT.var("h3m-lwp-clj.core", "batch");
    static final Var camera = RT.var("h3m-lwp-clj.core", "camera");
    static final Var terrainTiles = RT.var("h3m-lwp-clj.core", "terrain-tiles");
    static final Var objects = RT.var("h3m-lwp-clj.core", "objects");
    static final Var renderTerrainTiles = RT.var("h3m-lwp-clj.terrain", "render-terrain-tiles");
    static final Var renderObjects = RT.var("h3m-lwp-clj.objects", "render-objects");

    public Object invoke(Object self) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        OrthographicCamera cam = (OrthographicCamera) ((IDeref) camera.deref()).deref();
        SpriteBatch b = (SpriteBatch) ((IDeref) batch.deref()).deref();
        // update must come before combined is read, so that a moved camera reaches the projection
        // matrix.
        cam.update();
        b.setProjectionMatrix(cam.combined);
        b.begin();
        // Terrain is drawn first so that objects cover it, because the batch draws in call order.
        renderTerrainTiles.invoke(b, ((IDeref) terrainTiles.deref()).deref());
        renderObjects.invoke(b, ((IDeref) objects.deref()).deref());
        b.end();
        return null;
    }
}
