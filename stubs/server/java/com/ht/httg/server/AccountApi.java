/*
 * API server stand-in: the replaced backend's account paths (login password change, phone
 * binding, delivery addresses and the area tree they pick from, profile: mapp/user/updatepwdv2,
 * user/bind/mobile, center/addrlist, center/actaddr, index/area, mote/info, mote/savemydetail,
 * center/edit).
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;

/**
 * Registers account routes on the ApiServer that read and change user records and the "addresses"
 * and "areas" lists held by Store. Every route except the area tree and the password change gets
 * its user through user(), which refuses a missing or unknown token with NOT_LOGGED_IN. The
 * password change instead finds the account by phone when not logged in. Refusals throw ApiError
 * with FAIL and a message for ApiServer to put in the envelope. SMS codes are spent through
 * Store.useCode, which gives back a refusal or null. Address changes run while holding the store's
 * lock: fill checks the province, city and county chain in the area tree, and keepOneDefault
 * clears the default flag on the user's other addresses.
 */
final class AccountApi {

    /** Profile fields kept on the user record under the names mote/info answers with. */
    private static final String[] PROFILE = {"head_ico", "bg_cover", "autograph", "age", "height", "weight",
        "coat", "trousers", "shoes", "cups", "province_name", "city_name", "area_name", "weixin"};

