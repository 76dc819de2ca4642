package com.telmerio.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the app's REST API server (not available here), which the app reaches under
 * BuildConfig.API_BASE_URL (system property telmerio.api.base). It serves, on a free loopback port,
 * every endpoint the app calls, over an in-memory store filled from seed.json at each start.
 * Besides the seed's collections (users, clubs, teams, members, fixtures, selections, ...), it
 * records what the app sends out: "social_posts", "prompts", "notifications", "invitations",
 * "user_devices", "password_resets", "uploads" and "videos".
 *
 * <pre>
 * ApiServer server = ApiServer.start();
 * System.setProperty("telmerio.api.base", server.baseUrl());
 * ...
 * server.find("fixtures", 101); server.all("social_posts");
 * server.stop();
 * </pre>
 */
public final class ApiServer {

    private static final String PREFIX = "/v2";

    private HttpServer http;
    private final int port;
    private final Store store;
    private final Gate router;
    private final AuthRoutes auth;

    private ApiServer(HttpServer http, Store store, Gate router, AuthRoutes auth) {
        this.http = http;
        this.port = http.getAddress().getPort();
        this.store = store;
        this.router = router;
        this.auth = auth;
    }

    /**
     * In front of the router: while the server is held its answers wait (a slow network), and the
     * calls under a path that is down get a 5xx (a backend out of service). Neither is set unless
     * a test sets it. It keeps the method and path of each call it is sent, as a server's log does.
     */
    private static final class Gate implements HttpHandler {
        private final List<String> calls = new ArrayList<>();

        private final Router router;
        private volatile CountDownLatch held;
        private volatile String downPath;
        private volatile int downStatus;

        Gate(Router router) {
            this.router = router;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            synchronized (calls) {
                calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath().substring(PREFIX.length()));
            }
            CountDownLatch wait = held;
            if (wait != null) {
                try {
                    wait.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            String down = downPath;
            if (down != null && exchange.getRequestURI().getRawPath().startsWith(PREFIX + "/" + down)) {
                exchange.getRequestBody().readAllBytes();
                byte[] bytes = ("{\"message\":\"Service unavailable\",\"code\":" + downStatus + "}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(downStatus, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            router.handle(exchange);
        }
    }

    /** Starts a server with fresh state from the seed on 127.0.0.1 and a free port. */
    public static ApiServer start() {
        Store store = Store.fromSeed();
        Router router = new Router(store, PREFIX);
        Views views = new Views(store);
        AuthRoutes auth = new AuthRoutes(store);
        auth.register(router);
        new ClubRoutes(store, views).register(router);
        new MemberRoutes(store, views).register(router);
        new FixtureRoutes(store, views).register(router);
        new EventRoutes(store, views).register(router);
        new AvailabilityRoutes(store, views).register(router);
        new MessageRoutes(store, views).register(router);
        new TrainingRoutes(store, views).register(router);
        new FeeRoutes(store, views).register(router);
        Gate gate = new Gate(router);
        return new ApiServer(serve(gate, 0), store, gate, auth);
    }

    private static HttpServer serve(HttpHandler router, int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", router);
            http.start();
            return http;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:&lt;port&gt;/v2 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** After stop(): serves again on the same port, with the state it had (the network is back). */
    public void restart() {
        http = serve(router, port);
    }

    /** From now on, answers wait until {@link #release()} (a slow network). */
    public void hold() {
        router.held = new CountDownLatch(1);
    }

    /** The answers held by {@link #hold()} go out, and later ones at once. */
    public void release() {
        CountDownLatch wait = router.held;
        router.held = null;
        if (wait != null) {
            wait.countDown();
        }
    }

    /** How many calls of that method and path (after /v2, e.g. "/clubs/1") the server was sent. */
    public int calls(String method, String path) {
        synchronized (router.calls) {
            return (int) router.calls.stream().filter((method + " " + path)::equals).count();
        }
    }

    /**
     * From now on, calls whose path (after /v2/) starts with that one get that 5xx status, as from a
     * backend out of service; {@code down(null, 0)} serves them again.
     */
    public void down(String path, int status) {
        router.downStatus = status;
        router.downPath = path;
    }

    /**
     * A token for the user of that email, signed as auth/jwt signs it, that expires the given
     * seconds from now (already expired when negative): a session the app kept from earlier.
     */
    public String token(String email, long lifetimeSeconds) {
        synchronized (store) {
            return auth.issue(Json.num(auth.userByEmail(email), "user_id"), lifetimeSeconds);
        }
    }

    /** A copy of the stored object of that id in the collection (e.g. "members", "fixtures"), or null. */
    public JsonObject find(String collection, long id) {
        synchronized (store) {
            JsonObject found = store.find(collection, id);
            return found == null ? null : found.deepCopy();
        }
    }

    /** Adds a copy of the object to the collection (the next id when it names none), as if it were in the seed. */
    public void insert(String collection, JsonObject item) {
        synchronized (store) {
            store.insert(collection, item.deepCopy());
        }
    }

    /** Copies of everything the collection holds now, in the order it was added. */
    public List<JsonObject> all(String collection) {
        synchronized (store) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject o : store.all(collection)) copies.add(o.deepCopy());
            return copies;
        }
    }

    /** Removes the object of that id from the collection, as if the seed had not held it. */
    public void remove(String collection, long id) {
        synchronized (store) {
            store.remove(collection, id);
        }
    }
}
