// Stand-in for the platform's backend server, which can't be had here: its data, kept in memory per server, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collections of JSON records by name. Every method hands out copies, so callers can't change what is stored. */
final class Store {
    static final String SEED_RESOURCE = "backend/seed.json";
    static final String SEED_FILE = "stubs/backend/seed.json";

    private final Map<String, List<JsonObject>> collections = new HashMap<>();

    /** Loads seed.json from the class path, else from stubs/backend/seed.json under the working directory. */
    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) in = Files.newInputStream(Paths.get(SEED_FILE));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store store = new Store();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                for (JsonElement record : e.getValue().getAsJsonArray()) store.save(e.getKey(), record.getAsJsonObject());
            }
            return store;
        }
    }

    /** Records matching every filter, newest first. */
    synchronized List<JsonObject> find(String collection, Map<String, String> filters) {
        List<JsonObject> all = records(collection), out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (matches(all.get(i), filters)) out.add(all.get(i).deepCopy());
        }
        return out;
    }

    /** The newest record whose field equals value, or null. */
    synchronized JsonObject findBy(String collection, String field, String value) {
        List<JsonObject> found = find(collection, Map.of(field, value == null ? "" : value));
        return value == null || value.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    /** Upsert by id: merges into the record with the same id, or adds it with a new id if it has none. */
    synchronized JsonObject save(String collection, JsonObject record) {
        String id = text(record.get("id"));
        JsonObject stored = id.isEmpty() ? null : get(collection, "id", id);
        if (stored == null) {
            stored = new JsonObject();
            if (id.isEmpty()) record.addProperty("id", nextId(collection));
            records(collection).add(stored);
        }
        for (Map.Entry<String, JsonElement> e : record.entrySet()) stored.add(e.getKey(), e.getValue().deepCopy());
        return stored.deepCopy();
    }

    /** Sets the given fields on the newest record whose field equals value; null if there is none. */
    synchronized JsonObject update(String collection, String field, String value, JsonObject fields) {
        JsonObject stored = get(collection, field, value);
        if (stored == null) return null;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) stored.add(e.getKey(), e.getValue().deepCopy());
        return stored.deepCopy();
    }

    /** Removes the records with these ids; answers how many went. */
    synchronized int remove(String collection, Collection<String> ids) {
        int before = records(collection).size();
        records(collection).removeIf(r -> ids.contains(text(r.get("id"))));
        return before - records(collection).size();
    }

    private JsonObject get(String collection, String field, String value) {
        List<JsonObject> all = records(collection);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (same(all.get(i).get(field), value)) return all.get(i);
        }
        return null;
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    private long nextId(String collection) {
        long max = 0;
        for (JsonObject r : records(collection)) {
            try { max = Math.max(max, Long.parseLong(text(r.get("id")))); } catch (NumberFormatException ignored) { }
        }
        return max + 1;
    }

    /** A filter applies only to a field the record has, and only when its value isn't blank. */
    static boolean matches(JsonObject record, Map<String, String> filters) {
        for (Map.Entry<String, String> f : filters.entrySet()) {
            if (f.getValue() == null || f.getValue().isEmpty() || !record.has(f.getKey())) continue;
            if (!same(record.get(f.getKey()), f.getValue())) return false;
        }
        return true;
    }

    /** Equal as text, or as exact numbers (so 2, 2.0 and "2" are the same, and 20-digit codes stay apart). */
    static boolean same(JsonElement field, String value) {
        String have = text(field);
        if (have.equals(value)) return true;
        try { return new BigDecimal(have).compareTo(new BigDecimal(value)) == 0; } catch (NumberFormatException e) { return false; }
    }

    /** A field's value as a number, 0 when absent or not a number. */
    static double number(JsonObject record, String field) {
        try {
            return Double.parseDouble(text(record.get(field)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A primitive's text, a structure's JSON, "" for null or absent. */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        return e.toString();
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }
}
