/*
 * Parses the .h3m file at file-path through the parse-file var, pretty-prints the result to *out*,
 * then flushes it.
 */
package ixmevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;

/** Pretty-prints the map parsed from file-path to *out*. */
public final class main$_main extends AFunction {
    static final Var parseFile = RT.var("h3m-parser.main", "parse-file");
    static final Var pprint = RT.var("clojure.pprint", "pprint");

    public Object invoke(Object filePath) {
        pprint.invoke(parseFile.invoke(filePath));
        // Flushing pushes the printed text out of *out*'s buffer; an IOException is rethrown
        // unchecked.
        try {
            ((Writer) RT.OUT.deref()).flush();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
