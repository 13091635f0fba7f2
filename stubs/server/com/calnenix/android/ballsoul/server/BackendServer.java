/*
 * Working replacement for the app's REST backend (api/REST.java), which can't be had here.
 * JDK HttpsServer on 127.0.0.1 and a free port, state in memory, the app's Gson naming (snake_case).
 * It answers TLS with the certificate in backend.p12 beside this file (CN and IP 127.0.0.1, key and
 * store password "backend"); start() makes this JVM trust that store, as a device would trust a
 * certificate installed on it.
 * Answers {"code":0,"message":"","data":…,"server_time":…}, with page, page_size, page_time and
 * total_count beside data for lists. Code 1 means "not logged in"; any other non-zero code is an
 * error whose message the app shows. Login and register answer Set-Cookie: PHPSESSID=<id>.
 * What no app call can create (cities, a league with its teams and schedules, a referee, adverts,
 * common problems, the app's latest version) comes from seed.json beside this file.
 * Start it with new BackendServer().start(), then point ApiManager.HOST at host().
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.api.adapter.BooleanStringAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    public static final int PAGE_SIZE = 10;

    private final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(boolean.class, new BooleanStringAdapter())
            .registerTypeAdapter(Boolean.class, new BooleanStringAdapter())
            .create();

    /** A call's answer when it fails: the code and the message the app shows. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        ApiError(String message) {
            this(2, message);
        }
    }

    interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A page of a list; the server's answer carries its paging beside the data. */
    static class Page {
        final List<?> items;
        final int page;
        final int total;

        Page(List<?> all, int page) {
            this(all, page, PAGE_SIZE);
        }

        private Page(List<?> all, int page, int size) {
            this.page = Math.max(page, 1);
            this.total = all.size();
            int from = Math.min((this.page - 1) * size, total);
            this.items = new ArrayList<>(all.subList(from, Math.min(from + size, total)));
        }

        /** A list the app asks for whole. */
        static Page all(List<?> all) {
            return new Page(all, 1, Math.max(all.size(), 1));
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One call: its parameters by wire name (query, form and multipart alike) and its session. */
    class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String sessionId;
        String newSessionId;

        String s(String name) {
            return params.get(name);
        }

        String required(String name, String message) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(message);
            }
            return value.trim();
        }

        long l(String name) {
            try {
                return (long) Double.parseDouble(params.get(name));
            } catch (Exception e) {
                return 0;
            }
        }

        int i(String name) {
            return (int) l(name);
        }

        double d(String name) {
            try {
                return Double.parseDouble(params.get(name));
            } catch (Exception e) {
                return 0;
            }
        }

        /** The logged-in user's id; code 1 (the app logs out) without a valid session. */
        long me() throws ApiError {
            Long id = sessionId == null ? null : state.sessions.get(sessionId);
            if (id == null) {
                throw new ApiError(1, "登录已失效，请重新登录");
            }
            return id;
        }

        long meOrZero() {
            Long id = sessionId == null ? null : state.sessions.get(sessionId);
            return id == null ? 0 : id;
        }

        /** Opens a session for the user; the answer carries it in Set-Cookie. */
        void login(long userId) {
            newSessionId = UUID.randomUUID().toString().replace("-", "");
            state.sessions.put(newSessionId, userId);
        }

        /** Stores an uploaded part and gives the path it is served at, or null without one. */
        String store(String part) {
            Upload upload = files.get(part);
            if (upload == null || upload.bytes.length == 0) {
                return null;
            }
            String name = UUID.randomUUID().toString().replace("-", "") + "_" + upload.fileName;
            uploads.put(name, upload.bytes);
            return "/uploads/" + name;
        }
    }

    State state;
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpsServer server;
    private UserApi userApi;
    private TeamApi teamApi;
    private BalldateApi balldateApi;
    private MatchApi matchApi;

    public BackendServer() {
        reset();
    }

    /** Forgets everything the app did: the state is the seed data again. */
    public synchronized void reset() {
        state = new State();
        state.seed(GSON);
        State.clockOffset = 0;
        uploads.clear();
        userApi = new UserApi(this);
        teamApi = new TeamApi(this);
        balldateApi = new BalldateApi(this);
        matchApi = new MatchApi(this);
        userApi.register();
        teamApi.register();
        balldateApi.register();
        matchApi.register();
    }

    UserApi userApi() {
        return userApi;
    }

    TeamApi teamApi() {
        return teamApi;
    }

    BalldateApi balldateApi() {
        return balldateApi;
    }

    MatchApi matchApi() {
        return matchApi;
    }

    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public BackendServer start() throws IOException {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", exchange -> {
            active.incrementAndGet();
            try {
                serve(exchange);
            } finally {
                active.decrementAndGet();
            }
        });
        server.start();
        return this;
    }

    private static SSLContext tls() throws IOException {
        String password = "backend";
        try {
            java.net.URL store = BackendServer.class.getResource("backend.p12");
            // Trusted before the first TLS context, which keeps the trust it finds then.
            System.setProperty("javax.net.ssl.trustStore", new java.io.File(store.toURI()).getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", password);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = store.openStream()) {
                keys.load(in, password.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException | java.net.URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** host:port, the value for ApiManager.HOST. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The SMS code last sent to a phone, as the phone would show it. */
    public String smsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** Ends every session, as when they expire on the server. */
    public void endSessions() {
        state.sessions.clear();
    }

    /** Deletes an account, as the server's admin would; what it published stays, with no creator. */
    public void deleteAccount(long userId) {
        state.accounts.remove(userId);
    }

    /** Moves the server's clock on, as if that much time had passed. */
    public void advanceClock(long seconds) {
        State.clockOffset += seconds;
    }

    /** The referee account and its schedule from the seed data. */
    public String refereePhone() {
        return state.refereePhone;
    }

    public String refereePassword() {
        return state.refereePassword;
    }

    /** Whether a request is being read or answered. */
    public boolean busy() {
        return active.get() > 0;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                byte[] bytes = uploads.get(path.substring("/uploads/".length()));
                send(exchange, bytes == null ? 404 : 200, "image/jpeg", bytes == null ? new byte[0] : bytes);
                return;
            }
            Request request = new Request();
            parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
            if (path.equals("/UserApi/qrcode")) {
                // a user's card, as the app's scanner reads it: qiuzhidao_<user id>
                send(exchange, 200, "image/png", qrCode("qiuzhidao_" + request.l("user_id")));
                return;
            }
            readBody(exchange, request);
            request.sessionId = readSession(exchange);
            Handler handler = handlers.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such call " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                Object result = handler.handle(request);
                if (result instanceof Html) {
                    send(exchange, 200, "text/html; charset=utf-8", ((Html) result).text.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer.addProperty("code", 0);
                answer.addProperty("message", "");
                if (result instanceof Page) {
                    Page page = (Page) result;
                    answer.add("data", GSON.toJsonTree(page.items));
                    answer.addProperty("page", page.page);
                    answer.addProperty("page_size", PAGE_SIZE);
                    answer.addProperty("page_time", State.now());
                    answer.addProperty("total_count", page.total);
                } else {
                    answer.add("data", result == null ? null : GSON.toJsonTree(result));
                }
            } catch (ApiError error) {
                answer.addProperty("code", error.code);
                answer.addProperty("message", error.getMessage());
            }
            answer.addProperty("server_time", State.now());
            if (request.newSessionId != null) {
                setCookie(exchange, "PHPSESSID=" + request.newSessionId + "; path=/");
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A web page answer (common problems, shared pages). */
    static class Html {
        final String text;

        Html(String title, String body) {
            this.text = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>";
        }
    }

    /**
     * Sends Set-Cookie spelled as servers spell it: the app matches the name case-sensitively, and
     * Headers would write it as "Set-cookie". Needs --add-opens jdk.httpserver/com.sun.net.httpserver.
     */
    @SuppressWarnings("unchecked")
    private static void setCookie(HttpExchange exchange, String value) {
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(exchange.getResponseHeaders()))
                    .put("Set-Cookie", Collections.singletonList(value));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readSession(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("PHPSESSID")) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static byte[] qrCode(String text) throws IOException {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.MultiFormatWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException ignored) {
            }
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.UTF_8), request);
        }
    }

    /** Splits a multipart body into its parts: plain or JSON values, and files. */
    private static void parseMultipart(byte[] body, byte[] boundary, Request request) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0 || headerStart >= body.length) {
                return;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, new Upload(fileName, content));
                } else {
                    String value = new String(content, StandardCharsets.UTF_8);
                    if (headers.contains("application/json") && value.startsWith("\"")) {
                        value = GSON.fromJson(value, String.class);
                    }
                    request.params.put(name, value);
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
