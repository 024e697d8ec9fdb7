/*
 * Returns one of the seven resource sprite names, each equally likely, with .def appended.
 */
package brariria;

import clojure.lang.AFunction;

/** The sprite name of a random resource. */
public final class objects$get_random_resource extends AFunction {
    static final String[] RESOURCES = {"AVTwood0", "AVTmerc0", "AVTore0", "AVTsulf0", "AVTcrys0", "AVTgems0", "AVTgold0"};

    public Object invoke() {
        return RESOURCES[objects$get_random_monster.rand(RESOURCES.length)] + ".def";
    }
}
