package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The placeholder image of a def's sprite: sprites/NAME.png, lower-cased. */
public final class objects$def__GT_filename extends AFunction {
    public Object invoke(Object def) {
        String name = ((String) RT.get(def, Keyword.intern("sprite-name"))).toLowerCase();
        return "sprites/" + name.replaceFirst("\\.def$", "") + ".png";
    }
}
