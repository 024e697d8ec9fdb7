/*
 * Tests both coordinates against the rect's inclusive bounds with Numbers.lte, so any Clojure
 * number type works, and x equal to x2 counts as inside.
 */
package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** Whether tile (x, y) lies in rect, edges included. */
public final class rect$contain_QMARK_ extends AFunction {
    public Object invoke(Object x, Object y, Object rect) {
        return Numbers.lte(RT.get(rect, Keyword.intern("x1")), x) && Numbers.lte(x, RT.get(rect, Keyword.intern("x2")))
            && Numbers.lte(RT.get(rect, Keyword.intern("y1")), y) && Numbers.lte(y, RT.get(rect, Keyword.intern("y2")));
    }
}
