package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST API server (not available here): one request as a handler sees it
 * (path parameters, query, JSON body, the signed-in user), and the answers it can give.
 */
final class Req {

    /** Page size of a list whose request names no limit. */
    static final int DEFAULT_LIMIT = 50;
    private static final Pattern FILTER = Pattern.compile("filters\\[([^\\]]+)\\](\\[\\])?");

    final String method;
    final String path;
    final String origin;
    final Map<String, String> params;
    final Map<String, List<String>> query;
    final JsonElement body;
    final byte[] raw;
    final Map<String, List<String>> headers;
    final Store store;
    JsonObject user;

    Req(String method, String path, String rawQuery, String origin, Map<String, String> params,
        byte[] raw, JsonElement body, Map<String, List<String>> headers, Store store) {
        this.method = method;
        this.path = path;
        this.origin = origin;
        this.params = params;
        this.query = parseQuery(rawQuery);
        this.raw = raw;
        this.body = body;
        this.headers = headers;
        this.store = store;
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    String p(String name) {
        return params.get(name);
    }

    long id(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            long id = Json.leadingNumber(params.get(name), -1);
            if (id < 0) throw ApiError.notFound();
            return id;
        }
    }

    /** The first value of a query parameter, also when sent as name[]; null when absent or empty. */
    String q(String name) {
        List<String> values = qs(name);
        return values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    long qNum(String name, long fallback) {
        String value = q(name);
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return Json.leadingNumber(value, fallback);
        }
    }

    /** Every value of a query parameter sent as name or name[]. */
    List<String> qs(String name) {
        List<String> values = new ArrayList<>(query.getOrDefault(name, Collections.emptyList()));
        values.addAll(query.getOrDefault(name + "[]", Collections.emptyList()));
        return values;
    }

    Set<String> attach() {
        return new LinkedHashSet<>(qs("attach"));
    }

    /** filters[key]=v and filters[key][]=v, as key -> values. */
    Map<String, List<String>> filters() {
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            Matcher m = FILTER.matcher(e.getKey());
            if (m.matches()) filters.computeIfAbsent(m.group(1), k -> new ArrayList<>()).addAll(e.getValue());
        }
        return filters;
    }

    /** The JSON body as an object; an empty object when there is none. */
    JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The body's field or else the query parameter of that name. */
    String bodyOrQuery(String name) {
        String value = Json.str(body(), name);
        return value != null ? value : q(name);
    }

    long userId() {
        return Json.num(user, "user_id");
    }

    /** The page of items that offset and limit ask for, with a Link header naming the first and the pages beside it. */
    Reply page(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        Reply reply = new Reply(200, array);
        for (JsonElement e : pageOf(items, reply)) array.add(e);
        return reply;
    }

    /** As page, for a list held in a field of a wrapping object (e.g. MembersResponse.results). */
    Reply pageInto(JsonObject wrapper, String field, List<? extends JsonElement> items) {
        Reply reply = new Reply(200, wrapper);
        JsonArray array = new JsonArray();
        for (JsonElement e : pageOf(items, reply)) array.add(e);
        wrapper.add(field, array);
        return reply;
    }

    private List<? extends JsonElement> pageOf(List<? extends JsonElement> items, Reply reply) {
        int offset = (int) Math.max(0, qNum("offset", 0));
        int limit = (int) qNum("limit", DEFAULT_LIMIT);
        if (limit <= 0) limit = DEFAULT_LIMIT;
        List<String> links = new ArrayList<>();
        if (offset + limit < items.size()) links.add("<" + link(offset + limit, limit) + ">; rel=\"next\"");
        if (offset > 0) links.add("<" + link(Math.max(0, offset - limit), limit) + ">; rel=\"prev\"");
        // Every page names the first, so a list of one page still has its pagination.
        links.add("<" + link(0, limit) + ">; rel=\"first\"");
        reply.header("Link", String.join(", ", links));
        return items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit));
    }

    private String link(int offset, int limit) {
        StringBuilder url = new StringBuilder(origin).append(path).append('?');
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (e.getKey().equals("offset") || e.getKey().equals("limit")) continue;
            for (String v : e.getValue()) {
                url.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8).replace("%5B", "[").replace("%5D", "]"))
                        .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&');
            }
        }
        return url.append("offset=").append(offset).append("&limit=").append(limit).toString();
    }

    /** An answer: a status, a JSON body and extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Bytes to answer instead of JSON (a stored file). */
        byte[] raw;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
