/*
 * Feeds cheshire.parse Jackson parsers built from literal JSON and compares the results with
 * Clojure equality. parse takes the parser, a key function, an eof value and an array-coerce
 * function, and the tests vary one of these at a time. They also cover the BigDecimal binding,
 * strict parsing, lazy arrays and the inline form of parse-object.
 */
package cheshire;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class ParseTest {
    static {
        RT.var("clojure.core", "load").invoke("/cheshire/parse");
    }

    static final Var parse = RT.var("cheshire.parse", "parse");

    static JsonParser jp(String json) throws Exception {
        return new JsonFactory().createParser(json);
    }

    static Object read(String s) {
        return RT.var("clojure.core", "read-string").invoke(s);
    }

    static void assertEquiv(Object expected, Object actual) {
        assertTrue(Util.equiv(expected, actual), () -> expected + " != " + actual);
    }

    @Test
    void readsNestedDocument() throws Exception {
        // A key function of true turns keys into keywords, while values keep their JSON shape.
        Object data = parse.invoke(jp("{\"a\": [{\"s\": \"x\", \"i\": 7, \"f\": 1.5, \"t\": true, \"n\": null}, false]}"), true, null, null);
        assertEquiv(read("{:a [{:s \"x\" :i 7 :f 1.5 :t true :n nil} false]}"), data);
    }

    @Test
    void keyFnKeepsStringsOrIsApplied() throws Exception {
        // nil keeps keys as strings, and a function such as symbol is applied to each key.
        assertEquiv(read("{\"k\" 1}"), parse.invoke(jp("{\"k\": 1}"), null, null, null));
        assertEquiv(read("{k 1}"), parse.invoke(jp("{\"k\": 1}"), RT.var("clojure.core", "symbol"), null, null));
    }

    @Test
    void bigDecimalsWhenBound() throws Exception {
        Var bd = RT.var("cheshire.parse", "*use-bigdecimals?*");
        // Binds for this thread only, and the pop in finally restores the default that the check
        // after it relies on.
        Var.pushThreadBindings(RT.map(bd, true));
        try {
            // BigDecimal.equals compares scale, so the two written decimals are kept.
            assertEquals(new BigDecimal("0.10"), parse.invoke(jp("0.10"), true, null, null));
        } finally {
            Var.popThreadBindings();
        }
        assertEquals(0.1, parse.invoke(jp("0.10"), true, null, null));
    }

    @Test
    void arrayCoerceFnGivesCollection() throws Exception {
        // The coerce function receives the field name and returns the collection the array fills.
        // "s" becomes a set that drops the repeated 1, while "v" stays a vector.
        IFn coerce = (IFn) RT.var("clojure.core", "eval").invoke(read("(fn [field] (if (= field \"s\") #{} []))"));
        assertEquiv(read("{:s #{1 2} :v [1 1]}"), parse.invoke(jp("{\"s\": [1, 2, 1], \"v\": [1, 1]}"), true, null, coerce));
    }

    @Test
    void eofAndStrictness() throws Exception {
        // Blank input returns the given eof value.
        assertEquals(Keyword.intern("eof"), parse.invoke(jp(" "), true, Keyword.intern("eof"), null));
        IFn strict = RT.var("cheshire.parse", "parse-strict");
        assertEquals(1L, ((Number) strict.invoke(jp("1"), true, null, null)).longValue());
        // Strict parsing rejects content that follows the first value.
        assertThrows(IllegalStateException.class, () -> strict.invoke(jp("1 2"), true, null, null));
    }

    @Test
    void lazilyParsesArray() throws Exception {
        JsonParser p = jp("[1, \"two\", [3]]");
        // Moves onto the opening bracket before the lazy reader starts.
        p.nextToken();
        Object seq = RT.var("cheshire.parse", "lazily-parse-array").invoke(p, true, false, null);
        assertEquiv(read("(1 \"two\" [3])"), RT.seq(seq));
    }

    @Test
    void evaluatedCallGoesThroughInline() throws Exception {
        // The :inline function turns argument forms into a call through the var, and the eval'd fn
        // below compiles through it.
        IFn inline = (IFn) RT.get(RT.var("cheshire.parse", "parse-object").meta(), Keyword.intern("inline"));
        assertEquiv(read("((var cheshire.parse/parse-object) p true false nil)"), inline.invoke(read("p"), true, false, null));
        IFn f = (IFn) RT.var("clojure.core", "eval").invoke(read("(fn [p] (.nextToken p) (cheshire.parse/parse-object p true false nil))"));
        assertEquiv(read("{:a 1}"), f.invoke(jp("{\"a\": 1}")));
    }
}
