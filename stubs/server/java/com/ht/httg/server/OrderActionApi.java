/*
 * API server stand-in: the replaced backend's order action paths for the logged-in user
 * (mapp/order/commitdelaytime ask for more time, refusal counter-offer a price, refuseinvite reject an
 * invitation, confirmcommunicated, getevalutelable + evaluation rate the seller, appendmsg leave a
 * message). A counter-offer is withdrawn through order/handle act=cancel (OrderApi). Each action
 * changes the order it names (see OrderApi), so later reads show it.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class OrderActionApi {

    /** Statuses in which the user may ask for more time (待发货, 待拍摄, 待寄回). */
    static final Set<Integer> DELAYABLE = new HashSet<>(Arrays.asList(3, 5, 8));

    /** Rating tags of order/getevalutelable: id, name, tag group (one tag per group may be chosen). */
    private static final String[][] LABELS = {{"1", "沟通顺畅", "chat"}, {"2", "沟通困难", "chat"},
        {"3", "发货及时", "ship"}, {"4", "发货太慢", "ship"}, {"5", "要求清晰", "task"}, {"6", "要求多变", "task"}};

    private OrderActionApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/order/commitdelaytime", call -> {
            JsonObject order = OrderApi.order(store, call);
            int status = OrderApi.status(order);
            if (!DELAYABLE.contains(status)) {
                throw new ApiError(ApiServer.FAIL, "当前订单状态不能申请延时");
            }
            String days = call.field("delay_time");
            if (!days.matches("\\d{1,2}") || Integer.parseInt(days) < 1 || Integer.parseInt(days) > 20) {
                throw new ApiError(ApiServer.FAIL, "延时天数应为1到20天");
            }
            String reason = call.field("delay_reason").trim();
            if (reason.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入延时理由");
            }
            if (order.has("delay") && String.valueOf(status).equals(Store.str(order.getAsJsonObject("delay"), "order_status"))) {
                throw new ApiError(ApiServer.FAIL, "已申请过延时");
            }
            JsonObject delay = new JsonObject();
            delay.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            delay.addProperty("delay_time", String.valueOf(Integer.parseInt(days)));
            delay.addProperty("delay_reason", reason);
            delay.addProperty("delay_status", "0");
            delay.addProperty("order_status", String.valueOf(status));
            order.add("delay", delay);
            return null;
        });

        server.route("mapp/order/refusal", call -> {
            JsonObject order = OrderApi.order(store, call);
            int status = OrderApi.status(order);
            if (status != 1 && status != 28) {
                throw new ApiError(ApiServer.FAIL, "当前订单状态不能议价");
            }
            String price = call.field("price").trim();
            if (!price.matches("\\d{1,6}(\\.\\d{1,2})?") || Double.parseDouble(price) <= 0) {
                throw new ApiError(ApiServer.FAIL, "请输入正确的报价");
            }
            JsonObject refusal = new JsonObject();
            refusal.addProperty("order_id", Store.str(order, "order_id"));
            refusal.addProperty("mt_price", MoneyApi.yuan(Long.parseLong(Store.str(order, "mt_price"))));
            refusal.addProperty("refusal_price", price);
            order.add("order_refusal", refusal);
            if (status != 28) {
                OrderApi.setStatus(order, 28, "达人议价：" + price);
            }
            return null;
        });

        server.route("mapp/order/refuseinvite", call -> {
            JsonObject order = OrderApi.order(store, call);
            if (OrderApi.status(order) != 15) {
                throw new ApiError(ApiServer.FAIL, "该订单不是邀请订单");
            }
            String reason = call.field("reason").trim();
            if (reason.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入拒绝理由");
            }
            order.addProperty("refuse_reason", reason);
            OrderApi.setStatus(order, 22, "达人拒绝邀请：" + reason);
            return null;
        });

        server.route("mapp/order/confirmcommunicated", call -> {
            JsonObject order = OrderApi.order(store, call);
            if (OrderApi.status(order) != 18) {
                throw new ApiError(ApiServer.FAIL, "当前订单状态不能确认已沟通");
            }
            OrderApi.setStatus(order, 3, "达人确认已沟通");
            return null;
        });

        server.route("mapp/order/getevalutelable", call -> {
            OrderApi.user(store, call);
            JsonArray list = new JsonArray();
            for (String[] label : LABELS) {
                list.add(label(label));
            }
            return list;
        });

        server.route("mapp/order/evaluation", call -> {
            JsonObject order = OrderApi.order(store, call);
            if (OrderApi.status(order) != 10 || !"1".equals(Store.str(order, "show_remark_btn"))) {
                throw new ApiError(ApiServer.FAIL, "该订单不能评价");
            }
            String keys = call.field("commit_key");
            String content = call.field("commit_contents").trim();
            if (content.length() > 200) {
                throw new ApiError(ApiServer.FAIL, "评价内容最多200字");
            }
            JsonArray chosen = new JsonArray();
            Set<String> groups = new HashSet<>();
            for (String key : keys.isEmpty() ? new String[0] : keys.split(",")) {
                String[] found = null;
                for (String[] label : LABELS) {
                    if (label[0].equals(key)) {
                        found = label;
                    }
                }
                if (found == null || !groups.add(found[2])) {
                    throw new ApiError(ApiServer.FAIL, "评价标签有误");
                }
                chosen.add(label(found));
            }
            if (chosen.size() == 0) {
                throw new ApiError(ApiServer.FAIL, "至少选择一个标签评价");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.add("labels", chosen);
            evaluation.addProperty("content", content);
            evaluation.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.add("evaluation", evaluation);
            order.addProperty("show_remark_btn", "0");
            return null;
        });

        server.route("mapp/order/appendmsg", call -> {
            JsonObject order = OrderApi.order(store, call);
            String content = call.field("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入留言内容");
            }
            if (OrderApi.CANCELLED.contains(OrderApi.status(order))) {
                throw new ApiError(ApiServer.FAIL, "订单已取消，不能留言");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("type", "1");
            msg.addProperty("content", content);
            msg.addProperty("read_time", "0");
            msg.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray list = new JsonArray();
            list.add(msg);
            if (order.has("order_msg_list")) {
                list.addAll(order.getAsJsonArray("order_msg_list"));
            }
            // Newest first, as the message tab lists them.
            order.add("order_msg_list", list);
            return null;
        });
    }

    /** A rating tag as the app's Comment bean reads it. */
    private static JsonObject label(String[] label) {
        JsonObject item = new JsonObject();
        item.addProperty("id", label[0]);
        item.addProperty("name", label[1]);
        item.addProperty("tag", label[2]);
        item.addProperty("comment_key", label[0]);
        item.addProperty("comment_value", label[1]);
        return item;
    }
}
