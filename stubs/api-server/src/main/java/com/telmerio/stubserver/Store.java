package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST API server (not available here): its in-memory store.
 * Named collections of JSON objects, each keyed by the id field its app model reads
 * (e.g. "member_id"; "id" when the seed names none). Filled from seed.json on the class path,
 * where "{today}" / "{today+3}" / "{today-2}" in a string become dates relative to today (UTC).
 */
final class Store {

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    private final Map<String, String> idFields = new LinkedHashMap<>();
    private final Map<String, LinkedHashMap<Long, JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Long> nextIds = new LinkedHashMap<>();

    static Store fromSeed() {
        Store store = new Store();
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = (JsonObject) shiftDates(JsonParser.parseReader(reader), LocalDate.now(ZoneOffset.UTC));
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ids").entrySet()) {
                store.idFields.put(e.getKey(), e.getValue().getAsString());
            }
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getKey().equals("ids") || e.getKey().startsWith("_")) continue;
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    store.insert(e.getKey(), item.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
        return store;
    }

    private static JsonElement shiftDates(JsonElement element, LocalDate today) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), shiftDates(e.getValue(), today));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(shiftDates(e, today));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(element.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                m.appendReplacement(out, today.plusDays(days).toString());
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return element;
    }

    String idField(String collection) {
        return idFields.getOrDefault(collection, "id");
    }

    synchronized JsonObject find(String collection, long id) {
        LinkedHashMap<Long, JsonObject> items = collections.get(collection);
        return items == null ? null : items.get(id);
    }

    synchronized List<JsonObject> all(String collection) {
        LinkedHashMap<Long, JsonObject> items = collections.get(collection);
        return items == null ? new ArrayList<>() : new ArrayList<>(items.values());
    }

    synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : all(collection)) if (test.test(o)) found.add(o);
        return found;
    }

    synchronized JsonObject first(String collection, Predicate<JsonObject> test) {
        for (JsonObject o : all(collection)) if (test.test(o)) return o;
        return null;
    }

    /** Adds the object, giving it the next id of its collection when it has none; returns it. */
    synchronized JsonObject insert(String collection, JsonObject item) {
        String field = idField(collection);
        long next = nextIds.getOrDefault(collection, 1L);
        long id;
        if (item.has(field) && !item.get(field).isJsonNull()) {
            id = item.get(field).getAsLong();
        } else {
            id = next;
            item.addProperty(field, id);
        }
        nextIds.put(collection, Math.max(next, id + 1));
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, item);
        return item;
    }

    synchronized boolean remove(String collection, long id) {
        LinkedHashMap<Long, JsonObject> items = collections.get(collection);
        return items != null && items.remove(id) != null;
    }

    synchronized int removeWhere(String collection, Predicate<JsonObject> test) {
        int removed = 0;
        for (JsonObject o : where(collection, test)) {
            if (remove(collection, id(collection, o))) removed++;
        }
        return removed;
    }

    long id(String collection, JsonObject item) {
        return item.get(idField(collection)).getAsLong();
    }
}
