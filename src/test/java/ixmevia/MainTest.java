/*
 * Runs the .h3m parser in h3m-parser.main on a bundled sample, a truncated copy of it and a
 * hand-made header with another version. The sample is gzip data, as the cut-off test shows by
 * inflating it, so in-memory inputs are gzipped before parse-stream reads them. assertHas checks
 * only the listed keys, which lets each test pin a few fields of a large nested map. sample
 * reparses the file on every call, so tests share no parsed state.
 */
package ixmevia;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.jupiter.api.Test;

class MainTest {
    static {
        RT.var("clojure.core", "load").invoke("/ixmevia/main");
    }

    static final String SAMPLE = "src/main/resources/map.h3m";
    static final IFn parseStream = RT.var("h3m-parser.main", "parse-stream");

    static Object read(String s) {
        return RT.var("clojure.core", "read-string").invoke(s);
    }

    static Object sample() {
        return RT.var("h3m-parser.main", "parse-file").invoke(SAMPLE);
    }

    /** Each entry of expected (a Clojure map, or its text) is in actual; a nil value stands for absent. */
    static void assertHas(Object expected, Object actual) {
        ((Map<?, ?>) (expected instanceof String ? read((String) expected) : expected)).forEach((k, v) ->
            assertTrue(Util.equiv(v, RT.get(actual, k)), () -> k + ": expected " + v + ", got " + RT.get(actual, k)));
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    @Test
    void commandLinePrintsMap() {
        StringWriter out = new StringWriter();
        // Binds *out* so the command-line entry point prints into the writer.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            main.main(new String[]{SAMPLE});
        } finally {
            Var.popThreadBindings();
        }
        // The printed form keeps the size number and the quoted sprite name of a def.
        assertTrue(out.toString().contains(":size 36"));
        assertTrue(out.toString().contains("\"AVCcast0.def\""));
    }

    @Test
    void parsesHeaderPlayersAndConditions() {
        Object map = sample();
        // Nested values such as :teams or :pos are compared whole by equiv, and unlisted top-level
        // keys are ignored.
        assertHas("{:version 28 :has-players? true :size 36 :has-underground? true :name \"Sample\" :difficulty 1"
            + " :teams [0 1 0 0 0 0 0 0] :placeholder-heroes [3] :disposed-heroes [{:id 20 :portrait 20 :name \"Cedric\" :players 255}]"
            + " :rumors [{:name \"Old map\" :text \"Treasure lies to the north.\"}]"
            + " :victory-condition {:type 3 :allow-normal-victory? true :applies-to-ai? false :pos {:x 5 :y 5 :z 0} :hall-level 2 :castle-level 3}"
            + " :loss-condition {:type 2 :days 120}}", map);
        Object players = get(map, "players");
        assertHas("{:can-human? true :factions 3 :has-main-town? true :main-town {:x 5 :y 5 :z 0} :main-hero-type 7"
            + " :main-hero-name \"Aldric\" :heroes [{:id 7 :name \"Aldric\"} {:id 12 :name \"Brenna\"}]}", RT.nth(players, 0));
        // Uses assertEquals rather than assertHas, so a player who can be neither human nor
        // computer must parse to exactly these two keys.
        assertEquals(read("{:can-human? false :can-computer? false}"), RT.nth(players, 1));
        Object heroes = get(map, "predefined-heroes");
        // Hero slot 0 has no custom data and reads as nil, while slot 5 is filled.
        assertNull(RT.nth(heroes, 0));
        assertHas("{:experience 1000 :secondary-skills [{:skill 1 :level 2}] :biography \"A wanderer.\" :sex 1 :primary-skills [1 2 3 4]}", RT.nth(heroes, 5));
        assertHas("{:name \"First week\" :next-occurrence 7}", RT.nth(get(map, "events"), 0));
    }

    @Test
    void parsesTilesOnBothLevelsAndDefs() {
        Object map = sample();
        Object terrain = get(map, "terrain");
        // The sample has an underground level, so it holds two levels of 36 by 36 tiles.
        assertEquals(2 * 36 * 36, RT.count(terrain));
        // The index is z*36*36 + y*36 + x, so this tile is (5,10) on the surface and the next one
        // is (13,11) underground.
        assertHas("{:terrain-type 3 :terrain-image 25 :river-type 1 :river-image 5 :road-type 0 :mirroring 1}", RT.nth(terrain, 10 * 36 + 5));
        assertHas("{:terrain-type 8 :terrain-image 50 :river-type 2 :road-type 1 :road-image 11 :mirroring 0}", RT.nth(terrain, 36 * 36 + 11 * 36 + 13));
        assertHas("{:sprite-name \"AVCcast0.def\" :object-id 98 :object-subid 0 :placement-order 0 :visit-mask [0 0 0 0 0 32]}", RT.nth(get(map, "defs"), 0));
    }

