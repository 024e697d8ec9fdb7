package brariria;

import static brariria.objects$get_random_monster.CREATURES;
import static brariria.objects$get_random_monster.rand;

import clojure.lang.AFunction;

/** The sprite name of a random creature dwelling, of the given faction (0–8) and level (1–7) or any. */
public final class objects$get_random_dwelling extends AFunction {
    public Object invoke() {
        return invoke(1L + rand(7));
    }

    public Object invoke(Object level) {
        return invoke((long) rand(CREATURES.length), level);
    }

    public Object invoke(Object faction, Object level) {
        return "AVG" + CREATURES[((Number) faction).intValue()][((Number) level).intValue() - 1] + "0.def";
    }
}
