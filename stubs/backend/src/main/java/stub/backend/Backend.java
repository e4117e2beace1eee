// Stand-in for the app's REST backend (<host>/voilaInd/<path>): a small working replacement that runs
// on this machine. Every call is a JSON POST; the `authorization` header must carry a token this server
// issued, or it answers 403. State is in memory, seeded from stubs/backend/seed/*.json; each answer is
// computed from what was stored or sent. Paths under /stub/ are stub-only: they play the drivers' and
// dispatchers' side and let tests and tries read what a phone would receive (such as the last OTP).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.concurrent.Executors;

public final class Backend {

    /** Answers one call; {@code r.user} is the caller's record on authenticated paths. */
    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    public static final class Request {
        public final String path;
        public final JsonObject body;
        public final String authorization;
        public JsonObject user;

        Request(String path, JsonObject body, String authorization) {
            this.path = path;
            this.body = body;
            this.authorization = authorization;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int integer(String key, int fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
        }

        public double number(String key, double fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsDouble();
        }
    }

    public static final Gson GSON = new Gson();

    public final Store store;
    /** Adds a group's fields to a user's dashboard answer: (user, answer). */
    public final List<BiConsumer<JsonObject, JsonObject>> dashboardParts = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> openRoutes = new HashMap<>();
    private final Map<String, Handler> stubRoutes = new HashMap<>();
    private HttpServer server;

    public Backend(Path seedDir) throws IOException {
        store = new Store(seedDir);
        AuthEndpoints.register(this);
        HomeEndpoints.register(this);
        BookingEndpoints.register(this);
        TripEndpoints.register(this);
        ProfileEndpoints.register(this);
        HistoryEndpoints.register(this);
        WalletEndpoints.register(this);
        ChatEndpoints.register(this);
    }

    /** A path that needs a valid token. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A path answered without a token (sign-in and OTP). */
    public void open(String path, Handler h) {
        openRoutes.put(path, h);
    }

    /** A stub-only path, /stub/name. */
    public void stub(String name, Handler h) {
        stubRoutes.put(name, h);
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("statusCode", 1);
        return o;
    }

    public static JsonObject fail(int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        return o;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/voilaInd/";
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject answer;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String uri = ex.getRequestURI().getPath();
            Request r = new Request("", body, ex.getRequestHeaders().getFirst("authorization"));
            synchronized (store) {
                if (uri.startsWith("/stub/") && stubRoutes.containsKey(uri.substring(6))) {
                    answer = stubRoutes.get(uri.substring(6)).handle(new Request(uri.substring(6), body, r.authorization));
                } else if (!uri.startsWith("/voilaInd/")) {
                    code = 404;
                    answer = fail(0, "unknown path " + uri);
                } else {
                    String path = uri.substring("/voilaInd/".length());
                    Request req = new Request(path, body, r.authorization);
                    if (openRoutes.containsKey(path)) {
                        answer = openRoutes.get(path).handle(req);
                    } else if (!routes.containsKey(path)) {
                        code = 404;
                        answer = fail(0, "unknown path " + path);
                    } else if ((req.user = store.userByToken(req.authorization)) == null) {
                        code = 403;
                        answer = fail(0, "invalid token");
                    } else {
                        answer = routes.get(path).handle(req);
                    }
                }
            }
            System.out.println("[backend] " + uri + " " + text + " -> " + code + " " + answer);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = fail(0, String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the stand-in: [port] [seed folder]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed");
        Backend b = new Backend(seed).start(port);
        System.out.println("[backend] serving " + b.url());
    }
}
