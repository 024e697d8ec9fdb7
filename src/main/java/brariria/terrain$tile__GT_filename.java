package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

/** The sheet file for one part (:terrain, :river or :road) of a tile; nil where it has none. */
public final class terrain$tile__GT_filename extends AFunction {
    static final Map<String, String[]> NAMES = Map.of(
        "terrain", new String[]{"dirttl", "sandtl", "grastl", "snowtl", "swmptl", "rougtl", "subbtl", "lavatl", "watrtl", "rocktl"},
        "river", new String[]{null, "clrrvr", "icyrvr", "mudrvr", "lavrvr"},
        "road", new String[]{null, "dirtrd", "gravrd", "cobbrd"});

    public Object invoke(Object tile, Object part) {
        String name = ((Keyword) part).getName();
        String sheet = NAMES.get(name)[((Number) RT.get(tile, Keyword.intern(name + "-type"))).intValue()];
        return sheet == null ? null : "terrain/" + sheet + ".png";
    }
}
