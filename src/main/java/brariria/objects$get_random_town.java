package brariria;

import static brariria.objects$get_random_monster.rand;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The sprite name of a random town, of the given faction (0–8), with or without a fort. */
public final class objects$get_random_town extends AFunction {
    /** By faction: without a fort, with one. */
    static final String[][] TOWNS = {
        {"AVCcast0", "AVCcasx0"}, {"AVCramp0", "AVCramx0"}, {"AVCtowr0", "AVCtowx0"},
        {"AVCinft0", "AVCinfx0"}, {"AVCnecr0", "AVCnecx0"}, {"AVCdung0", "AVCdunx0"},
        {"AVCstro0", "AVCstrx0"}, {"AVCftrt0", "AVCftrx0"}, {"AVCconf0", "AVCconx0"}};

    public Object invoke() {
        return invoke(rand(2) == 1);
    }

    public Object invoke(Object fort) {
        return invoke((long) rand(TOWNS.length), fort);
    }

    public Object invoke(Object faction, Object fort) {
        return TOWNS[((Number) faction).intValue()][RT.booleanCast(fort) ? 1 : 0] + ".def";
    }
}
