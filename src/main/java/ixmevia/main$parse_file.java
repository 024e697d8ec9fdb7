/*
 * Opens file-path as a FileInputStream and hands it to the parse-stream var, closing the file when
 * parsing returns or throws.
 */
package ixmevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Parses the map file at file-path. */
public final class main$parse_file extends AFunction {
    static final Var parseStream = RT.var("h3m-parser.main", "parse-stream");

    public Object invoke(Object filePath) {
        try (InputStream in = new FileInputStream((String) filePath)) {
            return parseStream.invoke(in);
        } catch (IOException e) {
            // Open and read failures, a missing file included, are rethrown unchecked as the
            // original IOException.
            throw Util.sneakyThrow(e);
        }
    }
}
