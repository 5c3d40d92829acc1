// Stand-in for the app's backend (not the real server): a plain HTTP server on loopback that
// answers the app's signed JSON calls by their service name from a small state it keeps.
package com.alteria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Every call of the app is a POST of a JSON body carrying a "service" name (yctpay.…, yctb.…,
 * yct.…) to one of the backend paths (/yctpay/app, /qrcode/advert/query, …). The server answers
 * by service name whatever the path, from a table that other code can add to with
 * {@link #register}. A body without a service is answered by its path ({@link #registerPath}).
 * GET /img/&lt;name&gt;.png and GET /page/&lt;name&gt; hand out placeholder pictures and pages for
 * the links in the answers. It is also the photo store (the yct.oss.endpoint setting): a PUT keeps
 * the file under its path and a GET of that path gives it back.
 *
 * Use: {@code StandInServer s = new StandInServer().start(); s.baseUrl(); … s.stop();}
 * or run {@link #main} and read the base URL it prints.
 */
public final class StandInServer {

    /**
     * The system property the app's ApiBaseUrls reads its base URL from (ApiBaseUrls.PROP_API_BASE;
     * the emergency and file addresses follow it unless set themselves). A setting, not a code
     * change, points the app at this server.
     */
    public static final String BASE_URL_PROPERTY = "yct.api.base";

    /**
     * The system property the bundled 微警 SDK's AuthRequest reads to send its ID/face
     * authentication calls here instead of its own host (see RealNameServices).
     */
    public static final String SDK_AUTH_BASE_URL_PROPERTY = "wiiauth.api.base";

    /**
     * The system property the bundled update/crash SDK's HttpRequest reads to send its version
     * check, clock and event calls here instead of its own hosts (see WebServices).
     */
    public static final String SDK_COLLECTOR_BASE_URL_PROPERTY = "pgyer.collector.base";

    private final BackendState state = new BackendState();
    private final RidingState riding = new RidingState();
    private final NavigationServices.State navigation = new NavigationServices.State();
    private final CommunityServices.State community = new CommunityServices.State();
    private final SignCheck signCheck = new SignCheck();
    private final UserCenterServices.State userCenter = new UserCenterServices.State();
    private final Map<String, ServiceHandler> services = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, ServiceHandler> paths = new ConcurrentHashMap<>();
    private final Map<String, GetHandler> gets = new ConcurrentHashMap<>();
    private final WebServices.State web = new WebServices.State();
    private final Deque<String> calls = new ArrayDeque<>();

    private HttpServer server;
    private ExecutorService executor;
    private volatile boolean mainDown;

    public StandInServer() {
        DefaultContent.seed(state);
        SystemServices.register(this);
        AccountServices.register(this);
        HomeServices.register(this);
        ManageServices.register(this);
        ChildrenCardServices.register(this);
        CardServices.register(this);
        CardManageServices.register(this);
        RechargeServices.register(this);
        RidingServices.register(this);
        NavigationServices.register(this);
        StudentCardServices.register(this);
        RealNameServices.register(this);
        WebServices.register(this);
        CommunityServices.register(this);
        UserCenterServices.register(this, userCenter);
        MobileCardServices.register(this);
    }

    /** Adds or replaces the handler of one service name. */
    public StandInServer register(String service, ServiceHandler handler) {
        services.put(service, handler);
        return this;
    }

    /** Adds or replaces the handler for bodies without a service name posted to this path. */
    public StandInServer registerPath(String path, ServiceHandler handler) {
        paths.put(path, handler);
        return this;
    }

    /**
     * Adds or replaces what a GET of this path answers; a path ending in "/" (other than "/"
     * itself) also answers every path under it.
     */
    public StandInServer registerGet(String path, GetHandler handler) {
        gets.put(path, handler);
        return this;
    }

    /** The service names answered, sorted. */
    public List<String> services() {
        List<String> names = new ArrayList<>(services.keySet());
        java.util.Collections.sort(names);
        return names;
    }

    public BackendState state() {
        return state;
    }

    /** What the navigation services remember (saved places, search and route history, followed lines). */
    public NavigationServices.State navigation() {
        return navigation;
    }

    /** What the community services remember (posts, ratings, notices, comments, likes, messages). */
    public CommunityServices.State community() {
        return community;
    }

    /** What the riding services remember (ride codes, channels, rides, tickets). */
    public RidingState riding() {
        return riding;
    }

    /** What the user-centre services keep beside {@link #state()} (see {@link UserCenterServices}). */
    public UserCenterServices.State userCenter() {
        return userCenter;
    }

    /** What the advert report and update SDK services keep (see {@link WebServices}). */
    public WebServices.State web() {
        return web;
    }

    /**
     * Makes the main address fail: every call but the emergency role query is answered HTTP 503,
     * and the role query answers "slave" (see {@link SystemServices}).
     */
    public StandInServer setMainDown(boolean down) {
        mainDown = down;
        return this;
    }

    public boolean isMainDown() {
        return mainDown;
    }

    /** Turns the body signature check off (on by default; see {@link SignCheck}). */
    public StandInServer setSignCheck(boolean enabled) {
        signCheck.setEnabled(enabled);
        return this;
    }

    /** Starts on 127.0.0.1 at a free port. */
    public StandInServer start() throws IOException {
        return start(0);
    }

    public synchronized StandInServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        state.setBaseUrl(baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:41234" (no trailing slash; the app's paths start with "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Points the app at this server: sets {@link #BASE_URL_PROPERTY} to {@link #baseUrl()}. */
    public StandInServer useAsAppBackend() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(SDK_AUTH_BASE_URL_PROPERTY, baseUrl());
        System.setProperty(SDK_COLLECTOR_BASE_URL_PROPERTY, baseUrl());
        System.setProperty("yct.oss.endpoint", baseUrl());
        return this;
    }

    /** The last calls answered, oldest first, each "path service result_code". */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                handleGet(ex, path);
                return;
            }
            if ("PUT".equals(ex.getRequestMethod())) {
                byte[] file = readBytes(ex.getRequestBody());
                objects.put(path, file);
                record(path + " PUT " + file.length);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(file)) + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                sendJson(ex, 405, errorBody(ServiceError.BAD_REQUEST, "只接受 POST"));
                return;
            }
            String raw = readBody(ex.getRequestBody());
            JsonObject body;
            try {
                JsonElement parsed = JsonParser.parseString(raw);
                if (!parsed.isJsonObject()) {
                    throw new IllegalStateException();
                }
                body = parsed.getAsJsonObject();
            } catch (RuntimeException notJson) {
                sendJson(ex, 400, errorBody(ServiceError.BAD_REQUEST, "请求体不是 JSON 对象"));
                return;
            }
            StandInRequest req = new StandInRequest(path, ex.getRequestHeaders(), raw, body, state, signCheck);
            if (mainDown && !SystemServices.ROLE_QUERY.equals(req.service())) {
                record(path + " " + req.service() + " 503");
                sendJson(ex, 503, errorBody(9503, "服务不可用"));
                return;
            }
            StandInReply reply = answer(req);
            record(path + " " + req.service() + " " + reply.resultCode());
            sendJson(ex, 200, reply.json().toString());
        } catch (RuntimeException e) {
            sendJson(ex, 500, errorBody(9500, "服务内部错误: " + e));
        } finally {
            ex.close();
        }
    }

    private StandInReply answer(StandInRequest req) {
        StandInReply reply = new StandInReply(req);
        String service = req.service();
        ServiceHandler handler = service.isEmpty() ? paths.get(req.path()) : services.get(service);
        if (handler == null) {
            return reply.fail(ServiceError.UNKNOWN_SERVICE,
                    "未知服务: " + (service.isEmpty() ? req.path() : service));
        }
        if (signCheck.check(req.body(), req.path()) == SignCheck.Result.MISMATCH) {
            return reply.fail(ServiceError.BAD_SIGN, "验签失败");
        }
        try {
            handler.handle(req, reply);
        } catch (ServiceError e) {
            reply.fail(e.code(), e.getMessage());
        }
        return reply;
    }

    private void handleGet(HttpExchange ex, String path) throws IOException {
        byte[] stored = objects.get(path);
        if (stored != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, stored.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(stored);
            }
            return;
        }
        GetHandler get = findGet(path);
        if (get != null) {
            GetHandler.Reply r = get.handle(ex.getRequestURI());
            ex.getResponseHeaders().set("Content-Type", r.contentType);
            if (r.etag != null) {
                ex.getResponseHeaders().set("ETag", r.etag);
            }
            ex.sendResponseHeaders(r.status, r.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
            return;
        }
        if (path.startsWith("/img/")) {
            byte[] png = PlaceholderImage.png(path.substring("/img/".length()));
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        String title = path.startsWith("/page/") ? path.substring("/page/".length()) : "stand-in backend";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>stand-in page</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private GetHandler findGet(String path) {
        GetHandler exact = gets.get(path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, GetHandler> e : gets.entrySet()) {
            String prefix = e.getKey();
            if (prefix.length() > 1 && prefix.endsWith("/") && path.startsWith(prefix)) {
                return e.getValue();
            }
        }
        return null;
    }

    private void record(String line) {
        synchronized (calls) {
            calls.addLast(line);
            while (calls.size() > 200) {
                calls.removeFirst();
            }
        }
    }

    private static String errorBody(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", String.valueOf(code));
        o.addProperty("err_msg", msg);
        return o.toString();
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Runs the server alone: {@code java com.alteria.standin.StandInServer [port]}. Prints the
     * base URL, then serves until the process ends.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = new StandInServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
