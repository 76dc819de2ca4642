package com.telmerio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST API server (not available here): the router. A route is a verb and
 * a path pattern under the base ("/clubs/{club}/members/{member}"; a last "{key*}" takes the rest
 * of the path); the most literal matching pattern wins. Every route needs a valid bearer token
 * unless it is registered as open.
 */
final class Router implements HttpHandler {

    /** Does one endpoint's work; answers a JsonElement (200) or a Req.Reply. */
    interface Handler {
        Object handle(Req req);
    }

    /** Finds the signed-in user of a request or throws a 401. */
    interface Authenticator {
        JsonObject userFor(Req req);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final String prefix;
    private Authenticator authenticator;

    Router(Store store, String prefix) {
        this.store = store;
        this.prefix = prefix;
    }

    void authenticator(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    Router get(String path, Handler h) {
        return add("GET", path, false, h);
    }

    Router post(String path, Handler h) {
        return add("POST", path, false, h);
    }

    Router put(String path, Handler h) {
        return add("PUT", path, false, h);
    }

    Router patch(String path, Handler h) {
        return add("PATCH", path, false, h);
    }

    Router delete(String path, Handler h) {
        return add("DELETE", path, false, h);
    }

    /** A route that needs no bearer token. */
    Router open(String verb, String path, Handler h) {
        return add(verb, path, true, h);
    }

    private Router add(String verb, String path, boolean open, Handler h) {
        routes.add(new Route(verb, path, open, h));
        return this;
    }

    /**
     * The API names a fixture by a string of two numbers, "{fixture}-{team}" (the app splits it on
     * "-"); the store keys fixtures by the first. Incoming ids are read by their first number (Req.id,
     * Json.num); outgoing fixture ids are written in the API's form here.
     */
    private void outwardFixtureIds(JsonElement element) {
        if (element == null) return;
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) outwardFixtureIds(e);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                String key = e.getKey();
                if ((key.equals("fixture_id") || key.endsWith("_fixture_id")) && e.getValue().isJsonPrimitive()) {
                    long id = Json.num(o, key);
                    JsonObject fixture = store.find("fixtures", id);
                    if (fixture != null) e.setValue(new com.google.gson.JsonPrimitive(id + "-" + Json.num(fixture, "team_id")));
                } else {
                    outwardFixtureIds(e.getValue());
                }
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Req.Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            reply = new Req.Reply(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Req.Reply(500, Json.of("message", "Server error: " + e, "code", 500));
        }
        if (reply.raw == null) {
            synchronized (store) {
                outwardFixtureIds(reply.body);
            }
        }
        byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req.Reply dispatch(HttpExchange exchange) throws IOException {
        String verb = exchange.getRequestMethod().toUpperCase();
        String fullPath = exchange.getRequestURI().getRawPath();
        String path = fullPath.startsWith(prefix) ? fullPath.substring(prefix.length()) : fullPath;
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }

        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.verb.equals(verb)) continue;
            if (best == null || route.literals > best.literals) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) throw pathKnown ? new ApiError(405, "Method not allowed") : ApiError.notFound();

        byte[] raw = exchange.getRequestBody().readAllBytes();
        JsonElement body = null;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(400, "Malformed JSON body");
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String origin = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        Req req = new Req(verb, fullPath, exchange.getRequestURI().getRawQuery(), origin, bestParams, raw, body,
                exchange.getRequestHeaders(), store);
        if (!best.open) req.user = authenticator.userFor(req);

        Object answer;
        synchronized (store) {
            answer = best.handler.handle(req);
        }
        if (answer instanceof Req.Reply) return (Req.Reply) answer;
        return new Req.Reply(200, answer == null ? new JsonObject() : (JsonElement) answer);
    }

    private static final class Route {
        final String verb;
        final String[] parts;
        final boolean open;
        final Handler handler;
        final int literals;

        Route(String verb, String path, boolean open, Handler handler) {
            this.verb = verb;
            this.parts = path.replaceAll("^/+|/+$", "").split("/");
            this.open = open;
            this.handler = handler;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }

        Map<String, String> match(List<String> segments) {
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.endsWith("*}")) {
                    if (i >= segments.size()) return null;
                    params.put(part.substring(1, part.length() - 2), String.join("/", segments.subList(i, segments.size())));
                    return params;
                }
                if (i >= segments.size()) return null;
                if (part.startsWith("{")) params.put(part.substring(1, part.length() - 1), segments.get(i));
                else if (!part.equals(segments.get(i))) return null;
            }
            return segments.size() == parts.length ? params : null;
        }
    }
}
