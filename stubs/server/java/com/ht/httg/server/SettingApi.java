/*
 * API server stand-in: the replaced backend's settings paths (account-deletion status
 * mapp/user/getzxstatus, SMS notice settings mapp/center/getsmsconf and setsmsconf, the
 * official-account notice switch mapp/center/setgzhconf), invites (mapp/center/invite,
 * center/invitelist) and the help page (mapp/index/tutorial, from the seed). Each user's
 * settings are kept on the user record; an invited user's record names its inviter in "invite_by".
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;

final class SettingApi {

    private SettingApi() {
    }

    static void register(ApiServer server, Store store) {
        // zx_status: 1 under review, 2 deleted, 3 refused (with zx_reason); "0" when never applied.
        server.route("mapp/user/getzxstatus", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject status = new JsonObject();
            synchronized (store) {
                String zx = Store.str(user, "zx_status");
                status.addProperty("zx_status", zx.isEmpty() ? "0" : zx);
                status.addProperty("zx_reason", Store.str(user, "zx_reason"));
            }
            return status;
        });

        server.route("mapp/center/getsmsconf", call -> {
            JsonObject user = AccountApi.user(store, call);
            synchronized (store) {
                return smsConf(user).deepCopy();
            }
        });

        server.route("mapp/center/setsmsconf", call -> {
            JsonObject user = AccountApi.user(store, call);
            String on = call.field("sms_switch");
            if (!on.equals("0") && !on.equals("1")) {
                throw new ApiError(ApiServer.FAIL, "通知开关错误");
            }
            String frequency = call.field("frequency");
            if (!frequency.matches("[123]")) {
                throw new ApiError(ApiServer.FAIL, "请选择通知频率");
            }
            String start = call.field("tz_stime");
            String end = call.field("tz_etime");
            if (!start.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                throw new ApiError(ApiServer.FAIL, "请选择通知时间");
            }
            String types = call.field("tz_type");
            String phone = call.field("tz_phone1");
            if (on.equals("1")) {
                if (!types.matches("[123](,[123])*")) {
                    throw new ApiError(ApiServer.FAIL, "至少选择一种状态内容通知");
                }
                if (!phone.matches("1\\d{10}")) {
                    throw new ApiError(ApiServer.FAIL, phone.isEmpty() ? "通知接收的手机号不能为空" : "请输入正确的手机号");
                }
            }
            synchronized (store) {
                JsonObject conf = smsConf(user);
                conf.addProperty("sms_switch", on);
                conf.addProperty("frequency", frequency);
                conf.addProperty("tz_stime", start);
                conf.addProperty("tz_etime", end);
                conf.addProperty("tz_type", types);
                conf.addProperty("tz_phone1", phone);
                conf.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            }
            return null;
        });

        server.route("mapp/center/setgzhconf", call -> {
            JsonObject user = AccountApi.user(store, call);
            String on = call.field("gzh_switch");
            if (!on.equals("0") && !on.equals("1")) {
                throw new ApiError(ApiServer.FAIL, "公众号通知开关错误");
            }
            synchronized (store) {
                user.addProperty("gzh_switch", on);
            }
            return null;
        });

        // The beginners' help: a video and the questions with their answers; no login needed.
        server.route("mapp/index/tutorial", call -> store.object("tutorial").deepCopy());

        // The seller entry: the sellers' web portal and their mini-program.
        server.route("mapp/index/wosel", call -> store.object("seller_xcx").deepCopy());

        // Counts of invited models (all, authenticated) and sellers; the commission in cents. Links
        // and posters carry the user's code and are served from this server's files.
        server.route("mapp/center/invite", call -> {
            JsonObject user = AccountApi.user(store, call);
            String code = "HT" + Store.str(user, "user_id");
            JsonObject info = new JsonObject();
            info.addProperty("invite_code", code);
            info.addProperty("invite_conf", 1);
            info.addProperty("invite_user_url", store.file("invite-user.html") + "?code=" + code);
            info.addProperty("invite_user_img", store.file("invite-user-" + code + ".png"));
            info.addProperty("invite_seller_url", store.file("invite-seller.html") + "?code=" + code);
            info.addProperty("invite_seller_img", store.file("invite-seller-" + code + ".png"));
            info.addProperty("share_title", Store.str(user, "nickname") + "邀请你加入");
            info.addProperty("share_img", store.file("invite-share.png"));
            synchronized (store) {
                String amount = Store.str(user, "invite_amount");
                info.addProperty("total_invite_commission", amount.isEmpty() ? "0" : amount);
                List<JsonObject> models = invitees(store, user, "user");
                int authed = 0;
                for (JsonObject m : models) {
                    authed += Store.str(m, "mt_auth").equals("1") ? 1 : 0;
                }
                info.addProperty("total_mt_num", models.size());
                info.addProperty("total_mt_auth_num", authed);
                info.addProperty("total_seller_num", invitees(store, user, "seller").size());
            }
            return info;
        });

        // order_num carries the invitee's authentication ("1" authenticated), as the list shows it.
        server.route("mapp/center/invitelist", call -> {
            JsonObject user = AccountApi.user(store, call);
            String type = call.field("type");
            if (!type.isEmpty() && !type.equals("user") && !type.equals("seller")) {
                throw new ApiError(ApiServer.FAIL, "邀请类型错误");
            }
            int page;
            int size;
            try {
                page = Integer.parseInt(call.field("page"));
                size = Integer.parseInt(call.field("page_size"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiServer.FAIL, "分页参数错误");
            }
            if (page < 1 || size < 1) {
                throw new ApiError(ApiServer.FAIL, "分页参数错误");
            }
            JsonArray rows = new JsonArray();
            JsonObject data = new JsonObject();
            synchronized (store) {
                List<JsonObject> all = invitees(store, user, type);
                data.addProperty("total_nums", all.size());
                data.addProperty("total_pages", (all.size() + size - 1) / size);
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    JsonObject u = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.str(u, "user_id"));
                    row.addProperty("nick_name", Store.str(u, "nickname"));
                    row.addProperty("user_type", userType(u));
                    row.addProperty("order_num", Store.str(u, "mt_auth").equals("1") ? "1" : "0");
                    row.addProperty("reg_time", Store.str(u, "reg_time"));
                    rows.add(row);
                }
            }
            data.add("list", rows);
            return data;
        });
    }

    /** The users this user invited ("invite_by"), of one type ("user" or "seller") or of any for "". */
    private static List<JsonObject> invitees(Store store, JsonObject user, String type) {
        List<JsonObject> found = new ArrayList<>();
        String userId = Store.str(user, "user_id");
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (userId.equals(Store.str(u, "invite_by")) && (type.isEmpty() || type.equals(userType(u)))) {
                found.add(u);
            }
        }
        return found;
    }

    private static String userType(JsonObject u) {
        return Store.str(u, "user_type").isEmpty() ? "user" : Store.str(u, "user_type");
    }

    /** The user's SMS notice settings, made off (with the account's phone) on first use. */
    private static JsonObject smsConf(JsonObject user) {
        if (!user.has("sms_conf")) {
            JsonObject conf = new JsonObject();
            long now = System.currentTimeMillis() / 1000;
            conf.addProperty("id", Store.str(user, "user_id"));
            conf.addProperty("user_id", Store.str(user, "user_id"));
            conf.addProperty("sms_switch", "0");
            conf.addProperty("frequency", "1");
            conf.addProperty("tz_stime", "09:00");
            conf.addProperty("tz_etime", "18:00");
            conf.addProperty("tz_type", "");
            conf.addProperty("tz_phone1", Store.str(user, "phone"));
            conf.addProperty("add_time", String.valueOf(now));
            conf.addProperty("update_time", String.valueOf(now));
            user.add("sms_conf", conf);
        }
        return user.getAsJsonObject("sms_conf");
    }
}
