/*
 * API server stand-in: replaces the app's backend (the mapp/... paths of HttgApiService), which
 * can't be had. JDK HTTP server, answers in the envelope {"errorCode", "error", "data"} that
 * JsonResponseInterceptor and ApiResponse read.
 */
package com.ht.httg.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {

    /** errorCode of a successful answer. */
    public static final int OK = 0;
    /** errorCode of a refused request (bad field, wrong code or password). */
    public static final int FAIL = 10001;
    /** errorCode for a missing or unknown token; the app logs out on it. */
    public static final int NOT_LOGGED_IN = 20000;

    /** One route: computes the data of the answer, or throws ApiError. */
    public interface Route {
        Object handle(Call call);
    }

    /** A refused request: its code and message go into the envelope. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The request as the routes see it: form/query fields, JSON body, token. */
    public static final class Call {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public JsonElement body;
        public String token;

        Call(String path) {
            this.path = path;
        }

        public String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final CosApi cos;

    private ApiServer(int port) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.store = Store.load(url());
        UserApi.register(this, store);
        OrderApi.register(this, store);
        OrderMoreApi.register(this, store);
        MoneyApi.register(this, store);
        ChannelApi.register(this, store);
        MessageApi.register(this, store);
        AccountApi.register(this, store);
        TaskApi.register(this, store);
        OrderActionApi.register(this, store);
        ExpressApi.register(this, store);
        SettingApi.register(this, store);
        ModelApi.register(this, store);
        UploadApi.register(this, store);
        HomeApi.register(this, store);
        ChannelAuthApi.register(this, store);
        ImApi.register(this, store);
        WalletApi.register(this, store);
        FeedApi.register(this, store);
        cos = CosApi.register(this, store);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh state from server-data.json; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for the app's ApiConfig, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Adds the route for a path such as "mapp/user/loginv2". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("cos/")) {
            cos.serve(ex, path.substring(4));
            return;
        }
        if (path.startsWith("cdn/")) {
            HomeApi.serveCdn(ex, store, path.substring(4));
            return;
        }
        if (path.startsWith("files/")) {
            HomeApi.serveFile(ex, store, path.substring(6));
            return;
        }
        Call call = new Call(path);
        parseForm(ex.getRequestURI().getRawQuery(), call.fields);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isBlank()) {
            call.body = JsonParser.parseString(body);
        } else {
            parseForm(body, call.fields);
        }
        call.token = token(ex, call);

        JsonObject answer = new JsonObject();
        int status = 200;
        Route route = routes.get(path);
        try {
            if (route == null) {
                status = 404;
                throw new ApiError(FAIL, "没有这个接口: " + path);
            }
            Object data = route.handle(call);
            answer.addProperty("errorCode", OK);
            answer.addProperty("error", "");
            answer.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("errorCode", e.code);
            answer.addProperty("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("errorCode", FAIL);
            answer.addProperty("error", String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Token from a "token" or "Authorization" header, else from a "token" field. */
    private static String token(HttpExchange ex, Call call) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) {
            t = ex.getRequestHeaders().getFirst("Authorization");
        }
        if (t == null) {
            t = call.fields.get("token");
        }
        if (t == null || t.isBlank()) {
            return null;
        }
        return t.replaceFirst("^Bearer\\s+", "").trim();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in by hand: java ... com.ht.httg.server.ApiServer [port] (default 8086). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        ApiServer server = start(port);
        System.out.println("API server stand-in listening at " + server.url());
    }
}
