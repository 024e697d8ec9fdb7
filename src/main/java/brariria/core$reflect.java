package brariria;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Prints the members of a class as a table, sorted by name. */
public final class core$reflect extends AFunction {
    static final Var reflect = RT.var("clojure.reflect", "reflect");
    static final Var printTable = RT.var("clojure.pprint", "print-table");
    static final Var sortBy = RT.var("clojure.core", "sort-by");

    public Object invoke(Object cls) {
        return printTable.invoke(sortBy.invoke(Keyword.intern("name"), RT.get(reflect.invoke(cls), Keyword.intern("members"))));
    }
}
