// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// BackendServer: the HTTP side (127.0.0.1 only), tokens, the envelope, the served files, and the public API for tests.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public final class BackendServer {
    /** The calls whose AgentApi/ApiService method sends no bearer token ("check_token" header or none at all). */
    static final Set<String> OPEN = Set.of("external/app/oauth/token", "external/app/oauth/refreshToken",
            "external/app/sendSmsCodeByPhone", "external/app/loginByPhone", "external/app/resetPassword",
            "external/version/updatePhoneVersion", "appsetting/updatePhoneVersion",
            "external/advertisementInfo/queryAdvertisement");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_SECONDS = 7200;
    private static final SecureRandom RANDOM = new SecureRandom();

    final State state;
    /** The files served at "&lt;base&gt;files/": the folder "files" beside the seed (ad pictures, the update package). */
    final Path files;
    final Map<String, Session> tokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    /** SMS codes by phone: {code, type, expiresAt}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean log;

    interface Handler {
        Object handle(Call c);
    }

    private BackendServer(int port, Path seed) throws IOException {
        state = new State(seed);
        files = seed.toAbsolutePath().getParent().resolve("files");
        AuthApi.register(routes);
        TeamApi.register(routes);
        MerchantApi.register(routes);
        TerminalApi.register(routes);
        PolicyApi.register(routes);
        AccountApi.register(routes);
        StatsApi.register(routes);
        MiscApi.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    // ================= public API for tests and the start runner =================

    /** Starts on 127.0.0.1 ({@code port} 0 = any free port) with the seed at stubs/backend/seed.json (working directory = repo root). */
    public static BackendServer start(int port) { return start(port, Paths.get("stubs/backend/seed.json")); }

    public static BackendServer start(int port, Path seed) {
        try {
            return new BackendServer(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:40123/"; the app appends "api/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Prints one line per call to stderr. */
    public BackendServer logging(boolean on) { log = on; return this; }

    /** A served file's URL: a path relative to the files folder made absolute; URLs and blanks as they are. */
    String fileUrl(String path) { return J.blank(path) || path.contains("://") ? path : baseUrl() + "files/" + path; }

    /** The last SMS code issued for the phone (by sendSmsCodeByPhone or share/sendPhoneMsgCode), or null. */
    public synchronized String lastSmsCode(String phone) { return smsCodes.containsKey(phone) ? smsCodes.get(phone)[0] : null; }

    /**
     * The latest version, which updatePhoneVersion offers to an app below it (an app at it or above is told
     * updateStatus "0", no update); updateStatus "1" = optional, "2" = forced; downloadAddress a URL or a served file.
     */
    public synchronized void setVersion(String dataVersion, String updateStatus, String downloadAddress, String remark) {
        JsonObject v = state.cfg("version");
        J.put(v, "dataVersion", dataVersion);
        J.put(v, "updateStatus", updateStatus);
        J.put(v, "downloadAddress", downloadAddress);
        J.put(v, "remark", remark);
    }

    /** Makes every issued access token expired (the next call with one gets HTTP 401); refresh tokens stay valid. */
    public synchronized void expireTokens() { tokens.values().forEach(s -> s.expiresAt = 0); }

    /** Whether this exact access token is currently accepted. */
    public synchronized boolean isTokenValid(String accessToken) {
        Session s = tokens.get(accessToken);
        return s != null && s.expiresAt > System.currentTimeMillis();
    }

    /** The password stored for a login phone (null when none is set). */
    public synchronized String password(String phone) { return J.s(state.user(phone), "password"); }

    /** Finishes the review of a submitted real-name authentication (checkStatus/auditStatus "00"). */
    public synchronized void approveAuth(String agentId) {
        JsonObject a = state.agent(agentId);
        if (a == null) throw new IllegalArgumentException("no agent " + agentId);
        J.put(a, "checkStatus", "00");
        J.put(a, "auditStatus", "00");
    }

    /** A deep copy of one table of the state ("agents", "terminals", "bills", "cards", "cardChanges", ...). */
    public synchronized JsonArray table(String name) { return state.arr(name).deepCopy(); }

    /** A deep copy of one record: the first row of {@code table} whose {@code key} equals {@code value}, or null. */
    public synchronized JsonObject row(String table, String key, String value) {
        return state.find(table, key, value) == null ? null : state.find(table, key, value).deepCopy();
    }

    /** Adds a row while running, e.g. a trade a test wants to see in the statistics. */
    public synchronized void insert(String table, JsonObject row) { state.add(table, row.deepCopy()); }

    /** Every path this stand-in answers, relative to "&lt;base&gt;api/". */
    public Set<String> paths() { return new TreeSet<>(routes.keySet()); }

    /** Runs alone for trying by hand: {@code java backend.BackendServer [port] [seed.json]} (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer s = start(port, seed).logging(true);
        System.out.println("Backend stand-in (not the real server) at " + s.baseUrl() + "api/  seed " + seed.toAbsolutePath());
        Thread.currentThread().join();
    }

    // ================= tokens and SMS codes (used by AuthApi) =================

    static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String randomCode() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    Session issue(Session s) {
        if (s.accessToken != null) tokens.remove(s.accessToken);
        if (s.refreshToken != null) refreshTokens.remove(s.refreshToken);
        s.accessToken = randomToken();
        s.refreshToken = randomToken();
        s.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        tokens.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    void sendSms(String phone, String type) {
        smsCodes.put(phone, new String[]{randomCode(), type, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
    }

    /** Checks and uses up the code last sent to the phone. */
    void checkSms(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (J.blank(code)) throw ApiError.bad("验证码不能为空");
        if (c == null || Long.parseLong(c[2]) < System.currentTimeMillis()) throw new ApiError("4002", "验证码已失效，请重新获取");
        if (!c[0].equals(code.trim())) throw new ApiError("4001", "验证码错误");
        smsCodes.remove(phone);
    }

    private Session sessionOf(HttpExchange ex, JsonObject body) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
        if (J.blank(token) && body.get("meta") != null && body.get("meta").isJsonObject()) token = J.s(body.getAsJsonObject("meta"), "accessToken");
        Session s = token == null ? null : tokens.get(token);
        if (s == null) return null;
        if (s.expiresAt <= System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return s;
    }

    // ================= HTTP =================

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && path.startsWith("/files/")) {
                Path file = files.resolve(path.substring(7)).normalize();
                byte[] bytes = file.startsWith(files) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
                ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
                if (bytes != null) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
                ex.close();
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                reply(ex, 405, envelope("405", "只支持POST", null));
                return;
            }
            Handler h = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
            if (h == null) {
                reply(ex, 404, envelope("404", "接口不存在：" + path, null));
                return;
            }
            String api = path.substring(5);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                JsonElement e = JsonParser.parseString(text.isBlank() ? "{}" : text);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                reply(ex, 200, envelope("400", "请求报文格式错误", null));
                return;
            }
            JsonObject out;
            int status = 200;
            synchronized (this) {
                Session s = OPEN.contains(api) ? null : sessionOf(ex, body);
                if (!OPEN.contains(api) && s == null) {
                    status = 401;
                    out = envelope("401", "登录已失效，请重新登录", null);
                } else {
                    try {
                        out = envelope("200", "成功", h.handle(new Call(this, api, body, s)));
                    } catch (ApiError e) {
                        out = envelope(e.code, e.getMessage(), null);
                    }
                }
            }
            if (log) System.err.println("[backend] " + api + " -> " + status + " " + J.s(out, "code") + " " + J.s(out, "message"));
            reply(ex, status, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 200, envelope("500", "服务器内部错误", null));
        }
    }

    private static JsonObject envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject out) throws IOException {
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
