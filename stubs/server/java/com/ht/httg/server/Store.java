/*
 * API server stand-in: the in-memory state of the replaced backend, seeded from
 * server-data.json (users, app version, notice tasks, orders, channels, addresses, express
 * companies). Each server started gets its own copy.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    /** A login lasts 30 days (expire_time is in Unix seconds, as PrefStore compares it). */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** An SMS code can be used once, within 5 minutes. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    private final JsonObject data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> files = new HashSet<>();
    private final String base;

    private Store(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        long expiry = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        for (JsonElement u : list("users")) {
            String token = str(u.getAsJsonObject(), "token");
            if (!token.isEmpty()) {
                tokenExpiry.put(token, expiry);
            }
        }
    }

    /** The seed with its "{base}" addresses made this server's URL; the files it names are served. */
    static Store load(String base) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/server-data.json")) {
            if (in == null) {
                throw new IOException("server-data.json is not on the class path");
            }
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Store store = new Store(JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject(), base);
            Matcher named = Pattern.compile("\\{base}files/([^\",?]+)").matcher(seed);
            while (named.find()) {
                store.files.add(named.group(1));
            }
            return store;
        }
    }

    /** The address of a file this server hands out; GET files/{name} serves it from then on. */
    synchronized String file(String name) {
        files.add(name);
        return base + "files/" + name;
    }

    synchronized boolean served(String name) {
        return files.contains(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A seeded object, such as "app_version". */
    public synchronized JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** A seeded list, such as "users" or "orders"; changes to it are kept. */
    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonElement u : list("users")) {
            if (phone.equals(str(u.getAsJsonObject(), "phone"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user holding this token, or null when it is unknown or expired. */
    public synchronized JsonObject userByToken(String token) {
        Long expiry = token == null ? null : tokenExpiry.get(token);
        if (expiry == null || expiry <= System.currentTimeMillis() / 1000) {
            return null;
        }
        for (JsonElement u : list("users")) {
            if (token.equals(str(u.getAsJsonObject(), "token"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** A first SMS login registers the phone. */
    synchronized JsonObject addUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(1001 + list("users").size()));
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("token", "");
        u.addProperty("subscribe", "0"); // not following the official account yet
        list("users").add(u);
        return u;
    }

    /** Makes a new 6-digit code for the phone; it replaces any earlier one. */
    synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        return code;
    }

    /** The code last sent to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Uses up the phone's code: null if it matched, else why not. */
    synchronized String useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - codeTimes.get(phone) > CODE_MILLIS) {
            codes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sent.equals(code)) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }

    /** Gives the user a new token (the old one stops working); returns the login info. */
    synchronized JsonObject login(JsonObject user) {
        tokenExpiry.remove(str(user, "token"));
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        user.addProperty("token", token);
        tokenExpiry.put(token, expiry);
        JsonObject info = new JsonObject();
        info.addProperty("access_token", token);
        info.addProperty("expire_time", expiry);
        return info;
    }

    /** Ends the token's login; false if it was not a live token. */
    synchronized boolean logout(String token) {
        JsonObject user = userByToken(token);
        tokenExpiry.remove(token);
        if (user == null) {
            return false;
        }
        user.addProperty("token", "");
        return true;
    }
}
