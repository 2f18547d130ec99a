/*
 * API server stand-in: the replaced backend's withdraw paths (mapp/center/mywithdraw,
 * mapp/center/withdraw/pre, mapp/center/withdraw), recharge (mapp/center/saverecharge,
 * mapp/center/rechargenotify) and the commission and freebie lists (mapp/center/commissionlist,
 * mapp/center/giftlist, from the user's finished orders). A withdrawal is a balance change in
 * "amount_log" (fen); a recharge is kept in "recharges" and stays unpaid, as the billing service
 * (its stand-in) never pays. Fees follow the seeded "withdraw_conf".
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class WalletApi {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Status of a finished order. */
    private static final String FINISHED = "10";

    private WalletApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/center/mywithdraw", call -> {
            JsonObject user = MoneyApi.user(store, call);
            JsonObject conf = store.object("withdraw_conf");
            JsonObject tip = new JsonObject();
            tip.addProperty("alipay_account", Store.str(user, "alipay_account"));
            tip.addProperty("alipay_name", Store.str(user, "alipay_name"));
            tip.addProperty("remain_amount", String.valueOf(MoneyApi.balance(store, Store.str(user, "user_id"))));
            tip.addProperty("service_fee", Store.str(conf, "service_fee"));
            tip.addProperty("tips", Store.str(conf, "tips"));
            return tip;
        });

        server.route("mapp/center/withdraw/pre", call -> {
            JsonObject user = MoneyApi.user(store, call);
            synchronized (store) {
                long amount = amount(store, user, call);
                long free = freeLeft(store, user);
                long fee = fee(store, amount, free);
                JsonObject pre = new JsonObject();
                pre.addProperty("amount", MoneyApi.yuan(amount));
                pre.addProperty("real_amount", MoneyApi.yuan(amount - fee));
                pre.addProperty("service_fee", Store.str(store.object("withdraw_conf"), "service_fee"));
                pre.addProperty("service_amount", MoneyApi.yuan(fee));
                pre.addProperty("free_amount", MoneyApi.yuan(Math.min(amount, free)));
                pre.addProperty("user_free_amount", MoneyApi.yuan(free));
                return pre;
            }
        });

        server.route("mapp/center/withdraw", call -> {
            JsonObject user = MoneyApi.user(store, call);
            String to = call.field("to_type");
            if (!to.equals("alipay") && !to.equals("wechat")) {
                throw new ApiError(ApiServer.FAIL, "提现方式错误");
            }
            if (to.equals("alipay") && (call.field("alipay_account").isEmpty() || call.field("alipay_name").isEmpty())) {
                throw new ApiError(ApiServer.FAIL, "支付宝账号和名字不能为空");
            }
            synchronized (store) {
                if (call.field("withdraw_pwd").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请输入提现密码");
                }
                if (!call.field("withdraw_pwd").equals(Store.str(user, "withdraw_pwd"))) {
                    throw new ApiError(ApiServer.FAIL, "提现密码错误");
                }
                long amount = amount(store, user, call);
                long fee = fee(store, amount, freeLeft(store, user));
                String userId = Store.str(user, "user_id");
                JsonObject change = new JsonObject();
                change.addProperty("user_id", userId);
                change.addProperty("user_name", Store.str(user, "nickname"));
                change.addProperty("type", "10");
                change.addProperty("change_amount", String.valueOf(-amount));
                change.addProperty("new_amount", String.valueOf(MoneyApi.balance(store, userId) - amount));
                change.addProperty("service_amount", String.valueOf(fee));
                change.addProperty("remark", to.equals("alipay") ? "提现到支付宝" : "提现到微信");
                change.addProperty("add_time", LocalDateTime.now(ZONE).format(TIME));
                // 1: under review.
                change.addProperty("status", "1");
                store.list("amount_log").add(change);
                if (to.equals("alipay")) {
                    user.addProperty("alipay_account", call.field("alipay_account"));
                    user.addProperty("alipay_name", call.field("alipay_name"));
                }
            }
            return null;
        });

        server.route("mapp/center/saverecharge", call -> {
            JsonObject user = MoneyApi.user(store, call);
            long fen;
            try {
                fen = Math.round(Double.parseDouble(call.field("pay_amount")) * 100);
            } catch (NumberFormatException e) {
                fen = 0;
            }
            if (fen <= 0) {
                throw new ApiError(ApiServer.FAIL, "充值金额有误");
            }
            if (!call.field("pay_type").equals("1")) {
                throw new ApiError(ApiServer.FAIL, "支付方式错误");
            }
            JsonObject recharge = new JsonObject();
            synchronized (store) {
                String id = "R" + (store.list("recharges").size() + 1);
                recharge.addProperty("recharge_id", id);
                recharge.addProperty("user_id", Store.str(user, "user_id"));
                recharge.addProperty("order_id", call.field("order_id"));
                recharge.addProperty("amount", String.valueOf(fen));
                recharge.addProperty("status", "unpaid");
                store.list("recharges").add(recharge);
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("recharge_id", Store.str(recharge, "recharge_id"));
            // The order string handed to the payment service.
            pay.addProperty("alipay_data", "out_trade_no=" + Store.str(recharge, "recharge_id")
                    + "&total_amount=" + MoneyApi.yuan(fen) + "&subject=余额充值");
            return pay;
        });

        server.route("mapp/center/rechargenotify", call -> {
            String userId = Store.str(MoneyApi.user(store, call), "user_id");
            for (JsonElement e : store.list("recharges")) {
                JsonObject r = e.getAsJsonObject();
                if (call.field("recharge_id").equals(Store.str(r, "recharge_id")) && userId.equals(Store.str(r, "user_id"))) {
                    if (!"paid".equals(Store.str(r, "status"))) {
                        throw new ApiError(ApiServer.FAIL, "订单未支付");
                    }
                    return null;
                }
            }
            throw new ApiError(ApiServer.FAIL, "充值单不存在");
        });

        server.route("mapp/center/commissionlist", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : finished(store, call)) {
                JsonObject row = new JsonObject();
                row.addProperty("order_sn", Store.str(o, "order_sn"));
                row.addProperty("mt_price", Store.str(o, "mt_price"));
                row.addProperty("finish_time", time(o));
                rows.add(row);
            }
            return MoneyApi.page(rows, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
        });

        // A freebie is the goods of a finished order whose task wants nothing sent back.
        server.route("mapp/center/giftlist", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : finished(store, call)) {
                JsonObject task = null;
                for (JsonElement t : store.list("notice_tasks")) {
                    if (Store.str(o, "task_id").equals(Store.str(t.getAsJsonObject(), "task_id"))) {
                        task = t.getAsJsonObject();
                    }
                }
                if (task != null && !Store.str(task, "return_address").isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("gift_name", Store.str(o, "goods_name"));
                row.addProperty("order_sn", Store.str(o, "order_sn"));
                // Kept in fen; the freebie list reads yuan.
                row.addProperty("goods_price", MoneyApi.yuan(Long.parseLong(Store.str(o, "goods_price"))));
                row.addProperty("finish_time", time(o));
                rows.add(row);
            }
            return MoneyApi.page(rows, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
        });
    }

    /** The logged-in user's finished orders, the latest finished first. */
    private static List<JsonObject> finished(Store store, Call call) {
        String userId = Store.str(MoneyApi.user(store, call), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(Store.str(o, "user_id")) && FINISHED.equals(Store.str(o, "order_status"))) {
                found.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "update_time")), Long.parseLong(Store.str(a, "update_time"))));
        return found;
    }

    /** When the order was finished (its last change). */
    private static String time(JsonObject order) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(Long.parseLong(Store.str(order, "update_time"))), ZONE).format(TIME);
    }

    /** The amount field in fen: a whole number from 1 up to the balance; else 10001. */
    private static long amount(Store store, JsonObject user, Call call) {
        long amount;
        try {
            amount = Long.parseLong(call.field("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiServer.FAIL, "提现金额有误");
        }
        if (amount < 100) {
            throw new ApiError(ApiServer.FAIL, "提现最低1元");
        }
        if (amount > MoneyApi.balance(store, Store.str(user, "user_id"))) {
            throw new ApiError(ApiServer.FAIL, "余额不足");
        }
        return amount;
    }

    /** What is left this month of the fee-free withdrawal amount, in fen. */
    private static long freeLeft(Store store, JsonObject user) {
        String month = LocalDateTime.now(ZONE).format(TIME).substring(0, 7);
        long used = 0;
        for (JsonElement e : store.list("amount_log")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(user, "user_id").equals(Store.str(c, "user_id")) && "10".equals(Store.str(c, "type"))
                    && Store.str(c, "add_time").startsWith(month)) {
                used -= Long.parseLong(Store.str(c, "change_amount"));
            }
        }
        return Math.max(0, Long.parseLong(Store.str(store.object("withdraw_conf"), "free_month_amount")) - used);
    }

    /** The fee in fen: the rate on the part above the fee-free amount, rounded. */
    private static long fee(Store store, long amount, long free) {
        double rate = Double.parseDouble(Store.str(store.object("withdraw_conf"), "service_fee"));
        return Math.round(Math.max(0, amount - free) * rate);
    }
}