    @Test
    void parsesThePayloadOfEachKind() {
        // Lists the fields expected on the first object of each kind. The nil key covers objects
        // with no :object kind, which are checked by position only. Creature and guard slots keep
        // seven entries, with nil for each empty one.
        String expected = "{:town {:name \"Oakheart\" :has-fort? true :alignment 255}"
            + " :hero {:name \"Aldric\" :experience 2000 :patrol-radius 255 :sex 0}"
            + " :monster {:count 12 :message \"Leave us be.\" :not-growing? true}"
            + " :sign {:message \"North: treasure.\"}"
            + " :seer-hut {:mission 5 :artifacts [10 11] :completed-text \"Thank you.\" :reward-type 5 :resource 6 :amount 1000}"
            + " :quest-guard {:mission 6 :creatures [{:id 3 :count 20}] :deadline 4294967295}"
            + " :witch-hut {:allowed-skills [1 0 0 0]} :scholar {:bonus-type 1 :bonus-id 2}"
            + " :garrison {:owner 255 :creatures [{:id 4 :count 30} nil nil nil nil nil nil] :removable-units? false}"
            + " :artifact {:has-message? false} :spell-scroll {:message \"A scroll.\" :spell 15}"
            + " :resource {:guards [{:id 5 :count 3} nil nil nil nil nil nil] :amount 500}"
            + " :mine {:owner 255} :shrine-of-magic-incantation {:spell 3} :grail {:radius 3} :shipyard {:owner 255}"
            + " :hero-placeholder {:owner 0 :hero-type 255 :power-rank 2}"
            + " :event {:message \"Ambush!\" :experience 500 :morale 1 :luck -1 :resources [5 0 5 0 0 0 1000]"
            + "   :secondary-skills [{:skill 2 :level 1}] :artifacts [9] :spells [3 4] :creatures [{:id 1 :count 10}]"
            + "   :players 255 :computer-activates? false :remove-after-visit? true}"
            + " :pandoras-box {:message \"Open me.\" :mana 10}"
            + " :random-resource {:amount 0} :random-monster {:count 12} :random-monster-l1 {:count 12}"
            + " :random-monster-l3 {:count 12} :random-monster-l5 {:count 12} :random-town {:owner 255 :has-fort? true}"
            + " :random-dwelling {:owner 255 :faction-id 0 :factions 511 :min-level 1 :max-level 4}"
            + " :random-dwelling-lvl {:faction-id 0 :factions 511 :min-level nil}"
            + " :random-dwelling-faction {:faction-id nil :min-level 1 :max-level 4}"
            + " :random-art {:has-message? false} :random-relic-art {:has-message? false} :random-minor-art {:has-message? false}"
            + " nil {:x 2 :y 3 :z 0}}";
        Map<?, ?> byKind = (Map<?, ?>) read(expected);
        Map<Object, Object> firstOfKind = new HashMap<>();
        // putIfAbsent keeps the first object of each kind in file order.
        for (Object o : (Iterable<?>) get(sample(), "objects")) firstOfKind.putIfAbsent(get(o, "object"), o);
        // Equal key sets mean the sample holds exactly these kinds.
        assertEquals(byKind.keySet(), firstOfKind.keySet());
        byKind.forEach((kind, fields) -> assertHas(fields, firstOfKind.get(kind)));
    }

    /**
     * Closing the gzip stream writes its trailer, so the bytes are read only after the try block.
     */
    static byte[] gzip(byte[] bytes) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }

    @Test
    void otherVersionStopsWithItsNumber() throws Exception {
        // The first four bytes read as the little-endian version 14, which is rejected with
        // ex-info carrying :version.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> parseStream.invoke(new ByteArrayInputStream(gzip(new byte[]{14, 0, 0, 0, 1}))));
        assertEquals(14L, get(e.getData(), "version"));
    }

    @Test
    void cutOffStreamThrows() throws Exception {
        // Inflating and then re-gzipping half of the data keeps the gzip stream valid while the
        // map data ends early.
        byte[] whole = new GZIPInputStream(new FileInputStream(SAMPLE)).readAllBytes();
        byte[] cut = java.util.Arrays.copyOf(whole, whole.length / 2);
        // The map cut off mid-way must surface from the reader as an EOFException.
        assertThrows(EOFException.class, () -> parseStream.invoke(new ByteArrayInputStream(gzip(cut))));
    }
}
