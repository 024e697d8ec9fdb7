/*
 * Decodes a gzip-compressed .h3m stream into nested Clojure maps and vectors. parse-stream wraps
 * the input in GZIPInputStream and a Reader, whose map method reads each section in file order:
 * header, players, win and loss conditions, allowed lists, heroes, terrain, definitions, objects
 * and events. Rec gathers keyword-keyed fields in a transient map, while vec and opt take Item
 * callbacks so the caller decides how often bytes are read. Each placed object gets its kind from
 * object-by-id on its definition's object id, and payload reads that kind's extra fields. Every
 * read and skip must match the layout exactly, or all later fields misalign.
 */
package ixmevia;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/** Decodes a gzip-compressed .h3m map (SoD, version 28) into one map. */
public final class main$parse_stream extends AFunction {
    /**
     * Gives payload the keyword it switches on; nil or any unlisted keyword means no extra fields
     * are read.
     */
    static final Var objectById = RT.var("h3m-parser.objects", "object-by-id");

    public Object invoke(Object stream) {
        try {
            // GZIPInputStream reads the gzip header on construction, so a stream that is not gzip
            // fails before any field is read.
            return new Reader(new GZIPInputStream((InputStream) stream)).map();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    /** A map under construction; put associates a keyword key. */
    static final class Rec {
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();

        Rec put(String key, Object value) {
            // assoc may return a different transient, for example when an array map grows into a
            // hash map, so m is reassigned; a repeated key overwrites.
            m = m.assoc(Keyword.intern(key), value);
            return this;
        }

        Object done() {
            // The transient must not be used after persistent(), so done() ends the Rec.
            return m.persistent();
        }
    }

    /**
     * A deferred read, so vec and opt decide whether the bytes are consumed and how many times.
     */
    interface Item {
        Object read() throws IOException;
    }

    /** Reads the map's fields in file order, one method for each piece of the format. */
    static final class Reader {
        final DataInputStream in;

        Reader(InputStream in) {
            // The buffer batches the many one-byte reads that the little-endian helpers make.
            this.in = new DataInputStream(new BufferedInputStream(in));
        }

        long u8() throws IOException { return in.readUnsignedByte(); }
        /**
         * Java evaluates operands left to right, so the first byte is the low one: bytes 0x34 then
         * 0x12 give 0x1234.
         */
        long u16() throws IOException { return u8() | u8() << 8; }
        /**
         * The first u16 is likewise the low half; holding the result in a long keeps it unsigned,
         * in the range 0 to 4294967295.
         */
        long u32() throws IOException { return u16() | u16() << 16; }
        /**
         * readByte sign-extends, so byte 0xFF yields -1.
         */
        long s8() throws IOException { return in.readByte(); }
        /**
         * The int cast reinterprets the unsigned value in two's complement, so 4294967295 becomes
         * -1.
         */
        long s32() throws IOException { return (int) u32(); }
        boolean bool() throws IOException { return u8() != 0; }
        /**
         * skipNBytes throws EOFException if fewer than n bytes remain, rather than skipping short.
         */
        void skip(int n) throws IOException { in.skipNBytes(n); }

        String str() throws IOException {
            // A u32 byte count precedes the text; readFully throws EOFException if the stream ends
            // first.
            byte[] bytes = new byte[(int) u32()];
            in.readFully(bytes);
            // ISO-8859-1 maps each byte to one char, so any byte sequence decodes without error.
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }

        /**
         * Calls item exactly n times in order; a count of 0 yields an empty vector.
         */
        Object vec(long n, Item item) throws IOException {
            ITransientCollection v = PersistentVector.EMPTY.asTransient();
            for (long i = 0; i < n; i++) v = v.conj(item.read());
            return v.persistent();
        }

        /**
         * Reads n bytes as unsigned values, kept as bytes and not split into bits; bits(4)
         * consumes four bytes.
         */
        Object bits(int n) throws IOException { return vec(n, this::u8); }
        Object pos() throws IOException { return new Rec().put("x", u8()).put("y", u8()).put("z", u8()).done(); }
        Object idCount() throws IOException { return new Rec().put("id", u16()).put("count", u16()).done(); }
        Object skillLevel() throws IOException { return new Rec().put("skill", u8()).put("level", u8()).done(); }
        /**
         * Seven signed 32-bit values, so negative amounts stay negative.
         */
        Object resources() throws IOException { return vec(7, this::s32); }

        /** Reads a bool into the field key and returns it. */
        boolean flag(Rec r, String key) throws IOException {
            boolean value = bool();
            r.put(key, value);
            return value;
        }

        /** Reads a bool, then the field only when it is true. */
        void opt(Rec r, String key, Item item) throws IOException {
            // When the flag byte is 0 nothing more is read and the key is absent rather than nil.
            if (bool()) r.put(key, item.read());
        }

        Object creatures(int n) throws IOException {
            return vec(n, () -> {
                // Both words are read even for an empty slot, which keeps the stream aligned.
                long id = u16(), count = u16();
                // An id of 65535 marks an empty slot, which becomes nil in place, so the vector
                // keeps all n entries.
                return id == 65535 ? null : new Rec().put("id", id).put("count", count).done();
            });
        }

        Object heroArtifacts() throws IOException {
            // A false flag means no artifact data follows.
            if (!bool()) return null;
            // Nineteen slot ids, where 65535 becomes nil as in creatures; the backpack's u16 count
            // comes after them.
            Rec r = new Rec().put("slots", vec(19, () -> { long a = u16(); return a == 65535 ? null : a; }));
            return r.put("backpack", vec(u16(), this::u16)).done();
        }

        void messageAndGuards(Rec r) throws IOException {
            // Without the message flag, neither the message, the guards nor the four trailing
            // bytes are present.
            if (!flag(r, "has-message?")) return;
            r.put("message", str());
            opt(r, "guards", () -> creatures(7));
            skip(4);
        }

        void reward(Rec r) throws IOException {
            // The put order is the byte order, and each list's count is read just before its
            // items.
            r.put("experience", u32()).put("mana", u32()).put("morale", s8()).put("luck", s8())
                .put("resources", resources()).put("primary-skills", bits(4))
                .put("secondary-skills", vec(u8(), this::skillLevel)).put("artifacts", vec(u8(), this::u16))
                .put("spells", vec(u8(), this::u8)).put("creatures", vec(u8(), this::idCount));
            // Eight bytes follow the creature list and are not kept.
            skip(8);
        }

        /**
         * Returns the mission byte so that seerHut can tell an empty quest (0) from one followed
         * by a reward.
         */
        long quest(Rec r) throws IOException {
            long mission = u8();
            r.put("mission", mission);
            switch ((int) mission) {
                // Mission 0 has no parameter, deadline or texts, so it returns before reading
                // them.
                case 0 -> { return 0; }
                case 1 -> r.put("level", u32());
                case 2 -> r.put("primary-skills", bits(4));
                case 3 -> r.put("hero-id", u32());
                case 4 -> r.put("monster-id", u32());
                case 5 -> r.put("artifacts", vec(u8(), this::u16));
                case 6 -> r.put("creatures", vec(u8(), this::idCount));
                case 7 -> r.put("resources", vec(7, this::u32));
                case 8 -> r.put("hero", u8());
                case 9 -> r.put("player", u8());
            }
            // Missions without a case read no parameter but still read the deadline and the three
            // texts.
            r.put("deadline", u32()).put("first-visit-text", str()).put("next-visit-text", str()).put("completed-text", str());
            return mission;
        }

        Object player() throws IOException {
            Rec r = new Rec();
            // The non-short-circuit & reads and stores both flag bytes even when the first is
            // true.
            if (!flag(r, "can-human?") & !flag(r, "can-computer?")) {
                // A player that is neither human nor computer keeps only the two flags, and 13
                // bytes are skipped.
                skip(13);
                return r.done();
            }
            r.put("behavior", u8()).put("custom-factions?", bool()).put("factions", u16()).put("random-faction?", bool());
            if (flag(r, "has-main-town?")) {
                r.put("generate-hero-at-town?", bool()).put("generate-hero?", bool()).put("main-town", pos());
            }
            r.put("random-hero?", bool());
            long heroType = u8();
            r.put("main-hero-type", heroType);
            // A hero type of 255 means the portrait and name bytes are absent.
            if (heroType != 255) r.put("main-hero-portrait", u8()).put("main-hero-name", str());
            r.put("placeholders", u8());
            long count = u8();
            // The hero count comes before three skipped bytes, and that many id and name entries
            // follow them.
            skip(3);
            return r.put("heroes", vec(count, () -> new Rec().put("id", u8()).put("name", str()).done())).done();
        }

        Object victory() throws IOException {
            long type = u8();
            // Type 255 means no special condition: only that byte is read and nil is returned.
            if (type == 255) return null;
            Rec r = new Rec().put("type", type).put("allow-normal-victory?", bool()).put("applies-to-ai?", bool());
            switch ((int) type) {
                case 0 -> r.put("artifact", u16());
                case 1 -> r.put("creature", u16()).put("count", u32());
                case 2 -> r.put("resource", u8()).put("amount", u32());
                case 3 -> r.put("pos", pos()).put("hall-level", u8()).put("castle-level", u8());
                // Types 4 to 7 share a single position; types 8, 9 and any unlisted type read only
                // the two common flags.
                case 4, 5, 6, 7 -> r.put("pos", pos());
                case 10 -> r.put("artifact", u8()).put("pos", pos());
            }
            return r.done();
        }

        Object loss() throws IOException {
            long type = u8();
            // 255 yields nil; types 0 and 1 carry a position, type 2 a day count, and other types
            // nothing.
            if (type == 255) return null;
            Rec r = new Rec().put("type", type);
            if (type == 0 || type == 1) r.put("pos", pos());
            if (type == 2) r.put("days", u16());
            return r.done();
        }

        /** The fields that a map's hero and a predefined hero end with. */
        void heroTail(Rec r) throws IOException {
            opt(r, "biography", this::str);
            r.put("sex", u8());
            opt(r, "spells", () -> bits(9));
            opt(r, "primary-skills", () -> bits(4));
        }

        Object predefinedHero() throws IOException {
            // A false flag leaves this slot nil, so all 156 positions stay in the vector.
            if (!bool()) return null;
            Rec r = new Rec();
            opt(r, "experience", this::u32);
            // The skill count here is a u32, unlike the u8 counts in reward.
            opt(r, "secondary-skills", () -> vec(u32(), this::skillLevel));
            r.put("artifacts", heroArtifacts());
            heroTail(r);
            return r.done();
        }

        void hero(Rec r) throws IOException {
            r.put("identifier", u32()).put("owner", u8()).put("hero-type", u8());
            opt(r, "name", this::str);
            opt(r, "experience", this::u32);
            opt(r, "portrait", this::u8);
            opt(r, "secondary-skills", () -> vec(u32(), this::skillLevel));
            opt(r, "creatures", () -> creatures(7));
            // Formation and patrol radius surround the artifact block, which may itself be nil.
            r.put("formation", u8()).put("artifacts", heroArtifacts()).put("patrol-radius", u8());
            heroTail(r);
            // Sixteen bytes end each hero record.
            skip(16);
        }

        void monster(Rec r) throws IOException {
            r.put("identifier", u32()).put("count", u16()).put("character", u8());
            // Message, resources and artifact come as one group guarded by a single flag.
            if (flag(r, "has-message?")) r.put("message", str()).put("resources", resources()).put("artifact", u16());
            r.put("never-flees?", bool()).put("not-growing?", bool());
            skip(2);
        }

        void seerHut(Rec r) throws IOException {
            // An empty quest skips three bytes and records no reward type.
            if (quest(r) == 0) {
                skip(3);
                return;
            }
            long type = u8();
            r.put("reward-type", type);
            switch ((int) type) {
                case 1 -> r.put("experience", u32());
                case 2 -> r.put("mana", u32());
                case 3 -> r.put("morale", s8());
                case 4 -> r.put("luck", s8());
                case 5 -> r.put("resource", u8()).put("amount", u32());
                case 6 -> r.put("primary-skill", u8()).put("amount", u8());
                case 7 -> r.put("secondary-skill", u8()).put("level", u8());
                case 8 -> r.put("artifact", u16());
                case 9 -> r.put("spell", u8());
                // Reward types without a case read no value; in every non-empty case two trailing
                // bytes are skipped.
                case 10 -> r.put("creature", u16()).put("count", u16());
            }
            skip(2);
        }

        void town(Rec r) throws IOException {
            r.put("identifier", u32()).put("owner", u8());
            opt(r, "name", this::str);
            opt(r, "creatures", () -> creatures(7));
            r.put("formation", u8());
            // A true flag is followed by built and forbidden byte blocks; otherwise a single fort
            // flag takes their place.
            if (bool()) r.put("built", bits(6)).put("forbidden", bits(6));
            else r.put("has-fort?", bool());
            r.put("obligatory-spells", bits(9)).put("possible-spells", bits(9));
            // Each town event is the shared event layout plus building bytes, seven u16 creature
            // counts and four skipped bytes.
            r.put("events", vec(u32(), () -> {
                Rec e = event().put("new-buildings", bits(6)).put("creatures", vec(7, this::u16));
                skip(4);
                return e.done();
            }));
            r.put("alignment", u8());
            skip(3);
        }

        /**
         * Returns the Rec still open so that town can append fields before done(); 17 skipped
         * bytes end the shared part.
         */
        Rec event() throws IOException {
            Rec r = new Rec().put("name", str()).put("message", str()).put("resources", resources())
                .put("players", u8()).put("human-affected?", bool()).put("computer-affected?", bool())
                .put("first-occurrence", u16()).put("next-occurrence", u8());
            skip(17);
            return r;
        }

        void dwelling(String kind, Rec r) throws IOException {
            r.put("owner", u32());
            // The faction part is absent for random-dwelling-faction and the level part for
            // random-dwelling-lvl; plain random-dwelling has both.
            if (!kind.equals("random-dwelling-faction")) {
                long faction = u32();
                r.put("faction-id", faction);
                // A faction id of 0 is followed by a u16 factions value.
                if (faction == 0) r.put("factions", u16());
            }
            if (!kind.equals("random-dwelling-lvl")) r.put("min-level", u8()).put("max-level", u8());
        }

        void payload(Object kind, Rec r) throws IOException {
            // A nil kind matches no case below, so no payload is read.
            String name = kind == null ? "" : ((Keyword) kind).getName();
            switch (name) {
                case "event" -> {
                    messageAndGuards(r);
                    reward(r);
                    r.put("players", u8()).put("computer-activates?", bool()).put("remove-after-visit?", bool());
                    skip(4);
                }
                case "pandoras-box" -> { messageAndGuards(r); reward(r); }
                case "hero", "random-hero", "prison" -> hero(r);
                case "monster", "random-monster", "random-monster-l1", "random-monster-l2", "random-monster-l3",
                    "random-monster-l4", "random-monster-l5", "random-monster-l6", "random-monster-l7" -> monster(r);
                case "ocean-bottle", "sign" -> { r.put("message", str()); skip(4); }
                case "seer-hut" -> seerHut(r);
                // The returned mission is discarded, because a quest guard has no reward part.
                case "quest-guard" -> quest(r);
                case "witch-hut" -> r.put("allowed-skills", bits(4));
                case "scholar" -> { r.put("bonus-type", u8()).put("bonus-id", u8()); skip(6); }
                case "garrison", "garrison2" -> {
                    r.put("owner", u8());
                    skip(3);
                    r.put("creatures", creatures(7)).put("removable-units?", bool());
                    skip(8);
                }
                case "artifact", "random-art", "random-treasure-art", "random-minor-art", "random-major-art",
                    "random-relic-art" -> messageAndGuards(r);
                case "spell-scroll" -> { messageAndGuards(r); r.put("spell", u32()); }
                case "resource", "random-resource" -> { messageAndGuards(r); r.put("amount", u32()); skip(4); }
                case "town", "random-town" -> town(r);
                case "mine", "abandoned-mine", "creature-generator1", "creature-generator2", "creature-generator3",
                    "creature-generator4" -> { r.put("owner", u8()); skip(3); }
                case "shrine-of-magic-incantation", "shrine-of-magic-gesture", "shrine-of-magic-thought" -> {
                    r.put("spell", u8());
                    skip(3);
                }
                case "grail" -> r.put("radius", u32());
                case "random-dwelling", "random-dwelling-lvl", "random-dwelling-faction" -> dwelling(name, r);
                case "shipyard", "lighthouse" -> r.put("owner", u32());
                case "hero-placeholder" -> {
                    r.put("owner", u8());
                    long heroType = u8();
                    r.put("hero-type", heroType);
                    if (heroType == 255) r.put("power-rank", u8());
                }
                // Unlisted kinds read no payload bytes; giving a kind the wrong branch would
                // misalign every later object.
                default -> { }
            }
        }

        Object map() throws IOException {
            long version = u32();
            // Any other version stops parsing with an ExceptionInfo whose data holds :version.
            if (version != 28) {
                throw new ExceptionInfo("Unsupported map version: " + version, (IPersistentMap) RT.map(Keyword.intern("version"), version));
            }
            Rec r = new Rec().put("version", version).put("has-players?", bool());
            // size and underground are kept in locals because the terrain tile count depends on
            // them.
            long size = u32();
            boolean underground = bool();
            r.put("size", size).put("has-underground?", underground).put("name", str()).put("description", str())
                .put("difficulty", u8()).put("level-limit", u8()).put("players", vec(8, this::player))
                .put("victory-condition", victory()).put("loss-condition", loss());
            // A nonzero team-count byte is followed by eight team bytes; zero gives nil.
            r.put("teams", u8() > 0 ? bits(8) : null).put("allowed-heroes", bits(20))
                .put("placeholder-heroes", vec(u32(), this::u8))
                .put("disposed-heroes", vec(u8(), () -> new Rec().put("id", u8()).put("portrait", u8()).put("name", str()).put("players", u8()).done()));
            // Thirty-one bytes after the disposed heroes are not kept.
            skip(31);
            // Terrain has size*size tiles per level, doubled with an underground: a size of 36
            // with underground gives 2592 tiles of seven bytes each.
            r.put("allowed-artifacts", bits(18)).put("allowed-spells", bits(9)).put("allowed-skills", bits(4))
                .put("rumors", vec(u32(), () -> new Rec().put("name", str()).put("text", str()).done()))
                .put("predefined-heroes", vec(156, this::predefinedHero))
                .put("terrain", vec(size * size * (underground ? 2 : 1), () -> new Rec().put("terrain-type", u8())
                    .put("terrain-image", u8()).put("river-type", u8()).put("river-image", u8()).put("road-type", u8())
                    .put("road-image", u8()).put("mirroring", u8()).done()));
            // defs is bound first because each object's def-index refers back into it.
            Object defs = vec(u32(), () -> {
                Rec d = new Rec().put("sprite-name", str()).put("blocked-mask", bits(6)).put("visit-mask", bits(6))
                    .put("allowed-terrain", u16()).put("landscape-group", u16()).put("object-id", u32())
                    .put("object-subid", u32()).put("object-group", u8()).put("placement-order", u8());
                skip(16);
                return d.done();
            });
            r.put("defs", defs).put("objects", vec(u32(), () -> {
                Rec o = new Rec().put("x", u8()).put("y", u8()).put("z", u8());
                long defIndex = u32();
                o.put("def-index", defIndex);
                // Five bytes between the def index and the payload are skipped.
                skip(5);
                // The def's object-id selects the kind; a def-index outside defs throws from nth.
                Object kind = objectById.invoke(RT.get(RT.nth(defs, (int) defIndex), Keyword.intern("object-id")));
                o.put("object", kind);
                payload(kind, o);
                return o.done();
            }));
            // Timed events use the shared event layout with nothing appended.
            return r.put("events", vec(u32(), () -> event().done())).done();
        }
    }
}
