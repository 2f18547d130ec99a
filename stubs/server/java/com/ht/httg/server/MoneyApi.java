/*
 * API server stand-in: the replaced backend's account paths (mapp/center/indexv2 user info with
 * balances, mapp/center/amountlist balance detail, mapp/user/withdraw/pwd withdraw password
 * config). Balance changes are kept in the "amount_log" list (amounts in fen); the balance shown
 * is the last change's new_amount.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.util.Locale;

final class MoneyApi {

    /** Fields of the user info sent as the user's record holds them, else empty. */
    private static final String[] TEXT_FIELDS = {"mt_auth_status", "send_order_num", "status", "weixin",
        "zc_total_num", "zt_num", "zt_total_num", "age", "autograph", "close_withdraw", "ht_enable_invited", "is_rest",
        "gift_amount", "gzh_switch", "head_ico", "invite_conf", "province_id", "province_name", "has_dpforder",
        "contact_type", "total_get_amount", "return_commission", "card_audit_count", "subscribe", "xhs_head_url",
        "xhs_nick", "zc_num", "zc_status", "zskf_btn", "httg_qun_imgurl"};

    private MoneyApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/center/indexv2", call -> {
            JsonObject user = user(store, call);
            JsonObject info = new JsonObject();
            for (String f : TEXT_FIELDS) {
                info.addProperty(f, Store.str(user, f));
            }
            // Without a count on the record: the user's finished orders (已完成, status 10).
            if (Store.str(user, "send_order_num").isEmpty()) {
                long done = 0;
                for (JsonElement o : store.list("orders")) {
                    done += Store.str(user, "user_id").equals(Store.str(o.getAsJsonObject(), "user_id"))
                        && "10".equals(Store.str(o.getAsJsonObject(), "order_status")) ? 1 : 0;
                }
                info.addProperty("send_order_num", String.valueOf(done));
            }
            for (String f : new String[] {"daren_status", "detail_finish", "has_dispute", "has_breach", "qudao_status"}) {
                info.addProperty(f, 0);
            }
            // The model type, once the user's record holds it.
            if (user.has("md_type")) {
                info.addProperty("md_type", Store.str(user, "md_type"));
            }
            String verified = Store.str(user, "verify_status");
            info.addProperty("verify_status", verified.isEmpty() ? 0 : Integer.parseInt(verified));
            info.addProperty("user_id", Store.str(user, "user_id"));
            info.addProperty("nick_name", Store.str(user, "nickname"));
            info.addProperty("phone", Store.str(user, "phone"));
            info.addProperty("remain_amount", String.valueOf(balance(store, Store.str(user, "user_id"))));
            for (String f : new String[] {"task_amount", "freeze_amount", "invite_amount"}) {
                String v = Store.str(user, f);
                info.addProperty(f, v.isEmpty() ? "0" : v);
            }
            // Cards approved (auth_state 2) and still under audit (1).
            int cards = 0;
            int auditing = 0;
            for (JsonElement c : store.list("channels")) {
                if (Store.str(user, "user_id").equals(Store.str(c.getAsJsonObject(), "user_id"))) {
                    String state = Store.str(c.getAsJsonObject(), "auth_state");
                    cards += "2".equals(state) ? 1 : 0;
                    auditing += "1".equals(state) ? 1 : 0;
                }
            }
            info.addProperty("card_count", String.valueOf(cards));
            info.addProperty("card_audit_count", String.valueOf(auditing));
            // All income so far (positive balance changes), in yuan as the mine tab shows it.
            long income = 0;
            for (JsonElement e : store.list("amount_log")) {
                long change = Long.parseLong(Store.str(e.getAsJsonObject(), "change_amount"));
                income += Store.str(user, "user_id").equals(Store.str(e.getAsJsonObject(), "user_id")) && change > 0 ? change : 0;
            }
            info.addProperty("total_get_amount", yuan(income));
            return info;
        });

        server.route("mapp/center/setrestconf", call -> {
            JsonObject user = user(store, call);
            String rest = call.field("is_rest");
            if (!rest.equals("0") && !rest.equals("1")) {
                throw new ApiError(ApiServer.FAIL, "休息状态有误");
            }
            user.addProperty("is_rest", rest);
            return null;
        });

        // The reason of the last refused model authentication (mt_auth_status 3 or 10), else empty.
        server.route("mapp/center/authrefuse", call -> {
            JsonObject user = user(store, call);
            String status = Store.str(user, "mt_auth_status");
            JsonObject out = new JsonObject();
            out.addProperty("refuse_reason", status.equals("3") || status.equals("10") ? Store.str(user, "auth_refuse_reason") : "");
            return out;
        });

        server.route("mapp/center/amountlist", call -> {
            String userId = Store.str(user(store, call), "user_id");
            int page = number(call, "page", 1);
            int size = number(call, "page_size", 10);
            String type = call.field("type");
            String start = call.field("start_time");
            String end = call.field("end_time");
            // Invite earnings (type 21) name whom they came from: "user" (an invited model) or "seller".
            String from = call.field("from_type");
            if (!type.matches("\\d*") || !start.matches("(\\d{4}-\\d{2}-\\d{2})?") || !end.matches("(\\d{4}-\\d{2}-\\d{2})?")) {
                throw new ApiError(ApiServer.FAIL, "筛选条件有误");
            }
            JsonArray found = new JsonArray();
            // Newest first.
            JsonArray log = store.list("amount_log");
            for (int i = log.size() - 1; i >= 0; i--) {
                JsonObject e = log.get(i).getAsJsonObject();
                String time = Store.str(e, "add_time");
                String day = time.length() < 10 ? time : time.substring(0, 10);
                if (userId.equals(Store.str(e, "user_id"))
                        && (type.isEmpty() || type.equals("0") || type.equals(Store.str(e, "type")))
                        && (from.isEmpty() || from.equals(Store.str(e, "from_type")))
                        && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    found.add(e);
                }
            }
            return page(found, page, size);
        });

        server.route("mapp/user/withdraw/pwd", call -> {
            JsonObject conf = new JsonObject();
            conf.addProperty("conf", Store.str(user(store, call), "withdraw_pwd").isEmpty() ? "0" : "1");
            return conf;
        });
    }

    /** The logged-in user, else 20000. */
    static JsonObject user(Store store, Call call) {
        JsonObject user = store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    /** A positive whole-number field, the default when absent; else 10001. */
    static int number(Call call, String name, int def) {
        String v = call.field(name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            int n = Integer.parseInt(v);
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiError(ApiServer.FAIL, "参数错误: " + name);
    }

    /** One page of a list in the BaseListResponse form. */
    static JsonObject page(JsonArray all, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_nums", all.size());
        out.addProperty("total_pages", (all.size() + size - 1) / size);
        out.add("list", list);
        return out;
    }

    /** The user's balance in fen: the new_amount of the last change, 0 without any. */
    static long balance(Store store, String userId) {
        long amount = 0;
        for (JsonElement e : store.list("amount_log")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                amount = Long.parseLong(Store.str(e.getAsJsonObject(), "new_amount"));
            }
        }
        return amount;
    }

    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }
}
