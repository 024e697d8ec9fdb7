package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * A random rect of tiles, {:x1 :y1 :x2 :y2} inclusive, that covers a screen of the given size and
 * starts inside a map of size tiles.
 */
public final class rect$get_random extends AFunction {
    public Object invoke(Object size, Object screenWidth, Object screenHeight) {
        long across = (long) Math.ceil(((Number) screenWidth).doubleValue() / 32);
        long down = (long) Math.ceil(((Number) screenHeight).doubleValue() / 32);
        long x1 = start(((Number) size).longValue() - across), y1 = start(((Number) size).longValue() - down);
        return RT.map(Keyword.intern("x1"), x1, Keyword.intern("y1"), y1,
            Keyword.intern("x2"), x1 + across - 1, Keyword.intern("y2"), y1 + down - 1);
    }

    /** Uniform in [0, max(0, last)]. */
    static long start(long last) {
        return (long) (Math.random() * (Math.max(0, last) + 1));
    }
}
