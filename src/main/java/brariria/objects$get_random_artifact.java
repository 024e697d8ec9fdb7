/*
 * Picks an artifact sprite name by drawing a uniform index into one of two id tables and
 * formatting that id into a fixed-width file name.
 */
package brariria;

import static brariria.objects$get_random_monster.rand;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The sprite name of a random artifact: a relic, another one, or any. */
public final class objects$get_random_artifact extends AFunction {
    static final int[] RELICS = {12, 18, 24, 30, 33, 34, 35, 36};
    static final int[] OTHERS = {7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 25, 26, 27, 28, 29, 31, 32};

    public Object invoke() {
        // All 30 ids are equally likely. Indices 0–7 read RELICS and 8–29 read OTHERS, so n = 10
        // gives OTHERS[2], which is 9.
        int n = rand(RELICS.length + OTHERS.length);
        return name(n < RELICS.length ? RELICS[n] : OTHERS[n - RELICS.length]);
    }

    public Object invoke(Object relic) {
        int[] ids = RT.booleanCast(relic) ? RELICS : OTHERS;
        return name(ids[rand(ids.length)]);
    }

    static String name(int id) {
        // %04d pads to four digits, so id 9 gives AVA0009.def.
        return String.format("AVA%04d.def", id);
    }
}
