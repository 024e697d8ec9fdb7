package ixmevia;

import clojure.lang.RT;
import clojure.lang.Util;

/** Command-line start of h3m-parser: prints the map parsed from the file named by the argument. */
public class main {

    static {
        try{Util.loadWithClass("/ixmevia/main", main.class);}catch(Exception e){throw Util.sneakyThrow(e);}
    }

    public static void main(String[] args) {
        RT.var("h3m-parser.main", "-main").applyTo(RT.seq(args));
    }
}
