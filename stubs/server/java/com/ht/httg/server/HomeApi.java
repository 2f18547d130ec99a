/*
 * API server stand-in: the replaced backend's home paths (announcement mapp/index/getnotice,
 * takeaway red packets index/lhb, visit log visit/log), account deletion (user/getJmStatus,
 * user/addzx), the
 * app's download files (GET files/{name}: the update APK, and the files the seed names as
 * {base}files/... or the server hands out, such as invite posters) and the pictures of its image CDN
 * (GET cdn/{host}/{path}, those listed in "cdn_files").
 */
package com.ht.httg.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/index/getnotice", call -> store.object("home_notice").deepCopy());

        server.route("mapp/index/lhb", call -> store.list("lhb").deepCopy());

        // Each visit is kept with its spm and, when logged in, the user.
        server.route("mapp/visit/log", call -> {
            String spm = call.field("spm");
            if (spm.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "缺少参数 spm");
            }
            JsonObject user = store.userByToken(call.token);
            JsonObject visit = new JsonObject();
            visit.addProperty("spm", spm);
            visit.addProperty("user_id", user == null ? "" : Store.str(user, "user_id"));
            visit.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            synchronized (store) {
                store.list("visit_log").add(visit);
            }
            return null;
        });

        server.route("mapp/user/getJmStatus", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject status = new JsonObject();
            status.addProperty("jm_auth", Store.str(user, "jm_auth").equals("1") ? "1" : "0");
            return status;
        });

        // zx_option 1..3 (2 and 3 with a reason); the application goes under review (zx_status 1).
        // limit_user "1": orders still running keep the account in use until they end.
        server.route("mapp/user/addzx", call -> {
            JsonObject user = AccountApi.user(store, call);
            String option = call.field("zx_option");
            if (!option.matches("[123]")) {
                throw new ApiError(ApiServer.FAIL, "请选择注销原因");
            }
            String reason = call.field("zx_reason");
            if (!option.equals("1") && reason.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请填写注销原因");
            }
            synchronized (store) {
                if (Store.str(user, "zx_status").equals("1")) {
                    throw new ApiError(ApiServer.FAIL, "注销申请审核中，请勿重复提交");
                }
                boolean running = false;
                for (JsonObject order : OrderApi.orders(store, user)) {
                    int status = OrderApi.status(order);
                    running |= status != 10 && !OrderApi.CANCELLED.contains(status);
                }
                user.addProperty("zx_status", "1");
                user.addProperty("zx_option", option);
                user.addProperty("zx_reason", reason);
                user.addProperty("zx_attach", call.field("zx_attach"));
                user.addProperty("zx_time", String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject answer = new JsonObject();
                answer.addProperty("limit_user", running ? "1" : "0");
                return answer;
            }
        });
    }

    /** GET cdn/{host}/{path}: a listed picture, drawn as one dark square on white. */
    static void serveCdn(HttpExchange ex, Store store, String file) throws IOException {
        boolean listed = false;
        synchronized (store) {
            for (JsonElement e : store.list("cdn_files")) {
                listed |= e.getAsString().equals(file);
            }
        }
        byte[] out = listed && "GET".equals(ex.getRequestMethod()) ? picture(file) : new byte[0];
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture file: one dark square on white, PNG or JPEG by its name. */
    private static byte[] picture(String file) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(30, 30, 180, 180);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, file.endsWith(".png") ? "png" : "jpg", bytes);
        return bytes.toByteArray();
    }

    /**
     * GET files/httg.apk: the package of the version index/common offers (a zip naming it); a file
     * the server has named: a picture for .png/.jpg, else a page or video holding its name.
     */
    static void serveFile(HttpExchange ex, Store store, String name) throws IOException {
        byte[] out = new byte[0];
        int status = 404;
        if ("GET".equals(ex.getRequestMethod()) && store.served(name)) {
            out = name.matches(".*\\.(png|jpg)") ? picture(name) : name.getBytes(StandardCharsets.UTF_8);
            status = 200;
        } else if ("GET".equals(ex.getRequestMethod()) && name.equals("httg.apk")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("assets/version"));
                zip.write(Store.str(store.object("app_version"), "apply_version").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            out = bytes.toByteArray();
            status = 200;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
