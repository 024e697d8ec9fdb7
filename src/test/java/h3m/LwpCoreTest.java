/*
 * Runs the live wallpaper in a real window for a few frames, then reads the derefable state in
 * h3m-lwp-clj.core. It checks the sample map, the chosen rect, the camera position and the object
 * sprites. A body sent through repl from another thread records its thread in ran. A second test
 * captures what reflect prints for LwpCore.
 */
package h3m;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.OrthographicCamera;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;

public class LwpCoreTest {
    static {
        RT.classForName("h3m.LwpCore");
    }

    /** Threads that a body given to repl ran on. */
    public static final List<Thread> ran = new CopyOnWriteArrayList<>();

    static Object state(String name) {
        // Each named var holds a reference, so its value takes two derefs.
        return ((IDeref) RT.var("h3m-lwp-clj.core", name).deref()).deref();
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    @Test
    void wallpaperShowsARandomPartOfTheSampleMap() {
        // A one-slot array lets the anonymous subclass hand back the thread that create ran on.
        Thread[] appThread = new Thread[1];
        LwpCore wallpaper = new LwpCore() {
            int frames;

            public void create() {
                super.create();
                appThread[0] = Thread.currentThread();
                // repl is called off the app thread, yet the test later requires the body to have
                // run on the app thread.
                new Thread(() -> RT.var("clojure.core", "eval").invoke(RT.readString(
                    "(h3m-lwp-clj.core/repl (.add h3m.LwpCoreTest/ran (Thread/currentThread)))"))).start();
            }

            public void render() {
                super.render();
                // && binds tighter than ||, so the app exits after five frames once the body has
                // run, or after 600 frames regardless.
                if (++frames >= 5 && !ran.isEmpty() || frames > 600) Gdx.app.exit();
            }
        };
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(640, 480);
        config.disableAudio(true);
        // The constructor runs the render loop and returns only after exit.
        new Lwjgl3Application(wallpaper, config);

        // The body ran exactly once, on the thread that called create.
        assertEquals(List.of(appThread[0]), ran);
        Object map = state("h3m-map");
        assertEquals("Sample", get(map, "name"));
        assertFalse(RT.count(state("terrain-tiles")) == 0 || RT.count(state("objects")) == 0);
        OrthographicCamera camera = (OrthographicCamera) state("camera");
        Object rect = state("rect");
        // At 32 units per tile, the camera's left edge is 32*x1 and its top edge is -32*y1.
        assertEquals(32 * ((Number) get(rect, "x1")).floatValue(), camera.position.x - camera.viewportWidth / 2, 0.001f);
        assertEquals(-32 * ((Number) get(rect, "y1")).floatValue(), camera.position.y + camera.viewportHeight / 2, 0.001f);
        for (Object o : (Iterable<?>) state("objects")) {
            Object def = RT.nth(get(map, "defs"), ((Number) get(o, "def-index")).intValue());
            // Only :random- kinds get a sprite other than the one their def in the map gives.
            boolean random = ((Keyword) get(o, "object") + "").startsWith(":random-");
            assertEquals(random, !get(def, "sprite-name").equals(get(get(o, "def"), "sprite-name")), o::toString);
        }
    }

    @Test
    void reflectPrintsTheMembers() {
        StringWriter out = new StringWriter();
        // Binds *out* for this thread so what reflect prints lands in the writer.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            RT.var("h3m-lwp-clj.core", "reflect").invoke(LwpCore.class);
        } finally {
            Var.popThreadBindings();
        }
        assertTrue(out.toString().contains("render") && out.toString().contains("resize"), out::toString);
    }
}
