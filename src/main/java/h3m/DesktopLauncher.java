package h3m;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Desktop start of the live wallpaper: h3m.LwpCore in a 640×480 window, audio off. */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(640, 480);
        config.disableAudio(true);
        new Lwjgl3Application(new LwpCore(), config);
    }
}
