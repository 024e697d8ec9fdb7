/*
 * Maps an object's :object keyword to a random sprite picker and writes the result into [:def
 * :sprite-name], so def->filename later resolves a concrete image. The picker arguments come from
 * the def's :object-subid or from the object's own fields. Kinds it does not match leave the
 * object as it is.
 */
package brariria;

import static brariria.objects$get_random_monster.rand;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The object with a sprite of its kind in place of a random item's; any other object unchanged. */
public final class objects$replace_random_item extends AFunction {
    static final Var getRandomResource = RT.var("h3m-lwp-clj.objects", "get-random-resource");
    static final Var getRandomMonster = RT.var("h3m-lwp-clj.objects", "get-random-monster");
    static final Var getRandomDwelling = RT.var("h3m-lwp-clj.objects", "get-random-dwelling");
    static final Var getRandomTown = RT.var("h3m-lwp-clj.objects", "get-random-town");
    static final Var getRandomArtifact = RT.var("h3m-lwp-clj.objects", "get-random-artifact");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object object) {
        Object kind = RT.get(object, Keyword.intern("object"));
        Object def = RT.get(object, Keyword.intern("def"));
        Object subid = RT.get(def, Keyword.intern("object-subid"));
        // An object with no :object gets an empty name and falls to the default case.
        String name = kind == null ? "" : ((Keyword) kind).getName();
        Object sprite = switch (name) {
            case "random-resource" -> getRandomResource.invoke();
            case "random-monster" -> getRandomMonster.invoke();
            // The level is the text after the 16-character prefix random-monster-l, so
            // random-monster-l5 gives 5.
            case "random-monster-l1", "random-monster-l2", "random-monster-l3", "random-monster-l4",
                "random-monster-l5", "random-monster-l6", "random-monster-l7" -> getRandomMonster.invoke(Long.parseLong(name.substring(16)));
            case "random-dwelling" -> getRandomDwelling.invoke();
            // subid is treated as 0-based and shifted to the picker's 1-based level, so subid 2
            // asks for level 3 from a random faction.
            case "random-dwelling-lvl" -> getRandomDwelling.invoke(((Number) subid).longValue() + 1);
            // The faction comes from subid and the level is uniform over [min-level, max-level].
            // For example, min 2 and max 4 give 2 + rand(3), which is 2, 3 or 4.
            case "random-dwelling-faction" -> {
                long min = ((Number) RT.get(object, Keyword.intern("min-level"))).longValue();
                long max = ((Number) RT.get(object, Keyword.intern("max-level"))).longValue();
                yield getRandomDwelling.invoke(subid, min + rand((int) (max - min + 1)));
            }
            // The fort flag picks the sprite column, and the faction is random.
            case "random-town" -> getRandomTown.invoke(RT.booleanCast(RT.get(object, Keyword.intern("has-fort?"))));
            case "random-art" -> getRandomArtifact.invoke();
            case "random-relic-art" -> getRandomArtifact.invoke(true);
            // These three kinds all pick from the non-relic ids.
            case "random-treasure-art", "random-minor-art", "random-major-art" -> getRandomArtifact.invoke(false);
            default -> null;
        };
        // Only the sprite name inside :def changes, and every other def field is kept.
        return sprite == null ? object : assocIn.invoke(object, RT.vector(Keyword.intern("def"), Keyword.intern("sprite-name")), sprite);
    }
}
