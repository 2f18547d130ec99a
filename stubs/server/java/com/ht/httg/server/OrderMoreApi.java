/*
 * API server stand-in: the replaced backend's order follow-up paths for the logged-in user
 * (mapp/order/sellerTips + newtips new-seller warning, quickmessage/recordorderv3 the order of a
 * seller chat, whose card ImApi's getorderv3 gives, ureport/commit reports and complaints, order/appealtype, appealopt,
 * breachopt, compensateappeal appeals, order/compensate + confcompensate paying a compensation
 * from the balance, order/wuliu/ydcancel cancelling a courier pickup, order/wuliuappeal express
 * appeal, order/back/wuliu asking to send the goods back). The orders of "orders_more" in
 * server-data.json join the "orders"; each action changes the order it names (see OrderApi), a paid
 * compensation is a balance change in "amount_log".
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class OrderMoreApi {

    /** Kinds of dispute order/appealtype offers. */
    private static final String[][] APPEAL_TYPES = {{"1", "通告主未按时发货"}, {"2", "通告主要求与通告不符"}, {"3", "其他"}};

    private OrderMoreApi() {
    }

    static void register(ApiServer server, Store store) {
        synchronized (store) {
            store.list("orders").addAll(store.list("orders_more"));
        }

        server.route("mapp/order/sellerTips", call -> {
            JsonObject order = sellerOrder(store, call);
            JsonObject user = OrderApi.user(store, call);
            JsonObject tips = new JsonObject();
            tips.addProperty("tips", known(user).contains(order.get("seller_id")) ? "0" : "1");
            return tips;
        });

        server.route("mapp/order/newtips", call -> {
            JsonObject order = sellerOrder(store, call);
            JsonArray known = known(OrderApi.user(store, call));
            if (!known.contains(order.get("seller_id"))) {
                known.add(Store.str(order, "seller_id"));
            }
            return null;
        });

        server.route("mapp/quickmessage/recordorderv3", call -> {
            JsonObject order = sellerOrder(store, call);
            JsonObject user = OrderApi.user(store, call);
            if (!user.has("chat_orders")) {
                user.add("chat_orders", new JsonObject());
            }
            user.getAsJsonObject("chat_orders").addProperty(Store.str(order, "seller_id"), Store.str(order, "order_id"));
            return null;
        });

        server.route("mapp/ureport/commit", call -> {
            JsonObject user = OrderApi.user(store, call);
            if (!call.field("type").matches("[1-8]")) {
                throw new ApiError(ApiServer.FAIL, "请选择原因");
            }
            if (call.field("reason").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入原因");
            }
            if (call.field("attach").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "最少选择一张图片");
            }
            boolean complaint = call.field("from_page").equals("2");
            JsonObject order = call.field("order_id").isEmpty() ? null : OrderApi.order(store, call);
            if (order != null && !complaint && "1".equals(Store.str(order, "has_report"))) {
                throw new ApiError(ApiServer.FAIL, "该订单您已提交过反馈，我们会尽快核实");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", Store.str(user, "user_id"));
            for (String f : new String[] {"type", "task_id", "order_id", "reason", "attach"}) {
                report.addProperty(f, call.field(f));
            }
            report.addProperty("kind", complaint ? "complaint" : "report");
            report.addProperty("add_time", now());
            synchronized (store) {
                store.list("ureports").add(report);
            }
            if (order != null && !complaint) {
                order.addProperty("has_report", "1");
            }
            return null;
        });

        server.route("mapp/order/appealtype", call -> {
            JsonObject order = sellerOrder(store, call);
            if (!"1".equals(Store.str(order, "is_dispute")) || !"1".equals(Store.str(order, "state"))) {
                throw new ApiError(ApiServer.FAIL, "该订单没有进行中的纠纷");
            }
            JsonArray list = new JsonArray();
            for (String[] t : APPEAL_TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("type", t[0]);
                type.addProperty("name", t[1]);
                list.add(type);
            }
            return list;
        });

        server.route("mapp/order/appealopt", call -> {
            JsonObject order = OrderApi.order(store, call);
            if (!"1".equals(Store.str(order, "is_dispute")) || !Store.str(order, "dispute_id").equals(call.field("dispute_id"))) {
                throw new ApiError(ApiServer.FAIL, "纠纷不存在");
            }
            if (Store.str(order, "user_appeal_time").matches("[1-9]\\d*")) {
                throw new ApiError(ApiServer.FAIL, "该纠纷已申诉，请等待处理");
            }
            keepAppeal(order, call);
            order.addProperty("user_appeal_time", String.valueOf(System.currentTimeMillis() / 1000));
            return null;
        });

        server.route("mapp/order/breachopt", call -> {
            JsonObject order = OrderApi.order(store, call);
            appeal(order, "is_breach", "breach", "breach_id", call);
            return null;
        });

        server.route("mapp/order/compensateappeal", call -> {
            JsonObject order = OrderApi.order(store, call);
            appeal(order, "is_compensate", "compensate", "compensate_id", call);
            return null;
        });

        server.route("mapp/order/compensate", call -> {
            JsonObject order = compensateOrder(store, call);
            long balance = MoneyApi.balance(store, Store.str(OrderApi.user(store, call), "user_id"));
            long owed = fen(Store.str(order, "compensate_amount"));
            JsonObject pay = new JsonObject();
            pay.addProperty("user_amount", new BigDecimal(balance).movePointLeft(2));
            pay.addProperty("compensate_amount", new BigDecimal(owed).movePointLeft(2));
            pay.addProperty("go_recharge", balance < owed ? "1" : "0");
            pay.addProperty("order_id", Store.str(order, "order_id"));
            return pay;
        });

        server.route("mapp/order/confcompensate", call -> {
            JsonObject order = compensateOrder(store, call);
            JsonObject user = OrderApi.user(store, call);
            long owed = fen(Store.str(order, "compensate_amount"));
            synchronized (store) {
                long balance = MoneyApi.balance(store, Store.str(user, "user_id"));
                if (balance < owed) {
                    throw new ApiError(ApiServer.FAIL, "账户余额不足，请先充值");
                }
                JsonObject log = new JsonObject();
                log.addProperty("user_id", Store.str(user, "user_id"));
                log.addProperty("user_name", Store.str(user, "nickname"));
                log.addProperty("type", "30");
                log.addProperty("change_amount", String.valueOf(-owed));
                log.addProperty("new_amount", String.valueOf(balance - owed));
                log.addProperty("remark", "订单" + Store.str(order, "order_sn") + "赔付商品价值");
                log.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                log.addProperty("status", "0");
                store.list("amount_log").add(log);
            }
            order.addProperty("is_compensate", "0");
            OrderApi.setStatus(order, 25, "达人已赔付商品价值" + Store.str(order, "compensate_amount") + "元");
            return null;
        });

        server.route("mapp/order/wuliu/ydcancel", call -> {
            if (call.body != null && call.body.isJsonObject()) {
                call.fields.put("order_id", Store.str(call.body.getAsJsonObject(), "order_id"));
            }
            JsonObject order = OrderApi.order(store, call);
            if (!order.has("yd_order") || !"1".equals(Store.str(order, "yida_wuliu"))) {
                throw new ApiError(ApiServer.FAIL, "该订单没有预约上门取件");
            }
            JsonObject express = order.has("express_info") ? order.getAsJsonObject("express_info") : new JsonObject();
            if (!"7".equals(Store.str(express, "courier_status"))) {
                throw new ApiError(ApiServer.FAIL, "快递员已取件，不能取消");
            }
            order.remove("yd_order");
            order.remove("express_info");
            order.addProperty("yida_wuliu", "0");
            OrderApi.setStatus(order, ExpressApi.TO_SEND_BACK, "达人取消上门取件");
            return null;
        });

        server.route("mapp/order/wuliuappeal", call -> {
            JsonObject order = OrderApi.order(store, call);
            String flag = OrderApi.status(order) == 4 ? "dsh_has_appeal" : "djh_has_appeal";
            JsonObject express = order.has("express_info") ? order.getAsJsonObject("express_info") : new JsonObject();
            if (call.field("courier_sn").isEmpty() || !call.field("courier_sn").equals(Store.str(express, "number"))) {
                throw new ApiError(ApiServer.FAIL, "快递单号不符");
            }
            if (call.field("user_appeal_reason").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入申诉理由");
            }
            if ("1".equals(Store.str(order, flag))) {
                throw new ApiError(ApiServer.FAIL, "该订单您已提交过申诉，我们会尽快核实");
            }
            JsonObject appeal = new JsonObject();
            keepAppeal(appeal, call);
            appeal.addProperty("courier_sn", call.field("courier_sn"));
            order.add("wuliu_appeal", appeal);
            order.addProperty(flag, "1");
            return null;
        });

        server.route("mapp/order/back/wuliu", call -> {
            JsonObject order = OrderApi.order(store, call);
            JsonObject back = order.has("backwliu") ? order.getAsJsonObject("backwliu") : new JsonObject();
            if (!"1".equals(Store.str(back, "show_back"))) {
                throw new ApiError(ApiServer.FAIL, "该订单不支持退回");
            }
            switch (Store.str(back, "can_back")) {
                case "-1":
                    back.addProperty("can_back", "0");
                    back.addProperty("apply_time", now());
                    return null;
                case "0":
                    throw new ApiError(ApiServer.FAIL, "退回申请已提交，请等待通告主处理");
                case "2":
                    throw new ApiError(ApiServer.FAIL, "通告主已拒绝退回：" + Store.str(back, "back_refuse_reason"));
                default:
                    throw new ApiError(ApiServer.FAIL, "通告主已同意退回，请填写寄回单号");
            }
        });
    }

    /** The order named by "order_id", which must be with the seller named by "seller_id". */
    private static JsonObject sellerOrder(Store store, Call call) {
        JsonObject order = OrderApi.order(store, call);
        if (!Store.str(order, "seller_id").equals(call.field("seller_id"))) {
            throw new ApiError(ApiServer.FAIL, "通告主不符");
        }
        return order;
    }

    /** Sellers whose new-seller warning the user has acknowledged. */
    private static JsonArray known(JsonObject user) {
        if (!user.has("known_sellers")) {
            user.add("known_sellers", new JsonArray());
        }
        return user.getAsJsonArray("known_sellers");
    }

    /** The order named by "order_id" with a compensation to pay. */
    private static JsonObject compensateOrder(Store store, Call call) {
        JsonObject order = OrderApi.order(store, call);
        if (!"1".equals(Store.str(order, "is_compensate"))) {
            throw new ApiError(ApiServer.FAIL, "该订单无需赔付");
        }
        return order;
    }

    /** A breach or compensation appeal: the id must be the order's, and only one appeal is taken. */
    private static void appeal(JsonObject order, String flag, String key, String idField, Call call) {
        JsonObject item = order.has(key) ? order.getAsJsonObject(key) : null;
        if (!"1".equals(Store.str(order, flag)) || item == null || !Store.str(item, idField).equals(call.field(idField))) {
            throw new ApiError(ApiServer.FAIL, "申诉的订单记录不存在");
        }
        if ("2".equals(Store.str(item, "state"))) {
            throw new ApiError(ApiServer.FAIL, "已申诉，请等待客服处理");
        }
        keepAppeal(item, call);
        item.addProperty("user_appeal_ftime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        item.addProperty("state", "2");
        item.addProperty("kf_deal_status", "1");
    }

    /** Keeps the appeal's reason and files; a reason is needed. */
    private static void keepAppeal(JsonObject into, Call call) {
        if (call.field("user_appeal_reason").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入申诉理由");
        }
        into.addProperty("user_appeal_reason", call.field("user_appeal_reason"));
        into.addProperty("user_appeal_file", call.field("user_appeal_file"));
    }

    private static long fen(String yuan) {
        return yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).longValueExact();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
