/*
 * API server stand-in: object storage for the Tencent COS stand-in (stubs/java/com/tencent/cos).
 * api/cos issues temporary credentials to a logged-in user; PUT and DELETE {base}cos/{key} need the
 * issued session token (header x-cos-security-token); GET serves the stored bytes back.
 */
package com.ht.httg.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CosApi {

    /** How long issued credentials stay valid, in seconds. */
    private static final long LIFETIME = 1800;

    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static CosApi register(ApiServer server, Store store) {
        CosApi cos = new CosApi();
        // Objects uploaded before the seed (key -> content), such as report videos.
        JsonObject seeded = store.object("cos_files");
        for (String key : seeded == null ? java.util.Collections.<String>emptySet() : seeded.keySet()) {
            cos.files.put(key, seeded.get(key).getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        server.route("api/cos", call -> {
            AccountApi.user(store, call);
            long now = System.currentTimeMillis() / 1000;
            String session = UUID.randomUUID().toString();
            cos.sessions.put(session, now + LIFETIME);
            JsonObject data = new JsonObject();
            data.addProperty("secret_id", "id-" + UUID.randomUUID());
            data.addProperty("secret_key", UUID.randomUUID().toString());
            data.addProperty("session_token", session);
            data.addProperty("start_time", now);
            data.addProperty("expired_time", now + LIFETIME);
            return data;
        });
        return cos;
    }

    /** Serves one cos/{key} request: PUT stores, GET reads back, DELETE removes. */
    void serve(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out = new byte[0];
        int status;
        if ("GET".equals(method)) {
            byte[] file = files.get(key);
            status = file == null ? 404 : 200;
            if (file != null) {
                out = file;
            }
        } else if (!valid(ex.getRequestHeaders().getFirst("x-cos-security-token"))) {
            status = 403;
        } else if ("PUT".equals(method)) {
            files.put(key, body);
            status = 200;
        } else if ("DELETE".equals(method)) {
            status = files.remove(key) == null ? 404 : 204;
        } else {
            status = 405;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean valid(String session) {
        Long until = session == null ? null : sessions.get(session);
        return until != null && until >= System.currentTimeMillis() / 1000;
    }
}
