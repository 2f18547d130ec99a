/*
 * API server stand-in: the replaced backend's notice-task paths (mapp/index/banner, task/cate,
 * task/listv3, task/detail), the apply form's tips (index/bmtips, bmtipsv2) and applying for a
 * task (order/apply), the tasks recommended after it (task/recommend) and a seller's invitation
 * (order/checkinvitestatus, order/agreeinvite). Tasks are the "notice_tasks" of server-data.json; an
 * application becomes a new entry of "orders".
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class TaskApi {

    /** Order statuses that no longer count as an application (cancelled, refused). */
    private static final Set<String> ENDED = Set.of("2", "11", "12", "13", "14", "20", "22", "23", "24", "26", "27");

    private TaskApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/index/banner", call -> {
            List<JsonObject> banners = objects(store.list("banners"));
            banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject b : banners) {
                JsonObject o = new JsonObject();
                o.addProperty("banner_name", Store.str(b, "banner_name"));
                o.addProperty("banner_url", Store.str(b, "banner_url"));
                out.add(o);
            }
            return out;
        });

        server.route("mapp/task/cate", call -> store.list("task_cates").deepCopy());

        server.route("mapp/task/listv3", call -> list(store, call));

        server.route("mapp/task/detail", call -> {
            JsonObject task = task(store, call.field("task_id"));
            JsonObject user = store.userByToken(call.token);
            JsonObject detail = row(store, task, user);
            for (String f : new String[] {"goods_link", "goods_weight", "publish_channel", "mote_type", "sex",
                "demand", "close_date", "require_num", "min_age", "max_age", "commit_over_time", "xhs_save_time",
                "xhs_forever_save", "photo_num", "photo_demand", "show_face", "video_len", "video_check", "jbyq",
                "return_address"}) {
                detail.addProperty(f, Store.str(task, f));
            }
            detail.addProperty("budget_text", Store.str(task, "budget_txt"));
            JsonObject order = user == null ? null : openOrder(store, user, Store.str(task, "task_id"));
            int hasBaoming = order == null ? 0 : "15".equals(Store.str(order, "order_status")) ? 2 : 1;
            detail.addProperty("has_baoming", hasBaoming);
            detail.addProperty("can_cancel", hasBaoming == 1 ? "1" : "0");
            String code = channelCode(Store.str(task, "task_require"));
            detail.addProperty("qudao_tips", !code.isEmpty() && (user == null || channel(store, user, code, null) == null) ? 1 : 0);
            detail.addProperty("xhs_bm_status", Integer.parseInt(detail.get("xhs_bm_status").getAsString()));
            return detail;
        });

        server.route("mapp/index/bmtips", call -> store.object("task_conf").getAsJsonObject("bmtips").deepCopy());

        server.route("mapp/index/bmtipsv2", call -> store.object("task_conf").getAsJsonObject("bmtipsv2").deepCopy());

        server.route("mapp/order/apply", call -> {
            JsonObject user = user(store, call);
            JsonObject task = task(store, call.field("task_id"));
            String taskId = Store.str(task, "task_id");
            int hours;
            try {
                hours = Integer.parseInt(call.field("promise_time"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiServer.FAIL, "请输入您的承诺时间");
            }
            if (hours < 24 || hours > 999) {
                throw new ApiError(ApiServer.FAIL, "承诺时间需在24到999小时之间");
            }
            String userId = Store.str(user, "user_id");
            JsonObject address = null;
            for (JsonObject a : objects(store.list("addresses"))) {
                if (userId.equals(Store.str(a, "user_id")) && Store.str(a, "id").equals(call.field("addr_id"))) {
                    address = a;
                }
            }
            if (address == null) {
                throw new ApiError(ApiServer.FAIL, "请选择收货地址");
            }
            String code = channelCode(Store.str(task, "task_require"));
            if (!code.isEmpty() && channel(store, user, code, call.field("channel_id")) == null) {
                throw new ApiError(ApiServer.FAIL, "请选择审核通过的对应平台名片");
            }
            synchronized (store) {
                if (openOrder(store, user, taskId) != null) {
                    throw new ApiError(ApiServer.FAIL, "您已报名该通告");
                }
                JsonArray orders = store.list("orders");
                int next = 9001;
                for (JsonObject o : objects(orders)) {
                    next = Math.max(next, Integer.parseInt(Store.str(o, "order_id")) + 1);
                }
                long now = System.currentTimeMillis() / 1000;
                JsonObject order = new JsonObject();
                order.addProperty("order_id", String.valueOf(next));
                order.addProperty("order_sn", "O" + next);
                order.addProperty("task_id", taskId);
                order.addProperty("user_id", userId);
                order.addProperty("seller_id", "2001");
                for (String f : new String[] {"task_sn", "goods_name", "goods_pic", "goods_price", "task_require",
                    "task_type", "connect_type"}) {
                    order.addProperty(f, Store.str(task, f));
                }
                String price = call.field("mt_price");
                // An offered commission is typed in yuan; orders keep fen.
                order.addProperty("mt_price", price.isEmpty() || "0".equals(price) ? Store.str(task, "mt_price")
                        : new BigDecimal(price).movePointRight(2).toBigInteger().toString());
                order.addProperty("order_status", "1");
                order.addProperty("promise_commit_time", String.valueOf(hours));
                order.addProperty("sel_mote_type", call.field("sel_mote_type"));
                order.addProperty("addr_id", Store.str(address, "id"));
                order.addProperty("channel_id", call.field("channel_id"));
                order.addProperty("add_time", String.valueOf(now));
                order.addProperty("update_time", String.valueOf(now));
                orders.add(order);
                return Store.str(order, "order_id");
            }
        });

        // Other listed tasks the user has not applied for, newest first, after applying for one.
        server.route("mapp/task/recommend", call -> {
            String taskId = Store.str(task(store, call.field("task_id")), "task_id");
            JsonObject user = store.userByToken(call.token);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : objects(store.list("notice_tasks"))) {
                if (!taskId.equals(Store.str(t, "task_id")) && (user == null || openOrder(store, user, Store.str(t, "task_id")) == null)) {
                    found.add(t);
                }
            }
            found.sort(Comparator.comparingLong(t -> -audit(t)));
            JsonArray rows = new JsonArray();
            JsonArray ids = new JsonArray();
            for (JsonObject t : found.subList(0, Math.min(10, found.size()))) {
                rows.add(row(store, t, user));
                ids.add(Store.str(t, "task_id"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_nums", rows.size());
            out.add("id_arr", ids);
            out.add("list", rows);
            return out;
        });

        // invite_status of an invitation: "0" waiting for the user, "1" agreed, "2" refused.
        server.route("mapp/order/checkinvitestatus", call -> {
            JsonObject order = OrderApi.order(store, call);
            JsonObject out = new JsonObject();
            int status = OrderApi.status(order);
            out.addProperty("invite_status", status == 15 ? "0" : status == 16 || status == 22 ? "2" : "1");
            return out;
        });

        // Agreeing to a seller's invitation: the user's promise time, address and card, and the order goes on to 待发货.
        server.route("mapp/order/agreeinvite", call -> {
            JsonObject user = user(store, call);
            JsonObject order = OrderApi.order(store, call);
            if (OrderApi.status(order) != 15) {
                throw new ApiError(ApiServer.FAIL, "该订单不是待接受的邀请");
            }
            JsonObject task = task(store, call.field("task_id"));
            if (!Store.str(task, "task_id").equals(Store.str(order, "task_id"))) {
                throw new ApiError(ApiServer.FAIL, "通告与订单不符");
            }
            int hours;
            try {
                hours = Integer.parseInt(call.field("promise_time"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiServer.FAIL, "请输入您的承诺时间");
            }
            if (hours < 24 || hours > 999) {
                throw new ApiError(ApiServer.FAIL, "承诺时间需在24到999小时之间");
            }
            boolean hasAddress = false;
            for (JsonObject a : objects(store.list("addresses"))) {
                hasAddress |= Store.str(user, "user_id").equals(Store.str(a, "user_id")) && Store.str(a, "id").equals(call.field("addr_id"));
            }
            if (!hasAddress) {
                throw new ApiError(ApiServer.FAIL, "请选择收货地址");
            }
            String code = channelCode(Store.str(task, "task_require"));
            if (!code.isEmpty() && channel(store, user, code, call.field("channel_id")) == null) {
                throw new ApiError(ApiServer.FAIL, "请选择审核通过的对应平台名片");
            }
            synchronized (store) {
                order.addProperty("promise_commit_time", String.valueOf(hours));
                order.addProperty("addr_id", call.field("addr_id"));
                order.addProperty("channel_id", call.field("channel_id"));
                String price = call.field("mt_price");
                if (!price.isEmpty() && !"0".equals(price)) {
                    // Typed in yuan; orders keep fen.
                    order.addProperty("quote_price", new BigDecimal(price).movePointRight(2).toBigInteger().toString());
                }
                OrderApi.setStatus(order, 3, "达人接受邀请");
            }
            return Store.str(order, "order_id");
        });
    }

    /** task/listv3: the tasks matching the JSON body's filters, audited at or before query_timestamp. */
    private static JsonObject list(Store store, Call call) {
        if (call.body == null || !call.body.isJsonObject()) {
            throw new ApiError(ApiServer.FAIL, "请求参数错误");
        }
        JsonObject q = call.body.getAsJsonObject();
        int page = num(q, "page", 1);
        int size = num(q, "page_size", 20);
        if (page < 1 || size < 1) {
            throw new ApiError(ApiServer.FAIL, "分页参数错误");
        }
        long before = q.has("query_timestamp") ? q.get("query_timestamp").getAsLong() : Long.MAX_VALUE;
        Set<String> shown = new HashSet<>();
        if (q.has("id_arr") && q.get("id_arr").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("id_arr")) {
                shown.add(e.getAsString());
            }
        }
        String keywords = Store.str(q, "keywords");
        String cates = Store.str(q, "cate_id");
        Set<String> cateIds = new HashSet<>();
        for (String c : cates.split(",")) {
            if (!c.isBlank() && !"0".equals(c.trim())) {
                cateIds.add(c.trim());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : objects(store.list("notice_tasks"))) {
            if (audit(t) > before || shown.contains(Store.str(t, "task_id"))
                    || !matches(q, "task_require", t) || !matches(q, "task_type", t) || !matches(q, "xhs_prom_type", t)
                    || !matches(q, "publish_channel", t)
                    || (!keywords.isEmpty() && !Store.str(t, "goods_name").contains(keywords))
                    || (!cateIds.isEmpty() && !cateIds.contains(Store.str(t, "cate_id")))
                    || (num(q, "is_contact", 0) == 1 && !"1".equals(Store.str(t, "connect_type")))
                    || !within(Store.str(t, "goods_price"), Store.str(q, "price_left"), Store.str(q, "price_right"))
                    || !within(Store.str(t, "mt_price"), Store.str(q, "budget_min"), Store.str(q, "budget"))) {
                continue;
            }
            found.add(t);
        }
        Comparator<JsonObject> byAudit = Comparator.comparingLong(t -> -audit(t));
        switch (num(q, "sort_type", 3)) {
            case 7 -> found.sort(Comparator.comparingDouble(t -> Double.parseDouble(Store.str(t, "mt_price"))));
            case 4, 8 -> found.sort(Comparator.comparingDouble(t -> -Double.parseDouble(Store.str(t, "mt_price"))));
            default -> found.sort(byAudit);
        }
        // Load-more sends the ids already shown, which takes the place of the page offset.
        int from = shown.isEmpty() ? Math.min((page - 1) * size, found.size()) : 0;
        int to = Math.min(from + size, found.size());
        JsonObject user = store.userByToken(call.token);
        JsonArray rows = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonObject t : found.subList(from, to)) {
            rows.add(row(store, t, user));
            ids.add(Store.str(t, "task_id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_nums", found.size());
        out.addProperty("total_pages", (found.size() + size - 1) / size);
        out.addProperty("zb_btn", store.object("task_conf").get("zb_btn").getAsInt());
        out.add("id_arr", ids);
        out.add("list", rows);
        return out;
    }

    /** The fields a list row shows; bm_num counts the task's live applications. */
    private static JsonObject row(Store store, JsonObject t, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(t, "task_id"));
        for (String f : new String[] {"goods_name", "goods_pic", "goods_price", "budget_txt", "fans_txt", "task_type",
            "task_require", "xhs_prom_type", "connect_type", "push_way", "accept_offer", "shop_cart"}) {
            o.addProperty(f, Store.str(t, f));
        }
        long audit = audit(t);
        o.addProperty("audit_time", audit);
        o.addProperty("format_time", new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(audit * 1000)));
        int applied = 0;
        for (JsonObject order : objects(store.list("orders"))) {
            if (Store.str(t, "task_id").equals(Store.str(order, "task_id")) && !ENDED.contains(Store.str(order, "order_status"))) {
                applied++;
            }
        }
        o.addProperty("bm_num", String.valueOf(applied));
        // Xiaohongshu tasks: "1" when the user's approved card has fewer fans than the task asks.
        boolean fewFans = false;
        if (user != null && "4".equals(Store.str(t, "task_require"))) {
            JsonObject card = channel(store, user, "3", null);
            fewFans = card != null && parse(Store.str(card, "fans_num")) < parse(Store.str(t, "fans_num"));
        }
        o.addProperty("xhs_bm_status", fewFans ? "1" : "0");
        return o;
    }

    /** When the task was approved for listing, in Unix seconds (0 when it has no such time). */
    private static long audit(JsonObject t) {
        String s = Store.str(t, "audit_time");
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    private static JsonObject task(Store store, String taskId) {
        if (taskId.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少通告id");
        }
        for (JsonObject t : objects(store.list("notice_tasks"))) {
            if (taskId.equals(Store.str(t, "task_id"))) {
                return t;
            }
        }
        throw new ApiError(ApiServer.FAIL, "通告不存在或已下架");
    }

    private static JsonObject user(Store store, Call call) {
        JsonObject user = store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiServer.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The user's application for the task that is still under way, or null. */
    private static JsonObject openOrder(Store store, JsonObject user, String taskId) {
        for (JsonObject o : objects(store.list("orders"))) {
            if (taskId.equals(Store.str(o, "task_id")) && Store.str(user, "user_id").equals(Store.str(o, "user_id"))
                    && !ENDED.contains(Store.str(o, "order_status"))) {
                return o;
            }
        }
        return null;
    }

    /** The user's approved card of the platform code (and of the id, when given), or null. */
    private static JsonObject channel(Store store, JsonObject user, String code, String channelId) {
        for (JsonObject c : objects(store.list("channels"))) {
            if (Store.str(user, "user_id").equals(Store.str(c, "user_id")) && code.equals(Store.str(c, "auth_type"))
                    && "2".equals(Store.str(c, "auth_state"))
                    && (channelId == null || channelId.equals(Store.str(c, "channel_id")))) {
                return c;
            }
        }
        return null;
    }

    /** Platform code of the card a task_require asks for ("" when it needs none), as the app maps it. */
    private static String channelCode(String taskRequire) {
        return switch (taskRequire) {
            case "4" -> "3";
            case "5" -> "1";
            case "6" -> "4";
            case "7" -> "2";
            case "8" -> "5";
            case "9" -> "6";
            case "10" -> "7";
            default -> "";
        };
    }

    /** A filter field of 0 (or absent) matches every task. */
    private static boolean matches(JsonObject q, String field, JsonObject task) {
        int want = num(q, field, 0);
        return want == 0 || String.valueOf(want).equals(Store.str(task, field));
    }

    private static boolean within(String value, String left, String right) {
        double v = parse(value) / 100; // fen; the bounds are typed in yuan
        return (left.isEmpty() || v >= parse(left)) && (right.isEmpty() || v <= parse(right));
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiServer.FAIL, "数值格式错误: " + s);
        }
    }

    private static int num(JsonObject q, String field, int normal) {
        JsonElement e = q.get(field);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return normal;
        }
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            throw new ApiError(ApiServer.FAIL, "参数格式错误: " + field);
        }
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
