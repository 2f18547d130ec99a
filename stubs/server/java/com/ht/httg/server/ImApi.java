/*
 * API server stand-in: the replaced backend's paths around the chat (mapp/user/getyxtokenv3 IM
 * account, mapp/yunxin/getremarknick and saveremarknick remarks, mapp/quickmessage/getorderv3 order
 * card, getdefaultaddr default address, getword watched words, mapp/index/msgseccheckv2 text check,
 * mapp/index/lttips chat tip). Remarks are kept in the "im_remarks" list; words, banned words and
 * the tip are the seeded "quick_words", "sec_words" and "chat_tip".
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import java.util.UUID;

final class ImApi {

    private ImApi() {
    }

    /** The IM account of a user. */
    static String accid(JsonObject user) {
        return "user_" + Store.str(user, "user_id");
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/user/getyxtokenv3", call -> {
            JsonObject user = MoneyApi.user(store, call);
            JsonObject token = new JsonObject();
            synchronized (store) {
                if (Store.str(user, "yx_token").isEmpty()) {
                    user.addProperty("yx_token", UUID.randomUUID().toString());
                }
                token.addProperty("accid", accid(user));
                token.addProperty("name", Store.str(user, "nickname"));
                token.addProperty("token", Store.str(user, "yx_token"));
            }
            return token;
        });

        server.route("mapp/yunxin/getremarknick", call -> {
            String from = own(MoneyApi.user(store, call), call.field("from_accid"));
            String of = call.field("remark_accid");
            JsonArray found = new JsonArray();
            for (JsonElement r : store.list("im_remarks")) {
                JsonObject remark = r.getAsJsonObject();
                if (from.equals(Store.str(remark, "from_accid")) && (of.isEmpty() || of.equals(Store.str(remark, "remark_accid")))) {
                    found.add(remark);
                }
            }
            return found;
        });

        server.route("mapp/yunxin/saveremarknick", call -> {
            String from = own(MoneyApi.user(store, call), call.field("from_accid"));
            String of = call.field("remark_accid");
            String nick = call.field("remark_nick");
            if (of.isEmpty() || nick.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "备注不能为空");
            }
            synchronized (store) {
                for (JsonElement r : store.list("im_remarks")) {
                    JsonObject remark = r.getAsJsonObject();
                    if (from.equals(Store.str(remark, "from_accid")) && of.equals(Store.str(remark, "remark_accid"))) {
                        remark.addProperty("remark_nick", nick);
                        return null;
                    }
                }
                JsonObject remark = new JsonObject();
                remark.addProperty("from_accid", from);
                remark.addProperty("remark_accid", of);
                remark.addProperty("remark_nick", nick);
                store.list("im_remarks").add(remark);
            }
            return null;
        });

        // The order last recorded for this chat (quickmessage/recordorderv3, OrderMoreApi), else the
        // user's latest order with this seller, as the chat's order card.
        server.route("mapp/quickmessage/getorderv3", call -> {
            JsonObject user = MoneyApi.user(store, call);
            String userId = Store.str(user, "user_id");
            String sellerId = call.field("seller_id");
            if (sellerId.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "缺少商家id");
            }
            JsonObject order = null;
            for (JsonElement e : store.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (userId.equals(Store.str(o, "user_id")) && sellerId.equals(Store.str(o, "seller_id"))
                        && (order == null || Long.parseLong(Store.str(o, "add_time")) >= Long.parseLong(Store.str(order, "add_time")))) {
                    order = o;
                }
            }
            String recorded = user.has("chat_orders") ? Store.str(user.getAsJsonObject("chat_orders"), sellerId) : "";
            for (JsonElement e : store.list("orders")) {
                if (userId.equals(Store.str(e.getAsJsonObject(), "user_id")) && recorded.equals(Store.str(e.getAsJsonObject(), "order_id"))) {
                    order = e.getAsJsonObject();
                }
            }
            if (order == null) {
                throw new ApiError(ApiServer.FAIL, "暂无与该商家的订单");
            }
            JsonObject task = new JsonObject();
            for (JsonElement t : store.list("notice_tasks")) {
                if (Store.str(order, "task_id").equals(Store.str(t.getAsJsonObject(), "task_id"))) {
                    task = t.getAsJsonObject();
                }
            }
            JsonObject card = new JsonObject();
            for (String f : new String[] {"goods_name", "goods_pic", "goods_price", "mt_price", "order_id", "order_sn",
                "order_status", "task_id", "task_require", "task_type"}) {
                card.addProperty(f, Store.str(order, f));
            }
            card.addProperty("state", Store.str(order, "order_status"));
            // The card prints the commission in yuan; the order keeps fen.
            card.addProperty("mt_price", String.format("%.2f", Long.parseLong(Store.str(order, "mt_price")) / 100.0));
            for (String f : new String[] {"goods_weight", "push_way", "xhs_prom_type"}) {
                card.addProperty(f, Store.str(task, f));
            }
            return card;
        });

        server.route("mapp/quickmessage/getdefaultaddr", call -> {
            String userId = Store.str(MoneyApi.user(store, call), "user_id");
            for (JsonElement e : store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (userId.equals(Store.str(a, "user_id")) && "1".equals(Store.str(a, "is_default"))) {
                    String detail = Store.str(a, "detail");
                    String where = detail.startsWith(Store.str(a, "province_label")) ? detail
                        : Store.str(a, "province_label") + Store.str(a, "city_label") + Store.str(a, "area_label") + detail;
                    JsonObject addr = new JsonObject();
                    addr.addProperty("addr_info", Store.str(a, "receive_name") + " " + Store.str(a, "receive_phone") + " " + where);
                    return addr;
                }
            }
            throw new ApiError(ApiServer.FAIL, "请先设置默认收货地址");
        });

        server.route("mapp/quickmessage/getword", call -> {
            MoneyApi.user(store, call);
            return store.object("quick_words");
        });

        server.route("mapp/index/msgseccheckv2", call -> {
            MoneyApi.user(store, call);
            String content = call.field("content");
            if (content.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "内容不能为空");
            }
            for (JsonElement w : store.list("sec_words")) {
                if (content.contains(w.getAsString())) {
                    throw new ApiError(ApiServer.FAIL, "内容含有违规信息，请修改后再发送");
                }
            }
            return null;
        });

        server.route("mapp/index/lttips", call -> store.object("chat_tip"));
    }

    /** The from_accid of a remark request: the logged-in user's own account (taken when absent). */
    private static String own(JsonObject user, String fromAccid) {
        if (!fromAccid.isEmpty() && !accid(user).equals(fromAccid)) {
            throw new ApiError(ApiServer.FAIL, "账号不符");
        }
        return accid(user);
    }
}
