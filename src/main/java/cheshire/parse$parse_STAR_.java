/*
 * Dispatches on the parser's current token: objects and arrays recurse through parse-object and
 * parse-array, scalars become Java values, and floats follow the bd flag.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/** Converts the value at the parser's current token into Clojure data. */
public final class parse$parse_STAR_ extends AFunction {
    static final Var parseObject = RT.var("cheshire.parse", "parse-object");
    static final Var parseArray = RT.var("cheshire.parse", "parse-array");

    public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
        JsonParser p = (JsonParser) jp;
        try {
            switch (p.currentToken()) {
                case START_OBJECT: return parseObject.invoke(jp, keyFn, bd, arrayCoerceFn);
                case START_ARRAY: return parseArray.invoke(jp, keyFn, bd, arrayCoerceFn);
                case VALUE_STRING: return p.getText();
                // getNumberValue picks the smallest fitting type (Integer, Long or BigInteger) for
                // the literal's size.
                case VALUE_NUMBER_INT: return p.getNumberValue();
                // A truthy bd gives an exact BigDecimal; otherwise the nearest double.
                case VALUE_NUMBER_FLOAT: return RT.booleanCast(bd) ? p.getDecimalValue() : (Object) p.getDoubleValue();
                case VALUE_TRUE: return Boolean.TRUE;
                case VALUE_FALSE: return Boolean.FALSE;
                case VALUE_NULL: return null;
                // END_ARRAY, END_OBJECT and FIELD_NAME land here, so callers must stand on a value
                // token first.
                default: throw new IllegalArgumentException("Cannot parse " + p.currentToken());
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
