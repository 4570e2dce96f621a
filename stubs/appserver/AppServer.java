// Small working replacement of the app's own server (stubs/, README names it): in-process on 127.0.0.1, keeps real state.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the app's calls on 127.0.0.1 with the envelope the app's response classes read
 * (code, msg, message, error, head {code, msg}, data: MediaEntity, JavaNetEntity, WaterMarkBaseEntity,
 * NetRequestInfo, EncryptBaseEntity and the BaseData wrappers).
 * Each *Calls class adds its calls with {@link #route}; state lives in {@link Store}.
 * Start: {@code AppServer server = AppServer.start(0); BaseUrlHolder.instance.setBaseUrl(server.url());}
 */
public final class AppServer {

    /** One request as received (tests read the headers and bodies the app sent). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;
        /** Status of the answer, once sent. */
        public volatile int status;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** Header value, name case-insensitive. */
        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Body as a JSON object; empty when the body is not one. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /** An answer: status, content type, bytes. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public interface Handler {
        Reply handle(Call call, AppServer server) throws IOException;
    }

    /** The server's data: objects stored by uploads, media resources, and named tables the *Calls classes use. */
    public static final class Store {
        public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
        public final Map<String, JsonObject> resources = new ConcurrentHashMap<>();
        public final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();
        private final AtomicLong ids = new AtomicLong(1000);

        public String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }

        public Map<String, JsonObject> table(String name) {
            return tables.computeIfAbsent(name, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    public final Store store = new Store();

    private AppServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the calls of the start and of uploads. */
    public static AppServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AppServer server = new AppServer(http);
        http.createContext("/", server::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        StartCalls.register(server);
        MediaCalls.register(server);
        WatermarkCalls.register(server);
        AccountCalls.register(server);
        AlbumCalls.register(server);
        TeamCalls.register(server);
        WebCalls.register(server);
        RebarCalls.register(server);
        CameraCalls.register(server);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Base URL of this server, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds or replaces the handler of METHOD /path (path without query, leading "/"). */
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase(Locale.ROOT) + " " + normalize(path), handler);
    }

    /** Requests received so far, oldest first. */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The last request to a path, or null. */
    public Call lastCall(String path) {
        String p = normalize(path);
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(p)) return calls.get(i);
        }
        return null;
    }

    // ---- envelope ----

    public static Reply ok(Object data) {
        return envelope(0, "success", false, data);
    }

    /** An error answer: the app maps code and msg to its error. */
    public static Reply fail(int code, String msg) {
        return envelope(code, msg, true, null);
    }

    private static Reply envelope(int code, String msg, boolean error, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("error", error);
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("msg", msg);
        o.add("head", head);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(200, o);
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    // ---- object storage (upload URLs and the OSS SDK's path-style PUT /bucket/key) ----

    Reply putObject(Call call) {
        store.objects.put(call.path, call.body);
        JsonObject data = new JsonObject();
        data.addProperty("url", url() + call.path.substring(1));
        data.addProperty("size", call.body.length);
        return ok(data).header("ETag", "\"" + md5(call.body) + "\"")
                .header("x-oss-request-id", store.nextId());
    }

    Reply getObject(Call call) {
        byte[] b = store.objects.get(call.path);
        if (b == null) return fail(404, "not found: " + call.path);
        return bytes(200, "application/octet-stream", b);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = normalize(ex.getRequestURI().getRawPath());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), String.join(",", h.getValue()));
            }
            Call call = new Call(method, path, parseQuery(ex.getRequestURI().getRawQuery()), headers, readAll(ex.getRequestBody()));
            calls.add(call);
            Handler h = routes.get(method + " " + path);
            Reply reply;
            if (h != null) {
                reply = h.handle(call, this);
            } else if (method.equals("PUT")) {
                reply = putObject(call);
            } else if ((method.equals("GET") || method.equals("HEAD")) && store.objects.containsKey(path)) {
                reply = getObject(call);
            } else if ((method.equals("GET") || method.equals("HEAD")) && path.equals("/")) {
                // Trusted time: the app reads only the Date header, which the server sets.
                reply = bytes(200, "text/html; charset=utf-8", new byte[0]);
            } else {
                Reply notFound = fail(404, "no such call: " + method + " " + path);
                reply = new Reply(404, notFound.contentType, notFound.body);
            }
            call.status = reply.status;
            send(ex, method, reply);
        } catch (RuntimeException e) {
            send(ex, "POST", fail(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String method, Reply reply) throws IOException {
        Headers rh = ex.getResponseHeaders();
        rh.set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) rh.set(h.getKey(), h.getValue());
        boolean noBody = method.equals("HEAD") || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
    }

    private static String normalize(String path) {
        if (path == null || path.isEmpty()) return "/";
        String p = path.startsWith("/") ? path : "/" + path;
        return p.replaceAll("/{2,}", "/");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
