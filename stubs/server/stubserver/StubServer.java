// Stand-in for the app's server: the wallet backend (every ServerApi call), its H5 result pages and the
// OSS bucket, run in-process on 127.0.0.1 for the start (StartApp) and the tests. Not shipped with the app.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in for the app's server (the wallet backend, its H5 pages and the Aliyun OSS bucket),
 * run in-process for the start and the tests. It listens on 127.0.0.1 at a free port and answers
 * every call of the app's Retrofit interface (com.wallet.speedpay.api.ServerApi) from the
 * in-memory {@link State}, in the envelope {"result": ..., "error": {"code", "message"}}.
 *
 * <pre>
 *   StubServer srv = StubServer.start();
 *   System.setProperty(..., srv.baseUrl());     // point EnvConfig at it
 *   State st = srv.state();                     // seed users, cards, ... and inspect what changed
 *   srv.stop();
 * </pre>
 *
 * The routes are registered by the Api* classes beside this one; {@link #route} is the router.
 * Outside /api/ it serves: GET /h5/{orderId} (settles the pending order), GET /img/*.png
 * (placeholder images for server-supplied image URLs), GET /download (a plain page) and, for any other path, the OSS object
 * PUT/GET of the app's OSS SDK (path style /bucket/key, or a bucket in the Host header).
 */
public final class StubServer {
    /** One endpoint: returns the result object or throws {@link Fail}. */
    public interface Handler { Object handle(Ctx c); }

    /** A business error, answered with HTTP 200 and {"error": {code, message}}. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;
        public Fail(String code, String message) { super(message); this.code = code; }
    }

    static Fail fail(String message) { return new Fail("400", message); }

    static Fail fail(String code, String message) { return new Fail(code, message); }

    /** The request as a handler sees it. */
    public static final class Ctx {
        public final State st;
        public final String method, path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] raw;
        public final Headers headers;
        public State.User user;
        public String token;

        Ctx(State st, String method, String path, Map<String, String> query, JsonObject body, byte[] raw, Headers h) {
            this.st = st; this.method = method; this.path = path; this.query = query; this.body = body;
            this.raw = raw; this.headers = h;
        }

        /** A body field as a string ("" when absent or null); numbers come back as written. */
        public String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public boolean has(String key) { return !s(key).isEmpty(); }

        /** The first non-empty of several body fields. */
        public String any(String... keys) {
            for (String k : keys) if (has(k)) return s(k);
            return "";
        }

        public String q(String key) { return query.getOrDefault(key, ""); }

        public String req(String key) {
            String v = s(key);
            if (v.isEmpty()) throw fail("缺少参数 " + key);
            return v;
        }

        public BigDecimal dec(String key) {
            String v = s(key);
            try {
                return new BigDecimal(v.trim());
            } catch (Exception e) {
                throw fail("金额格式错误: " + key);
            }
        }

        public int i(String key, int def) {
            String v = s(key).isEmpty() ? q(key) : s(key);
            try {
                return (int) Double.parseDouble(v);
            } catch (Exception e) {
                return def;
            }
        }

        /** The signed-in user (routes that are not open always have one). */
        public State.User me() {
            if (user == null) throw fail("NO_TOKEN", "请先登录");
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String BUCKET = "spp-common";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** Set to false to keep the per-call log line off stdout. */
    public volatile boolean verbose = true;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        ApiAccount.register(this);
        ApiCards.register(this);
        ApiUtgl.register(this);
        ApiWallet.register(this);
        ApiApCard.register(this);
        ApiSdk.register(this);
    }

    /** Starts a fresh server (empty state plus seed data) on a free port of 127.0.0.1. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            s.state.baseUrl = s.baseUrl();
            // Bare host:port, as the app expects (its photo URLs are https://<bucket>.<endpoint>/<key>).
            s.state.ossEndpoint = "127.0.0.1:" + s.port();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** "http://127.0.0.1:<port>" (no trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public int port() { return http.getAddress().getPort(); }

    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers an endpoint that needs the x-u-token header. */
    void route(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    /** Registers an endpoint that answers without a token. */
    void openRoute(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
        open.add(method + " " + path);
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            synchronized (state) {
                state.calls.add(method + " " + path);
            }
            if (path.startsWith("/api/")) api(ex, method, path, raw);
            else if (path.startsWith("/h5/")) h5(ex, path.substring(4));
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", png(path));
            else if (path.equals("/download")) send(ex, 200, "text/html; charset=utf-8", page("下载", "App download").getBytes(StandardCharsets.UTF_8));
            else oss(ex, method, path, raw);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200;
        synchronized (state) {
            try {
                String key = method + " " + path;
                Handler h = routes.get(key);
                if (h == null) {                                 // a path parameter in the last segment
                    key = key.substring(0, key.lastIndexOf('/') + 1) + "*";
                    h = routes.get(key);
                }
                if (h == null) {
                    status = 404;
                    throw fail("404", "no such endpoint: " + method + " " + path);
                }
                JsonObject body = new JsonObject();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement el;
                    try {
                        el = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw fail("请求格式错误");
                    }
                    if (el.isJsonObject()) body = el.getAsJsonObject();
                }
                Ctx c = new Ctx(state, method, path, query, body, raw, ex.getRequestHeaders());
                c.token = ex.getRequestHeaders().getFirst("x-u-token");
                boolean hasToken = c.token != null && !c.token.isEmpty();
                c.user = hasToken ? state.userByToken(c.token) : null;
                if (!open.contains(key)) {
                    if (!hasToken) throw fail("NO_TOKEN", "请先登录");
                    if (c.user == null) throw fail("401", "登录已失效，请重新登录");
                }
                Object result = h.handle(c);
                env.put("result", result == null ? new LinkedHashMap<>() : result);
            } catch (Fail f) {
                env.put("result", null);
                env.put("error", m("code", f.code, "message", f.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("result", null);
                env.put("error", m("code", "500", "message", "server error: " + e));
            }
        }
        if (verbose) {
            Object err = env.get("error");
            System.out.println("[stub-server] " + method + " " + path + " -> " + (err == null ? "ok" : err));
        }
        send(ex, status, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void h5(HttpExchange ex, String id) throws IOException {
        boolean done, order, known;
        synchronized (state) {
            done = state.settle(id);
            order = state.pending.containsKey(id);                          // else a transfer's result page
            known = order || state.trades.stream().anyMatch(t -> t.tradeNo.equals(id));
        }
        String msg = !known ? "订单不存在 / No such order" : done || !order ? "操作成功 / Done" : "已处理 / Already done";
        send(ex, known ? 200 : 404, "text/html; charset=utf-8", page("结果", msg).getBytes(StandardCharsets.UTF_8));
    }

    private void oss(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        String key = path.startsWith("/oss/") ? path.substring(4) : path;
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        if (!host.startsWith(BUCKET + ".")) {            // path style: /<bucket>/<key>
            int slash = key.indexOf('/', 1);
            key = slash < 0 ? key : key.substring(slash);
        }
        key = URLDecoder.decode(key.substring(1), StandardCharsets.UTF_8);
        Headers out = ex.getResponseHeaders();
        out.set("x-oss-request-id", "stub" + System.nanoTime());
        if ("PUT".equals(method) || "POST".equals(method)) {
            synchronized (state) {
                state.ossObjects.put(key, raw);
            }
            out.set("ETag", "\"" + md5(raw) + "\"");
            send(ex, 200, null, new byte[0]);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] b;
            synchronized (state) {
                b = state.ossObjects.get(key);
            }
            if (b == null) {
                send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message><RequestId>stub</RequestId>"
                        + "<HostId>" + host + "</HostId></Error>").getBytes(StandardCharsets.UTF_8));
            } else {
                out.set("ETag", "\"" + md5(b) + "\"");
                send(ex, 200, "image/jpeg", "HEAD".equals(method) ? new byte[0] : b);
            }
        } else {
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // ------------------------------------------------------------------ helpers

    /** A LinkedHashMap from alternating keys and values (null values are left out of the JSON). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> r = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return r;
        for (String p : q.split("&")) {
            int eq = p.indexOf('=');
            String k = eq < 0 ? p : p.substring(0, eq), v = eq < 0 ? "" : p.substring(eq + 1);
            r.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return r;
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + text + "</h2></body></html>";
    }

    /** A small solid PNG (64x64 RGB) whose colour depends on the path; written by hand, no AWT. */
    static byte[] png(String path) {
        try {
            int w = 64, h = 64, rgb = 0x3060A0 ^ (path.hashCode() & 0x7F7F7F);
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);                                   // filter: none
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return o.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        o.write(ByteBuffer.allocate(4).putInt(data.length).array());
        o.write(t);
        o.write(data);
        o.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
