/*
 * Builds the wallpaper's starting state and stores it in the atoms held by the h3m-lwp-clj.core
 * Vars, which the render function reads on each frame. The map file is parsed and its objects
 * sorted into drawing order. A random rect of tiles the size of the screen is then chosen, and the
 * camera is centred over it. Only the tiles and objects inside that rect are kept. Each Var must
 * already hold an atom, since its deref is cast to IAtom.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the sample map and picks a random part of it the size of the screen: the camera, the
 * tiles and the objects (random items replaced) that the wallpaper draws.
 */
public final class core$_create extends AFunction {
    static final Var h3mMap = RT.var("h3m-lwp-clj.core", "h3m-map");
    static final Var batch = RT.var("h3m-lwp-clj.core", "batch");
    static final Var camera = RT.var("h3m-lwp-clj.core", "camera");
    static final Var rect = RT.var("h3m-lwp-clj.core", "rect");
    static final Var terrainTiles = RT.var("h3m-lwp-clj.core", "terrain-tiles");
    static final Var objects = RT.var("h3m-lwp-clj.core", "objects");
    static final Var createCamera = RT.var("h3m-lwp-clj.core", "create-camera");
    static final Var parseStream = RT.var("h3m-parser.main", "parse-stream");
    static final Var sortMapObjects = RT.var("h3m-lwp-clj.objects", "sort-map-objects");
    static final Var getRandom = RT.var("h3m-lwp-clj.rect", "get-random");
    static final Var getVisibleTiles = RT.var("h3m-lwp-clj.terrain", "get-visible-tiles");
    static final Var getVisibleObjects = RT.var("h3m-lwp-clj.objects", "get-visible-objects");
    static final Var replaceRandomItem = RT.var("h3m-lwp-clj.objects", "replace-random-item");

    public Object invoke(Object self) {
        Object map;
        try (InputStream in = Gdx.files.internal("map.h3m").read()) {
            map = sortMapObjects.invoke(parseStream.invoke(in));
        } catch (IOException e) {
            // sneakyThrow rethrows the checked IOException as it is, since AFunction.invoke
            // declares no checked exceptions.
            throw Util.sneakyThrow(e);
        }
        int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        // The map's single :size bounds both axes in get-random, so the map is treated as square.
        Object r = getRandom.invoke(RT.get(map, Keyword.intern("size")), w, h);
        OrthographicCamera cam = (OrthographicCamera) createCamera.invoke(w, h);
        float x1 = ((Number) RT.get(r, Keyword.intern("x1"))).floatValue(), y1 = ((Number) RT.get(r, Keyword.intern("y1"))).floatValue();
        // Tiles are 32 pixels, and map rows grow downward while camera y grows up, so rows sit at
        // negative world y. Adding half the screen puts the rect's top-left corner at the screen's
        // top-left. For example, x1 3 and y1 2 on an 800×480 screen give the position (496, -304).
        cam.position.set(32 * x1 + w / 2f, -32 * y1 - h / 2f, 0);
        ITransientCollection visible = PersistentVector.EMPTY.asTransient();
        // Random placeholders get a concrete sprite name once here, and render only draws what is
        // stored.
        for (Object o : (Iterable<?>) getVisibleObjects.invoke(r, map)) visible = visible.conj(replaceRandomItem.invoke(o));
        ((IAtom) h3mMap.deref()).reset(map);
        ((IAtom) batch.deref()).reset(new SpriteBatch());
        ((IAtom) rect.deref()).reset(r);
        ((IAtom) camera.deref()).reset(cam);
        ((IAtom) terrainTiles.deref()).reset(getVisibleTiles.invoke(r, map));
        // reset returns the new value, so create yields the objects vector.
        return ((IAtom) objects.deref()).reset(visible.persistent());
    }
}
