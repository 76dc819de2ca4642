package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the app's REST API server (not available here): small helpers to read and build
 * the JSON objects of its store. Absent and null fields read as the given default.
 */
final class Json {

    private Json() {
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    static long num(JsonObject o, String key, long fallback) {
        if (!has(o, key)) return fallback;
        JsonElement e = o.get(key);
        try {
            return e.getAsLong();
        } catch (RuntimeException notANumber) {
            return leadingNumber(e.isJsonPrimitive() ? e.getAsString() : null, fallback);
        }
    }

    /** The first number of an id such as a fixture's "103-11" (see Router), or the fallback. */
    static long leadingNumber(String text, long fallback) {
        if (text == null) return fallback;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d+)-\\d+$").matcher(text);
        return m.matches() ? Long.parseLong(m.group(1)) : fallback;
    }

    static double dbl(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    static boolean bool(JsonObject o, String key) {
        if (!has(o, key)) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : Boolean.parseBoolean(p.getAsString());
    }

    static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<Long> nums(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsLong());
        return out;
    }

    static JsonArray array(Collection<? extends Object> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof Number) a.add((Number) v);
            else if (v instanceof Boolean) a.add((Boolean) v);
            else a.add(v == null ? null : v.toString());
        }
        return a;
    }

    /** An object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject of(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) put(o, (String) pairs[i], pairs[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, null);
        else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else if (v instanceof Collection) o.add(key, array((Collection<?>) v));
        else o.addProperty(key, v.toString());
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies into target every field of source that is present there (nulls included). */
    static void merge(JsonObject target, JsonObject source, String... keys) {
        for (String key : keys) {
            if (source.has(key)) target.add(key, source.get(key).deepCopy());
        }
    }

    static boolean contains(JsonArray a, long value) {
        for (JsonElement e : a) if (!e.isJsonNull() && e.getAsLong() == value) return true;
        return false;
    }
}
