/*
 * API server stand-in: the replaced backend's order paths for the logged-in user
 * (mapp/order/myv2 status menu, listv2, helptips, detail, handle cancel/confirm/return_apply, del).
 * Orders are the "orders" of server-data.json; a status change is kept in the order and in its
 * flow list, so later reads show it.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class OrderApi {

    /** Statuses shown under "已取消" (menu type 14). */
    static final Set<Integer> CANCELLED = new HashSet<>(Arrays.asList(11, 12, 13, 14, 20, 22, 23, 24, 26, 27));
    /** Statuses the user may cancel (order/handle act=cancel). */
    static final Set<Integer> CANCELLABLE = new HashSet<>(Arrays.asList(1, 2, 3, 5, 18, 28));
    /** Reasons of CancelOrderDialog, by sel_cancel code 1..7 (7 is "其它" and needs a text). */
    static final String[] CANCEL_REASONS = {"没有时间或不想做了", "联系不上通告主", "任务已满或不给任务",
        "近期合作过", "不符合任务要求", "虚假或违规任务", "其它"};

    /** Menu groups of order/myv2: title and status type of each entry. */
    private static final Object[][] ONLINE = {{"待派单", 1}, {"被邀请", 15}, {"待沟通", 18}, {"待议价", 28},
        {"待发货", 3}, {"待收货", 4}, {"待拍摄", 5}, {"待审核", 6}, {"待寄回", 8}, {"待确认", 9}, {"取消中", 17}};
    private static final Object[][] SPEC = {{"被拒绝", 2}, {"审核拒绝", 7}, {"待赔付", 19}, {"纠纷", 40}, {"违约订单", 50}};
    private static final Object[][] FINISH = {{"已完成", 10}, {"已取消", 14}};

    /** String fields the app's order beans read as non-null; absent ones are sent as "". */
    private static final String[] TEXT_FIELDS = {"order_id", "task_sn", "order_sn", "goods_pic", "goods_name",
        "goods_price", "task_require", "task_type", "task_require_sub", "promise_commit_time", "mt_price", "task_id",
        "seller_id", "over_serious", "yida_wuliu", "update_time", "connect_over_time", "user_nick", "user_head",
        "seller_nick", "head_ico", "mt_express_id", "seller_express_id", "connect_type", "xhs_prom_type",
        "xhs_save_time", "xhs_forever_save", "mt_express_price"};

    private OrderApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/order/myv2", call -> {
            List<JsonObject> mine = orders(store, user(store, call));
            JsonObject menu = new JsonObject();
            menu.add("online", menu(mine, ONLINE));
            menu.add("spec", menu(mine, SPEC));
            menu.add("finish", menu(mine, FINISH));
            return menu;
        });

        server.route("mapp/order/listv2", call -> {
            JsonObject user = user(store, call);
            int page = number(call, "page", 1);
            int size = number(call, "page_size", 10);
            int type = number(call, "order_status", 0);
            String name = call.field("goods_name");
            long from = day(call, "start_time", 0);
            long to = day(call, "end_time", 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : orders(store, user)) {
                long added = addTime(o);
                if ((type == 0 || inMenu(o, type)) && Store.str(o, "goods_name").contains(name)
                        && (from < 0 || added >= from) && (to < 0 || added < to)) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparingLong(OrderApi::addTime).reversed());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(listItem(found.get(i)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_nums", found.size());
            data.addProperty("total_pages", (found.size() + size - 1) / size);
            data.add("list", list);
            return data;
        });

        server.route("mapp/order/helptips", call -> store.list("order_help").deepCopy());

        server.route("mapp/order/detail", call -> detail(store, order(store, call)));

        server.route("mapp/order/handle", call -> {
            JsonObject order = order(store, call);
            int status = status(order);
            String act = call.field("act");
            if (act.equals("cancel")) {
                if (!CANCELLABLE.contains(status)) {
                    throw new ApiError(ApiServer.FAIL, "当前订单状态不能取消");
                }
                String sel = call.field("sel_cancel").isEmpty() ? "0" : call.field("sel_cancel");
                if (!sel.matches("[0-7]")) {
                    throw new ApiError(ApiServer.FAIL, "请选择取消原因");
                }
                String text = call.field("cancel_reason");
                if (sel.equals("7") && text.isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请输入取消原因");
                }
                String reason = sel.equals("0") || sel.equals("7") ? text
                        : CANCEL_REASONS[Integer.parseInt(sel) - 1] + (text.isEmpty() ? "" : "：" + text);
                order.addProperty("cancel_reason", reason);
                order.addProperty("cancel_user_type", "user");
                // Before the seller has taken part (待沟通, 议价) the cancel is final; otherwise the
                // seller has to agree first (取消中).
                setStatus(order, status == 18 || status == 28 ? 11 : 17, "达人申请取消订单：" + reason);
            } else if (act.equals("confirm")) {
                if (status != 4) {
                    throw new ApiError(ApiServer.FAIL, "当前订单状态不能确认收货");
                }
                setStatus(order, 5, "达人已确认收货");
            } else if (act.equals("return_apply")) {
                if (status != 1) {
                    throw new ApiError(ApiServer.FAIL, "通告主已处理该报名，不能撤销");
                }
                setStatus(order, 27, "达人撤销报名");
            } else {
                throw new ApiError(ApiServer.FAIL, act.isEmpty() ? "缺少操作类型" : "不支持的操作: " + act);
            }
            return null;
        });

        server.route("mapp/order/del", call -> {
            JsonObject order = order(store, call);
            int status = status(order);
            JsonObject back = order.has("backwliu") ? order.getAsJsonObject("backwliu") : new JsonObject();
            if (status != 10 && status != 16 && !CANCELLED.contains(status) && !"1".equals(Store.str(back, "can_back"))) {
                throw new ApiError(ApiServer.FAIL, "订单进行中，不能删除");
            }
            synchronized (store) {
                store.list("orders").remove(order);
            }
            return null;
        });
    }

    /** The user of the request's token, else NOT_LOGGED_IN. */
    static JsonObject user(Store store, Call call) {
        JsonObject user = store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiServer.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The user's orders, in store order. */
    static List<JsonObject> orders(Store store, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("orders")) {
                if (Store.str(user, "user_id").equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
        }
        return mine;
    }

    /** The user's order named by the "order_id" field. */
    static JsonObject order(Store store, Call call) {
        JsonObject user = user(store, call);
        String id = call.field("order_id");
        if (id.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少订单id");
        }
        for (JsonObject o : orders(store, user)) {
            if (id.equals(Store.str(o, "order_id"))) {
                return o;
            }
        }
        throw new ApiError(ApiServer.FAIL, "订单不存在");
    }

    static long addTime(JsonObject order) {
        String t = Store.str(order, "add_time");
        return t.matches("\\d+") ? Long.parseLong(t) : 0;
    }

    static int status(JsonObject order) {
        return Integer.parseInt(Store.str(order, "order_status"));
    }

    /** Moves the order to a new status and adds the step to its flow list. */
    static void setStatus(JsonObject order, int status, String remark) {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject step = new JsonObject();
        step.addProperty("order_status", String.valueOf(status));
        step.addProperty("old_order_status", Store.str(order, "order_status"));
        step.addProperty("remark", remark);
        // The status list prints the time as given.
        step.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        if (!order.has("order_flow_list")) {
            order.add("order_flow_list", new JsonArray());
        }
        order.getAsJsonArray("order_flow_list").add(step);
        order.addProperty("order_status", String.valueOf(status));
        order.addProperty("update_time", now);
    }

    /** Whether the order is listed under the menu entry of this type. */
    static boolean inMenu(JsonObject o, int type) {
        switch (type) {
            case 14:
                return CANCELLED.contains(status(o));
            case 19:
                return status(o) == 19 || "1".equals(Store.str(o, "is_compensate"));
            case 40:
                return "1".equals(Store.str(o, "is_dispute"));
            case 50:
                return "1".equals(Store.str(o, "is_breach"));
            default:
                return status(o) == type;
        }
    }

    private static JsonArray menu(List<JsonObject> orders, Object[][] entries) {
        JsonArray list = new JsonArray();
        for (Object[] entry : entries) {
            int type = (Integer) entry[1];
            int num = 0;
            for (JsonObject o : orders) {
                if (inMenu(o, type)) {
                    num++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("num", num);
            item.addProperty("title", (String) entry[0]);
            item.addProperty("to_act", "order/listv2");
            item.addProperty("type", type);
            list.add(item);
        }
        return list;
    }

    /** The order as OrderInfoResponse reads it (status as a number, the seller as user_info). */
    private static JsonObject listItem(JsonObject order) {
        JsonObject item = filled(order);
        item.remove("order_flow_list");
        item.addProperty("status", status(order));
        // The seller, as the row's contact page (OrderAddSellerActivity) shows it.
        JsonObject seller = new JsonObject();
        seller.addProperty("user_id", Store.str(order, "seller_id"));
        seller.addProperty("nick_name", Store.str(order, "seller_nick"));
        seller.addProperty("head_ico", Store.str(order, "head_ico"));
        item.add("user_info", seller);
        return item;
    }

    /** The order as OrderDetailResponse reads it, with the user's and seller's names. */
    private static JsonObject detail(Store store, JsonObject order) {
        JsonObject item = filled(order);
        JsonObject user = null;
        synchronized (store) {
            for (JsonElement u : store.list("users")) {
                if (Store.str(order, "user_id").equals(Store.str(u.getAsJsonObject(), "user_id"))) {
                    user = u.getAsJsonObject();
                }
            }
        }
        item.addProperty("user_nick", user == null ? "" : Store.str(user, "nickname"));
        if (!item.has("order_flow_list")) {
            item.add("order_flow_list", new JsonArray());
        }
        if (!item.has("order_msg_list")) {
            item.add("order_msg_list", new JsonArray());
        }
        return item;
    }

    private static JsonObject filled(JsonObject order) {
        JsonObject item = order.deepCopy();
        for (String key : TEXT_FIELDS) {
            if (!item.has(key)) {
                item.addProperty(key, "");
            }
        }
        return item;
    }

    private static int number(Call call, String name, int fallback) {
        String v = call.field(name);
        if (v.isEmpty()) {
            return fallback;
        }
        try {
            int n = Integer.parseInt(v);
            if (n < 0 || (n == 0 && !name.equals("order_status"))) {
                throw new NumberFormatException();
            }
            return n;
        } catch (NumberFormatException e) {
            throw new ApiError(ApiServer.FAIL, "参数错误: " + name);
        }
    }

    /** A yyyy-MM-dd field as Unix seconds at the start of that day (plus days), or -1 if absent. */
    private static long day(Call call, String name, int plusDays) {
        String v = call.field(name);
        if (v.isEmpty()) {
            return -1;
        }
        try {
            return LocalDate.parse(v).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiError(ApiServer.FAIL, "日期格式错误: " + name);
        }
    }
}
