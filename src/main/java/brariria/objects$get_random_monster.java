/*
 * Holds the creature code table that the dwelling picker also uses, and the rand helper that every
 * random sprite picker uses. invoke builds a monster sprite name from a random faction row and the
 * column for the level.
 */
package brariria;

import clojure.lang.AFunction;

/** The sprite name of a random monster, of the given level (1–7) or any. */
public final class objects$get_random_monster extends AFunction {
    /** Creature codes by faction (castle … conflux) and level. */
    static final String[][] CREATURES = {
        {"Pike", "LCrs", "Grif", "Swrd", "Monk", "Cavl", "Angl"},
        {"Cent", "Dwrf", "ElfW", "Pega", "Tree", "Unic", "GrnD"},
        {"Grem", "Garg", "Golm", "Mage", "Geni", "Naga", "Gian"},
        {"Imp", "Gogs", "Hell", "Demn", "Pitf", "Efre", "Devl"},
        {"Skel", "Zomb", "Wght", "Vamp", "Lich", "BKnt", "BnDr"},
        {"Trog", "Harp", "Bhld", "Meds", "Mino", "Mant", "RedD"},
        {"Gobl", "Wolf", "Orc", "Ogre", "Roc", "Cycl", "Behe"},
        {"Gnol", "Lizr", "SFly", "Basl", "Gorg", "Wyvn", "Hydr"},
        {"Pixi", "AirE", "WatE", "FirE", "EarE", "PsyE", "FBrd"}};

    /**
     * Returns a uniform int in [0, n): Math.random() stays below 1, so the cast truncates to at
     * most n - 1.
     */
    static int rand(int n) {
        return (int) (Math.random() * n);
    }

    public Object invoke() {
        // The level is drawn as 1–7 and boxed as a Long, so it goes down the same path as a level
        // passed by a caller.
        return invoke(1L + rand(7));
    }

    public Object invoke(Object level) {
        // Levels are 1-based, hence the - 1. A level outside 1–7 throws
        // ArrayIndexOutOfBoundsException.
        return "AvW" + CREATURES[rand(CREATURES.length)][((Number) level).intValue() - 1] + ".def";
    }
}
