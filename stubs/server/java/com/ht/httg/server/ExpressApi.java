/*
 * API server stand-in: the replaced backend's express paths (mapp/order/wuliucompany common
 * companies, wuliucompany/search, sendback/v2 upload the shipping number of a 待发货 order or the
 * return tracking number of a 待寄回 one, updateorderwuliu/v2 change either once,
 * order/wuliu/addranalysis parse a pasted address, order/wuliu/nametype common parcel contents,
 * namecheck refuse forbidden ones, tips, and the courier pickup of a send-back: ydpre addresses of
 * the order, ydprice quote per company by weight, ydsend book it, kept in the order's "yd_order",
 * which then waits in 待确认 for the courier). Companies are the "express_companies" of
 * server-data.json; the number is kept in the order's "back_wuliu" (a shipping number in
 * "seller_wuliu") and, where the order list and detail read it, in "express_info" and
 * "mt_express_id" ("seller_express_id" and "seller_express"), so later reads show it. Addresses
 * are saved through center/actaddr (AccountApi).
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExpressApi {

    /** Status of an order whose goods are to be sent back (待寄回), and the one after it (待确认). */
    static final int TO_SEND_BACK = 8;
    static final int SENT_BACK = 9;
    /** Status of an order whose shipping number is awaited (待发货), and the one after it (待收货). */
    static final int TO_SHIP = 3;
    static final int SHIPPED = 4;

    /** Common parcel contents offered by order/wuliu/nametype. */
    static final String[] NAME_TYPES = {"日用品", "服饰", "文件", "数码产品", "食品", "其他"};
    /** Words of contents that may not be sent (namecheck answers false). */
    static final String[] FORBIDDEN = {"打火机", "酒", "电池", "香水", "烟花", "刀"};

    /** Courier price: first kilogram and each further (started) kilogram, per company code. */
    private static final Object[][] PRICES = {{"SF", 12.0, 2.0}, {"YTO", 8.0, 1.5}};

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private ExpressApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/order/wuliucompany", call -> {
            OrderApi.user(store, call);
            return store.list("express_companies").deepCopy();
        });

        server.route("mapp/order/wuliucompany/search", call -> {
            OrderApi.user(store, call);
            String name = call.field("company_name");
            if (name.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入要搜索的快递名称");
            }
            int page = Math.max(1, number(call, "page", 1));
            int size = Math.max(1, number(call, "page_size", 20));
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("express_companies")) {
                if (Store.str(e.getAsJsonObject(), "kd_company").contains(name)) {
                    found.add(e.deepCopy());
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(found.get(i));
            }
            return list;
        });

        server.route("mapp/order/sendback/v2", call -> {
            JsonObject order = OrderApi.order(store, call);
            int status = OrderApi.status(order);
            if (status != TO_SEND_BACK && status != TO_SHIP) {
                throw new ApiError(ApiServer.FAIL, "当前订单状态不能填写寄回单号");
            }
            JsonObject wuliu = wuliu(store, call, order);
            wuliu.addProperty("wuliu_id", Store.str(order, "order_id"));
            wuliu.addProperty("edit_times", "0");
            if (status == TO_SHIP) {
                shipped(order, wuliu);
                // A breach for a late shipping number is lifted by it.
                order.addProperty("is_breach", "0");
                OrderApi.setStatus(order, SHIPPED, "上传发货单号：" + Store.str(wuliu, "kd_company") + " "
                        + Store.str(wuliu, "courier_sn"));
                return null;
            }
            order.add("back_wuliu", wuliu);
            listed(order, wuliu, 0, "mt_express_id");
            OrderApi.setStatus(order, SENT_BACK, "达人寄回：" + Store.str(wuliu, "kd_company") + " "
                    + Store.str(wuliu, "courier_sn"));
            return null;
        });

        server.route("mapp/order/updateorderwuliu/v2", call -> {
            JsonObject order = OrderApi.order(store, call);
            // Type "2" (the app's status group of 待发货 to 审核拒绝) names the shipping number.
            boolean shipping = call.field("wuliu_type").equals("2");
            JsonObject old = order.getAsJsonObject(shipping ? "seller_wuliu" : "back_wuliu");
            if (old == null || !Store.str(old, "wuliu_id").equals(call.field("wuliu_id"))) {
                throw new ApiError(ApiServer.FAIL, "物流信息不存在");
            }
            if (!Store.str(old, "edit_times").equals("0")) {
                throw new ApiError(ApiServer.FAIL, "物流信息只可修改1次");
            }
            JsonObject wuliu = wuliu(store, call, order);
            wuliu.addProperty("wuliu_id", Store.str(old, "wuliu_id"));
            wuliu.addProperty("edit_times", "1");
            if (shipping) {
                shipped(order, wuliu);
                return null;
            }
            order.add("back_wuliu", wuliu);
            listed(order, wuliu, 0, "mt_express_id");
            return null;
        });

        server.route("mapp/order/wuliu/nametype", call -> {
            OrderApi.user(store, call);
            return NAME_TYPES;
        });

        server.route("mapp/order/wuliu/namecheck", call -> {
            OrderApi.user(store, call);
            String name = call.body != null && call.body.isJsonObject()
                    ? Store.str(call.body.getAsJsonObject(), "name").trim() : "";
            if (name.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入物品名称");
            }
            for (String word : FORBIDDEN) {
                if (name.contains(word)) {
                    return false;
                }
            }
            return true;
        });

        server.route("mapp/order/wuliu/tips", call -> {
            JsonObject tips = new JsonObject();
            tips.addProperty("tips", "请如实填写物品信息，快递员上门后核实重量");
            tips.addProperty("notice", "禁寄：" + String.join("、", FORBIDDEN) + "等物品不予寄递");
            return tips;
        });

        server.route("mapp/order/wuliu/ydpre", call -> {
            JsonObject order = sendBackOrder(store, call);
            JsonObject pre = new JsonObject();
            pre.addProperty("yid", "YD" + Store.str(order, "order_id"));
            pre.addProperty("orderId", Store.str(order, "order_id"));
            JsonObject sender = null;
            for (JsonElement e : store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (Store.str(a, "user_id").equals(Store.str(order, "user_id")) && Store.str(a, "is_default").equals("1")) {
                    sender = bean(a);
                }
            }
            pre.add("sender", sender);
            pre.add("receive", order.get("back_address").deepCopy());
            JsonObject task = new JsonObject();
            task.add("taskReceive", order.get("back_address").deepCopy());
            task.addProperty("taskWeight", Store.str(order, "task_weight"));
            pre.add("taskWuliu", task);
            return pre;
        });

        server.route("mapp/order/wuliu/ydprice", call -> {
            JsonObject order = sendBackOrder(store, call);
            double weight = weight(call.body.getAsJsonObject());
            JsonArray list = new JsonArray();
            for (Object[] p : PRICES) {
                list.add(channel(store, p, weight));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("yid", "YD" + Store.str(order, "order_id"));
            answer.addProperty("orderId", Store.str(order, "order_id"));
            answer.add("list", list);
            return answer;
        });

        server.route("mapp/order/wuliu/ydsend", call -> {
            JsonObject order = sendBackOrder(store, call);
            JsonObject req = call.body.getAsJsonObject();
            if (!Store.str(req, "yId").equals("YD" + Store.str(order, "order_id"))) {
                throw new ApiError(ApiServer.FAIL, "预下单已失效，请重新进入");
            }
            if (order.has("yd_order")) {
                throw new ApiError(ApiServer.FAIL, "该订单已预约上门取件");
            }
            double weight = weight(req);
            JsonObject channel = null;
            for (Object[] p : PRICES) {
                if (Store.str(req, "channelId").equals(p[0] + "-std")) {
                    channel = channel(store, p, weight);
                }
            }
            if (channel == null) {
                throw new ApiError(ApiServer.FAIL, "请先选择快递公司");
            }
            JsonObject yd = new JsonObject();
            for (String f : new String[] {"channelId", "channelName", "weight", "goodsName", "pickUpStartTime", "pickUpEndTime", "pickRemark"}) {
                yd.addProperty(f, Store.str(req, f));
            }
            yd.addProperty("fee", Store.str(channel, "preOrderFee"));
            yd.addProperty("sender", Store.str(req.getAsJsonObject("sender"), "name"));
            yd.addProperty("receive", Store.str(req.getAsJsonObject("receive"), "name"));
            order.add("yd_order", yd);
            order.addProperty("yida_wuliu", "1");
            // Waiting for the courier (courier_status 7): the 待确认 row offers 等待取件 to cancel it.
            JsonObject pickup = new JsonObject();
            pickup.addProperty("wuliu_id", Store.str(order, "order_id"));
            pickup.addProperty("kd_no", Store.str(req, "channelId").replace("-std", ""));
            pickup.addProperty("kd_company", Store.str(channel, "channelName"));
            listed(order, pickup, 7, "mt_express_id");
            OrderApi.setStatus(order, SENT_BACK, "达人预约上门取件：" + Store.str(channel, "channelName"));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", Store.str(order, "order_id"));
            answer.addProperty("yid", "YD" + Store.str(order, "order_id"));
            answer.addProperty("deliveryStatus", 1);
            return answer;
        });

        server.route("mapp/order/wuliu/addranalysis", call -> {
            OrderApi.user(store, call);
            String text = call.body != null && call.body.isJsonObject()
                    ? Store.str(call.body.getAsJsonObject(), "address").trim() : "";
            if (text.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入要识别的地址");
            }
            return analyse(store, text);
        });
    }

    /** The send-back or shipping number (or booked pickup) where the order list and its buttons read it. */
    private static void listed(JsonObject order, JsonObject wuliu, int courierStatus, String idField) {
        JsonObject info = new JsonObject();
        info.addProperty("number", Store.str(wuliu, "courier_sn").split(":")[0]);
        info.addProperty("type", Store.str(wuliu, "kd_no"));
        info.addProperty("expName", Store.str(wuliu, "kd_company"));
        info.addProperty("express_status", "");
        info.addProperty("courier_status", courierStatus);
        order.add("express_info", info);
        order.addProperty(idField, Store.str(wuliu, "wuliu_id"));
    }

    /** Keeps a shipping number for the 待收货 row (express_info) and the detail's express part (seller_express). */
    private static void shipped(JsonObject order, JsonObject wuliu) {
        order.add("seller_wuliu", wuliu);
        listed(order, wuliu, 0, "seller_express_id");
        JsonObject express = new JsonObject();
        for (String key : new String[] {"pick_time", "pick_up_code", "courier_phone", "courier_name",
            "sender_name", "sender_city_label", "receive_name", "receive_city_label"}) {
            express.addProperty(key, "");
        }
        express.addProperty("express_company", Store.str(wuliu, "kd_company"));
        express.addProperty("express_no", Store.str(wuliu, "courier_sn").split(":")[0]);
        express.addProperty("express_type", Store.str(wuliu, "kd_no"));
        express.addProperty("courier_status", 0);
        order.add("seller_express", express);
    }

    /** The send-back order named by "order_id" of the JSON body, for a courier pickup. */
    private static JsonObject sendBackOrder(Store store, Call call) {
        if (call.body != null && call.body.isJsonObject()) {
            JsonObject body = call.body.getAsJsonObject();
            call.fields.put("order_id", Store.str(body, body.has("order_id") ? "order_id" : "orderId"));
        }
        JsonObject order = OrderApi.order(store, call);
        if (OrderApi.status(order) != TO_SEND_BACK || !order.has("back_address")) {
            throw new ApiError(ApiServer.FAIL, "当前订单不能预约寄件");
        }
        return order;
    }

    /** The weight of a quote or booking (0.1 to 30 kg); both addresses and the contents are needed. */
    private static double weight(JsonObject req) {
        if (!req.has("sender") || req.get("sender").isJsonNull()) {
            throw new ApiError(ApiServer.FAIL, "请先填写寄件地址");
        }
        if (!req.has("receive") || req.get("receive").isJsonNull()) {
            throw new ApiError(ApiServer.FAIL, "请先填写收件地址");
        }
        if (Store.str(req, "goodsName").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请先填写物品信息");
        }
        String w = Store.str(req, "weight");
        double weight = w.matches("\\d{1,2}(\\.\\d)?") ? Double.parseDouble(w) : 0;
        if (weight < 0.1 || weight > 30) {
            throw new ApiError(ApiServer.FAIL, "物品重量应为0.1到30kg");
        }
        return weight;
    }

    /** A quote of one company for the weight. */
    private static JsonObject channel(Store store, Object[] price, double weight) {
        String name = "";
        for (JsonElement e : store.list("express_companies")) {
            if (price[0].equals(Store.str(e.getAsJsonObject(), "kd_no"))) {
                name = Store.str(e.getAsJsonObject(), "kd_company");
            }
        }
        int kg = (int) Math.ceil(weight);
        String fee = String.format("%.2f", (Double) price[1] + (kg - 1) * (Double) price[2]);
        JsonObject c = new JsonObject();
        c.addProperty("channelId", price[0] + "-std");
        c.addProperty("channelName", name);
        c.addProperty("calcFeeWeight", kg);
        for (String f : new String[] {"preOrderFee", "preDeliveryFee", "originalFee", "price", "originalPrice"}) {
            c.addProperty(f, fee);
        }
        c.addProperty("preBjFee", "0.00");
        c.addProperty("deliveryType", "1");
        c.addProperty("deliveryBusiness", "标准快递");
        c.addProperty("limitWeight", 30);
        c.addProperty("lightGoods", 0);
        c.addProperty("calcFeeType", "1");
        c.addProperty("bjRule", "");
        c.addProperty("bjRuleStr", "");
        c.addProperty("merchantCost", fee);
        c.addProperty("addWeightPrice", String.format("%.2f", (Double) price[2]));
        return c;
    }

    /** A saved address in the fields of the app's SenderOrReceiveBean. */
    private static JsonObject bean(JsonObject a) {
        JsonObject b = new JsonObject();
        b.addProperty("province", Store.str(a, "province"));
        b.addProperty("provinceLabel", Store.str(a, "province_label"));
        b.addProperty("city", Store.str(a, "city"));
        b.addProperty("cityLabel", Store.str(a, "city_label"));
        b.addProperty("area", Store.str(a, "county"));
        b.addProperty("areaLabel", Store.str(a, "area_label"));
        b.addProperty("address", Store.str(a, "address"));
        b.addProperty("name", Store.str(a, "receive_name"));
        b.addProperty("mobile", Store.str(a, "receive_phone"));
        b.addProperty("detail", Store.str(a, "detail"));
        return b;
    }

    /** The tracking number and company of the request; refuses a missing number or unknown company. */
    private static JsonObject wuliu(Store store, Call call, JsonObject order) {
        String sn = call.field("courier_sn");
        String number = sn.contains(":") ? sn.substring(0, sn.indexOf(':')) : sn;
        if (number.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入物流单号");
        }
        if (number.equals(Store.str(order, "order_sn"))) {
            throw new ApiError(ApiServer.FAIL, "物流单号不能与订单号相同");
        }
        JsonObject company = null;
        for (JsonElement e : store.list("express_companies")) {
            if (call.field("kd_no").equals(Store.str(e.getAsJsonObject(), "kd_no"))) {
                company = e.getAsJsonObject();
            }
        }
        if (company == null) {
            throw new ApiError(ApiServer.FAIL, "请选择快递公司");
        }
        JsonObject wuliu = new JsonObject();
        wuliu.addProperty("courier_sn", sn);
        wuliu.addProperty("kd_no", Store.str(company, "kd_no"));
        wuliu.addProperty("kd_company", Store.str(company, "kd_company"));
        wuliu.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        return wuliu;
    }

    /**
     * Splits "name mobile province city area street" (in any order of name and mobile) by the area
     * tree; the region must be found down to the city.
     */
    private static JsonObject analyse(Store store, String text) {
        Matcher m = MOBILE.matcher(text);
        String mobile = m.find() ? m.group() : "";
        String rest = mobile.isEmpty() ? text : text.replace(mobile, " ");
        JsonObject[] found = new JsonObject[3];
        int[] at = {-1, -1, -1};
        JsonArray level = store.list("areas");
        int from = 0;
        for (int i = 0; i < 3 && level != null; i++) {
            for (JsonElement e : level) {
                JsonObject a = e.getAsJsonObject();
                int pos = rest.indexOf(Store.str(a, "name"), from);
                if (pos >= 0 && (found[i] == null || pos < at[i])) {
                    found[i] = a;
                    at[i] = pos;
                }
            }
            if (found[i] == null) {
                break;
            }
            from = at[i] + Store.str(found[i], "name").length();
            level = found[i].getAsJsonArray("child");
        }
        if (found[0] == null || found[1] == null) {
            throw new ApiError(ApiServer.FAIL, "未能识别出省市，请手动填写");
        }
        String name = rest.substring(0, at[0]).trim();
        String street = rest.substring(from).trim();
        if (name.isEmpty()) {
            String[] words = street.split("\\s+");
            name = words.length > 1 ? words[words.length - 1] : "";
            street = name.isEmpty() ? street : street.substring(0, street.length() - name.length()).trim();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("province", Store.str(found[0], "id"));
        bean.addProperty("provinceLabel", Store.str(found[0], "name"));
        bean.addProperty("city", Store.str(found[1], "id"));
        bean.addProperty("cityLabel", Store.str(found[1], "name"));
        bean.addProperty("area", found[2] == null ? "0" : Store.str(found[2], "id"));
        bean.addProperty("areaLabel", found[2] == null ? "" : Store.str(found[2], "name"));
        bean.addProperty("address", street);
        bean.addProperty("name", name);
        bean.addProperty("mobile", mobile);
        bean.addProperty("detail", text);
        return bean;
    }

    private static int number(Call call, String name, int fallback) {
        String v = call.field(name);
        return v.matches("\\d{1,6}") ? Integer.parseInt(v) : fallback;
    }
}