    private AccountApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/user/updatepwdv2", call -> {
            // Logged in: the phone must be the account's; forgotten (no login): the phone names it.
            JsonObject user = store.userByToken(call.token);
            String phone = UserApi.phone(call);
            if (user == null) {
                user = store.userByPhone(phone);
                if (user == null) {
                    throw new ApiError(ApiServer.FAIL, "该手机号未注册");
                }
            } else if (!phone.equals(Store.str(user, "phone"))) {
                throw new ApiError(ApiServer.FAIL, "手机号与账号绑定的手机号不一致");
            }
            String password = call.field("new_pwd");
            if (password.length() < 6) {
                throw new ApiError(ApiServer.FAIL, password.isEmpty() ? "请输入新密码" : "密码至少6位");
            }
            useCode(store, phone, call.field("sms_code"));
            user.addProperty("password", password);
            return null;
        });

        server.route("mapp/user/bind/mobile", call -> {
            JsonObject user = user(store, call);
            String phone = UserApi.phone(call);
            JsonObject holder = store.userByPhone(phone);
            if (holder != null && holder != user) {
                throw new ApiError(ApiServer.FAIL, "该手机号已绑定其他账号");
            }
            useCode(store, phone, call.field("smsCode"));
            user.addProperty("phone", phone);
            return null;
        });

        server.route("mapp/index/area", call -> store.list("areas").deepCopy());

        server.route("mapp/mote/info", call -> {
            JsonObject user = user(store, call);
            JsonObject info = new JsonObject();
            info.addProperty("mt_id", Store.str(user, "user_id"));
            info.addProperty("nick_name", Store.str(user, "nickname"));
            for (String f : PROFILE) {
                info.addProperty(f, Store.str(user, f));
            }
            info.addProperty("phone", Store.str(user, "phone"));
            info.addProperty("md_type", user.has("md_type") ? user.get("md_type").getAsInt() : 1);
            return info;
        });

        server.route("mapp/mote/savemydetail", call -> {
            JsonObject user = user(store, call);
            String nick = call.field("nick_name");
            if (nick.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "昵称不能为空");
            }
            for (String f : new String[] {"height", "weight"}) {
                if (!call.field(f).matches("\\d{1,3}")) {
                    throw new ApiError(ApiServer.FAIL, f.equals("height") ? "请输入正确的身高" : "请输入正确的体重");
                }
            }
            if (!call.field("province_id").isEmpty()) {
                JsonObject province = area(store.list("areas"), call.field("province_id"));
                JsonObject city = province == null ? null : area(province.getAsJsonArray("child"), call.field("city_id"));
                JsonObject county = city == null ? null : area(city.getAsJsonArray("child"), call.field("area_id"));
                if (county == null) {
                    throw new ApiError(ApiServer.FAIL, "所在城市不存在");
                }
                user.addProperty("province_name", Store.str(province, "name"));
                user.addProperty("city_name", Store.str(city, "name"));
                user.addProperty("area_name", Store.str(county, "name"));
            }
            user.addProperty("nickname", nick);
            for (String f : new String[] {"head_ico", "bg_cover", "autograph", "weixin", "height", "weight",
                "coat", "trousers", "shoes", "cups"}) {
                user.addProperty(f, call.field(f));
            }
            return null;
        });

        // One profile field per call, named by "type".
        server.route("mapp/center/edit", call -> {
            JsonObject user = user(store, call);
            String type = call.field("type");
            switch (type) {
                case "nick_name":
                    String nick = call.field("nick_name");
                    if (nick.isEmpty() || nick.length() > 10) {
                        throw new ApiError(ApiServer.FAIL, nick.isEmpty() ? "昵称不能为空" : "昵称最多10个字");
                    }
                    user.addProperty("nickname", nick);
                    return null;
                case "autograph":
                case "head_ico":
                case "bg_cover":
                    user.addProperty(type, call.field(type));
                    return null;
                case "ht_enable_invited":
                    user.addProperty(type, call.field("enable_invited"));
                    return null;
                case "brief_info":
                    for (String f : new String[] {"head_ico", "bg_cover", "autograph"}) {
                        user.addProperty(f, call.field(f));
                    }
                    if (!call.field("nick_name").isEmpty()) {
                        user.addProperty("nickname", call.field("nick_name"));
                    }
                    return null;
                default:
                    throw new ApiError(ApiServer.FAIL, "不支持的修改类型: " + type);
            }
        });

        server.route("mapp/center/addrlist", call -> {
            String userId = Store.str(user(store, call), "user_id");
            JsonArray mine = new JsonArray();
            synchronized (store) {
                for (JsonElement a : store.list("addresses")) {
                    if (userId.equals(Store.str(a.getAsJsonObject(), "user_id"))) {
                        mine.add(a.deepCopy());
                    }
                }
            }
            return mine;
        });

        server.route("mapp/center/actaddr", call -> {
            String userId = Store.str(user(store, call), "user_id");
            String act = call.field("act");
            synchronized (store) {
                JsonArray all = store.list("addresses");
                if (act.equals("create")) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", String.valueOf(nextId(all)));
                    a.addProperty("user_id", userId);
                    fill(store, a, call);
                    all.add(a);
                    keepOneDefault(all, a, userId);
                    return null;
                }
                JsonObject a = null;
                for (JsonElement e : all) {
                    JsonObject o = e.getAsJsonObject();
                    if (userId.equals(Store.str(o, "user_id")) && call.field("id").equals(Store.str(o, "id"))) {
                        a = o;
                    }
                }
                if (a == null) {
                    throw new ApiError(ApiServer.FAIL, "地址不存在");
                }
                switch (act) {
                    case "update":
                        fill(store, a, call);
                        keepOneDefault(all, a, userId);
                        return null;
                    case "del":
                        all.remove(a);
                        return null;
                    default:
                        throw new ApiError(ApiServer.FAIL, "不支持的操作: " + act);
                }
            }
        });
    }

    /** The user of the request's token; 20000 when there is none. */
    static JsonObject user(Store store, Call call) {
        JsonObject user = store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    private static void useCode(Store store, String phone, String code) {
        if (code.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入验证码");
        }
        String refused = store.useCode(phone, code);
        if (refused != null) {
            throw new ApiError(ApiServer.FAIL, refused);
        }
    }

    /** Sets an address's fields from the request; each must be given. */
    private static void fill(Store store, JsonObject a, Call call) {
        String[][] need = {
            {"receive_name", "请填写收货人"}, {"receive_phone", "请填写手机号码"},
            {"province_id", "请选择地区"}, {"city_id", "请选择地区"}, {"address", "请填写详细地址"}
        };
        for (String[] n : need) {
            if (call.field(n[0]).isEmpty()) {
                throw new ApiError(ApiServer.FAIL, n[1]);
            }
        }
        JsonObject province = area(store.list("areas"), call.field("province_id"));
        JsonObject city = province == null ? null : area(province.getAsJsonArray("child"), call.field("city_id"));
        JsonObject county = city == null ? null : area(city.getAsJsonArray("child"), call.field("area_id"));
        if (city == null || (county == null && !call.field("area_id").isEmpty())) {
            throw new ApiError(ApiServer.FAIL, "所在地区不存在");
        }
        String region = Store.str(province, "name") + " " + Store.str(city, "name") + " "
                + (county == null ? "" : Store.str(county, "name"));
        a.addProperty("province_label", Store.str(province, "name"));
        a.addProperty("city_label", Store.str(city, "name"));
        a.addProperty("area_label", county == null ? "" : Store.str(county, "name"));
        a.addProperty("receive_name", call.field("receive_name"));
        a.addProperty("receive_phone", call.field("receive_phone"));
        a.addProperty("province", call.field("province_id"));
        a.addProperty("city", call.field("city_id"));
        a.addProperty("county", call.field("area_id"));
        a.addProperty("address", call.field("address"));
        a.addProperty("detail", region + " " + call.field("address"));
        a.addProperty("is_default", call.field("is_default").equals("1") ? "1" : "0");
        a.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The area of this id in a level of the area tree, or null. */
    private static JsonObject area(JsonArray level, String id) {
        if (level != null) {
            for (JsonElement e : level) {
                if (id.equals(Store.str(e.getAsJsonObject(), "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A new default address takes the flag from the user's others. */
    private static void keepOneDefault(JsonArray all, JsonObject a, String userId) {
        if (!Store.str(a, "is_default").equals("1")) {
            return;
        }
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o != a && userId.equals(Store.str(o, "user_id"))) {
                o.addProperty("is_default", "0");
            }
        }
    }

    private static long nextId(JsonArray all) {
        long max = 400;
        for (JsonElement e : all) {
            max = Math.max(max, Long.parseLong(Store.str(e.getAsJsonObject(), "id")));
        }
        return max + 1;
    }
}
