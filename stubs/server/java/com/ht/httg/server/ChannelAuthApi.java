/*
 * API server stand-in: the replaced backend's channel-authorisation and real-name paths: adding,
 * editing and unbinding channel cards (mapp/mote/createchannel, editdarenchannel, delchannel,
 * darencontact, the category and label lists mapp/xhs/xhscate, xhsspeclable, mapp/dy/dycate,
 * dyspeclable), note updates (mapp/mote/xhsnoteupdate, dynoteupdate, ggnoteupdate), the Douyin QR
 * authorisation (mapp/mote/dyauth, dyauthscan), real-name checks (mapp/mote/xhsrealname,
 * xhsrealnamebtn, xhsrealnamev2, xhsrealnamebtnv2, zfb/realname, zfb/realname/status,
 * zfb/realname/use, mtauthinfoverify, mtauthfacecheck), model authentication
 * (mapp/mote/mtauthsaveotherinfo) and the higher-level application (mapp/center/getupgradeitem,
 * upgradecommit).
 * What other parties do is recorded through plain paths outside mapp/: dy/oauth/confirm (the Douyin
 * app scans a QR code), face/verify (the face-verification page ends a real-name flow) and
 * xhs/verify (the note platform's verify link is opened).
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

final class ChannelAuthApi {

    /** A Douyin QR code is valid this long, in seconds. */
    private static final long QR_SECONDS = 60;

    /** Form fields a channel card keeps as sent. */
    private static final String[] CARD_FIELDS = {"auth_url", "auth_attach", "auth_headico", "auth_nickname",
        "auth_accountid", "fans_num", "like_count", "collected_count", "zp_num", "weixin", "phone", "desc", "tag_ids",
        "spec_ids", "tiktok_window", "ks_shop", "live_express", "fbb_imgtext_price", "bb_imgtext_price", "fbb_video_price",
        "bb_video_price", "fbb_video_sixprice", "bb_video_sixprice", "commerce_level", "commerce_img", "commerce_sales",
        "commerce_sales_img"};

    private ChannelAuthApi() {
    }

    static void register(ApiServer server, Store store) {
        // Category and label lists: Douyin's for auth type 4, the note platform's for the others.
        server.route("mapp/xhs/xhscate", call -> store.object("channel_cates").getAsJsonArray("xhs").deepCopy());
        server.route("mapp/dy/dycate", call -> store.object("channel_cates").getAsJsonArray("dy").deepCopy());
        server.route("mapp/xhs/xhsspeclable", call -> store.object("channel_specs").getAsJsonArray("xhs").deepCopy());
        server.route("mapp/dy/dyspeclable", call -> store.object("channel_specs").getAsJsonArray("dy").deepCopy());

        server.route("mapp/mote/darencontact", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject contact = new JsonObject();
            contact.addProperty("weixin", Store.str(user, "weixin"));
            contact.addProperty("phone", Store.str(user, "phone"));
            contact.addProperty("desc", Store.str(user, "autograph"));
            return contact;
        });

        server.route("mapp/mote/createchannel", call -> {
            JsonObject user = AccountApi.user(store, call);
            String type = call.field("auth_type");
            if (!Arrays.asList("1", "3", "4", "5", "6", "7").contains(type)) {
                throw new ApiError(ApiServer.FAIL, "渠道类型错误");
            }
            checkCard(call, !"6".equals(type) && !"7".equals(type));
            String account = call.field("auth_accountid");
            for (JsonElement c : store.list("channels")) {
                JsonObject card = c.getAsJsonObject();
                if (Store.str(card, "user_id").equals(Store.str(user, "user_id")) && type.equals(Store.str(card, "auth_type"))
                        && !account.isEmpty() && account.equals(Store.str(card, "auth_accountid"))) {
                    throw new ApiError(ApiServer.FAIL, "该账号已提交认证");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("channel_id", String.valueOf(nextId(store.list("channels"), "channel_id", 301)));
            card.addProperty("user_id", Store.str(user, "user_id"));
            card.addProperty("auth_type", type);
            card.addProperty("auth_state", "1");
            fill(store, card, call);
            store.list("channels").add(card);
            return null;
        });

        server.route("mapp/mote/editdarenchannel", call -> {
            JsonObject card = ownCard(store, call);
            checkCard(call, false);
            fill(store, card, call);
            return null;
        });

        server.route("mapp/mote/delchannel", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject card = ownCard(store, call);
            String phone = call.field("phone");
            if (phone.isEmpty() || !phone.equals(Store.str(user, "phone"))) {
                throw new ApiError(ApiServer.FAIL, "手机号与账号不符");
            }
            if (call.field("sms_code").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入验证码");
            }
            String refused = store.useCode(phone, call.field("sms_code"));
            if (refused != null) {
                throw new ApiError(ApiServer.FAIL, refused);
            }
            store.list("channels").remove(card);
            JsonArray notes = store.list("channel_notes");
            for (int i = notes.size() - 1; i >= 0; i--) {
                if (Store.str(card, "channel_id").equals(Store.str(notes.get(i).getAsJsonObject(), "channel_id"))) {
                    notes.remove(i);
                }
            }
            return null;
        });

        // A note update asks for the card's notes to be fetched again; the time asked is kept on the card.
        String[][] updates = {{"xhs", "3"}, {"dy", "4"}, {"gg", "1"}};
        for (String[] update : updates) {
            server.route("mapp/mote/" + update[0] + "noteupdate", call -> {
                JsonObject card = ownCard(store, call);
                if (!update[1].equals(Store.str(card, "auth_type"))) {
                    throw new ApiError(ApiServer.FAIL, "渠道类型不符");
                }
                card.addProperty("note_update_time", System.currentTimeMillis() / 1000);
                return null;
            });
        }

        // Douyin QR authorisation: a code per request, scanned by the Douyin app, polled by the app.
        server.route("mapp/mote/dyauth", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject code = new JsonObject();
            code.addProperty("code", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            code.addProperty("user_id", Store.str(user, "user_id"));
            code.addProperty("time", System.currentTimeMillis() / 1000);
            code.addProperty("state", "0");
            store.list("dy_auth_codes").add(code);
            JsonObject data = new JsonObject();
            data.addProperty("qrCode", server.url() + "dy/oauth/qr/" + Store.str(code, "code") + ".png");
            return data;
        });

        server.route("mapp/mote/dyauthscan", call -> {
            String userId = Store.str(AccountApi.user(store, call), "user_id");
            JsonObject last = null;
            for (JsonElement c : store.list("dy_auth_codes")) {
                if (userId.equals(Store.str(c.getAsJsonObject(), "user_id"))) {
                    last = c.getAsJsonObject();
                }
            }
            if (last == null) {
                throw new ApiError(ApiServer.FAIL, "请先获取二维码");
            }
            last.addProperty("polls", (last.has("polls") ? last.get("polls").getAsInt() : 0) + 1);
            JsonObject status = new JsonObject();
            String state = Store.str(last, "state");
            int code = "1".equals(state) ? 0 : "2".equals(state) ? 403 : expired(last) ? 408 : -1;
            status.addProperty("code", code);
            status.addProperty("name", code == 0 ? Store.str(last, "name") : "");
            status.addProperty("avatar", code == 0 ? Store.str(last, "avatar") : "");
            return status;
        });

        server.route("dy/oauth/confirm", call -> {
            JsonObject found = null;
            for (JsonElement c : store.list("dy_auth_codes")) {
                if (call.field("code").equals(Store.str(c.getAsJsonObject(), "code"))) {
                    found = c.getAsJsonObject();
                }
            }
            if (found == null || !"0".equals(Store.str(found, "state"))) {
                throw new ApiError(ApiServer.FAIL, "二维码无效");
            }
            if (expired(found)) {
                throw new ApiError(ApiServer.FAIL, "二维码已过期");
            }
            boolean agreed = !"0".equals(call.field("agree"));
            found.addProperty("state", agreed ? "1" : "2");
            found.addProperty("name", call.field("nickname"));
            found.addProperty("avatar", call.field("avatar"));
            return null;
        });

        // Real-name checks by face: a flow per request, ended by the face-verification page.
        server.route("mapp/mote/xhsrealnamev2", call -> faceFlow(server, store, call, "channel"));
        server.route("mapp/mote/mtauthinfoverify", call -> faceFlow(server, store, call, "model"));
        server.route("mapp/mote/xhsrealnamebtnv2", call -> {
            passFlow(store, call, "channel", call.field("flow_id"));
            return null;
        });
        server.route("mapp/mote/mtauthfacecheck", call -> {
            passFlow(store, call, "model", call.field("flow_id"));
            return null;
        });

        server.route("face/verify", call -> {
            JsonObject flow = flow(store, "flow_id", call.field("flow_id"));
            flow.addProperty("state", "0".equals(call.field("pass")) ? "2" : "1");
            return null;
        });

        // The Alipay route: prepared here, done in Alipay, its state polled by the app.
        server.route("mapp/mote/zfb/realname/use", call -> {
            JsonObject user = AccountApi.user(store, call);
            JsonObject data = new JsonObject();
            // 1: this account may check its real name through Alipay (unless its record turns that off).
            data.addProperty("status", "0".equals(Store.str(user, "zfb_realname_enable")) ? 0 : 1);
            return data;
        });

        server.route("mapp/mote/zfb/realname", call -> {
            JsonObject user = AccountApi.user(store, call);
            checkIdentity(call);
            JsonObject data = new JsonObject();
            if ("1".equals(Store.str(user, "channel_realname"))) {
                data.addProperty("code", 1);
                return data;
            }
            JsonObject flow = newFlow(store, user, call, "channel");
            int outId = nextId(store.list("realname_flows"), "out_id", 7001);
            flow.addProperty("out_id", String.valueOf(outId));
            data.addProperty("code", 0);
            data.addProperty("projectId", "project-channel-realname");
            data.addProperty("jobId", Store.str(flow, "flow_id"));
            data.addProperty("registerUrl", server.url() + "face/zfb?flow_id=" + Store.str(flow, "flow_id"));
            data.addProperty("outRegisterId", outId);
            return data;
        });

        server.route("mapp/mote/zfb/realname/status", call -> {
            JsonObject flow = flow(store, "out_id", call.field("id"));
            JsonObject data = new JsonObject();
            String state = Store.str(flow, "state");
            if ("1".equals(state)) {
                passFlow(store, call, "channel", Store.str(flow, "flow_id"));
            }
            data.addProperty("status", "1".equals(state) ? 1 : "2".equals(state) ? 2 : 0);
            data.addProperty("msg", "2".equals(state) ? "人脸比对未通过" : "");
            return data;
        });

        // The note platform's own real-name link (first form): opened by the user, then confirmed.
        // Without a name and ID number it is for the identity the user has already had checked.
        server.route("mapp/mote/xhsrealname", call -> {
            JsonObject user = AccountApi.user(store, call);
            if (call.field("real_name").isEmpty() && call.field("real_idnum").isEmpty()) {
                if (Store.str(user, "real_idnum").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请先完成实名认证");
                }
                call.fields.put("real_name", Store.str(user, "real_name"));
                call.fields.put("real_idnum", Store.str(user, "real_idnum"));
            }
            checkIdentity(call);
            JsonObject flow = newFlow(store, user, call, "xhs");
            JsonObject data = new JsonObject();
            data.addProperty("verify_url", server.url() + "xhs/verify?verify_id=" + Store.str(flow, "flow_id"));
            data.addProperty("verify_id", Store.str(flow, "flow_id"));
            return data;
        });

        server.route("mapp/mote/xhsrealnamebtn", call -> {
            passFlow(store, call, "xhs", call.field("verify_id"));
            return null;
        });

        server.route("xhs/verify", call -> {
            flow(store, "flow_id", call.field("verify_id")).addProperty("state", "1");
            return null;
        });

        // Model authentication, second step: the user's details, with an SMS code for the phone.
        server.route("mapp/mote/mtauthsaveotherinfo", call -> {
            JsonObject user = AccountApi.user(store, call);
            if (!"1".equals(Store.str(user, "verify_status"))) {
                throw new ApiError(ApiServer.FAIL, "请先完成实名认证");
            }
            if (call.field("md_type").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请选择模特类型");
            }
            if (call.field("weixin").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请填写微信号");
            }
            if (call.field("area_id").isEmpty() || call.field("address").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请填写收货地址");
            }
            if (call.field("sms_code").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入验证码");
            }
            String refused = store.useCode(call.field("phone"), call.field("sms_code"));
            if (refused != null) {
                throw new ApiError(ApiServer.FAIL, refused);
            }
            for (String f : new String[] {"md_type", "height", "weight", "coat", "trousers", "shoes", "cups", "weixin",
                "province_id", "city_id", "area_id", "address", "receive_name", "receive_phone"}) {
                user.addProperty(f, call.field(f));
            }
            // 4: waiting for review.
            user.addProperty("mt_auth_status", "4");
            return null;
        });

        server.route("mapp/center/getupgradeitem", call -> {
            JsonObject last = lastApply(store, Store.str(AccountApi.user(store, call), "user_id"));
            JsonObject data = new JsonObject();
            data.addProperty("id", last == null ? "" : Store.str(last, "id"));
            data.addProperty("state", last == null ? "" : Store.str(last, "state"));
            data.addProperty("message", last == null ? "" : Store.str(last, "message"));
            return data;
        });

        server.route("mapp/center/upgradecommit", call -> {
            String userId = Store.str(AccountApi.user(store, call), "user_id");
            if (call.field("content").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入申请理由");
            }
            if (call.field("attach").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请上传图片");
            }
            JsonObject last = lastApply(store, userId);
            if (last != null && "1".equals(Store.str(last, "state"))) {
                throw new ApiError(ApiServer.FAIL, "申请审核中，请勿重复提交");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", String.valueOf(nextId(store.list("upgrade_applies"), "id", 1)));
            apply.addProperty("user_id", userId);
            apply.addProperty("content", call.field("content"));
            apply.addProperty("attach", call.field("attach"));
            apply.addProperty("state", "1");
            apply.addProperty("message", "");
            store.list("upgrade_applies").add(apply);
            return null;
        });
    }

    /** Refuses a card form missing what every card needs. */
    private static void checkCard(Call call, boolean needsUrl) {
        if (needsUrl && call.field("auth_url").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入主页链接");
        }
        if (needsUrl && call.field("auth_attach").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请上传主页截图");
        }
        if (call.field("auth_nickname").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入昵称");
        }
        if (!call.field("fans_num").matches("\\d+")) {
            throw new ApiError(ApiServer.FAIL, "请输入粉丝数");
        }
        if (call.field("phone").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入手机号");
        }
    }

    /** Copies the form onto the card, with the names of the chosen categories and labels. */
    private static void fill(Store store, JsonObject card, Call call) {
        for (String f : CARD_FIELDS) {
            if (call.fields.containsKey(f)) {
                card.addProperty(f, call.field(f));
            }
        }
        String platform = "4".equals(Store.str(card, "auth_type")) ? "dy" : "xhs";
        card.addProperty("tag_names", names(store.object("channel_cates").getAsJsonArray(platform), Store.str(card, "tag_ids")));
        card.addProperty("spec_names", names(store.object("channel_specs").getAsJsonArray(platform), Store.str(card, "spec_ids")));
    }

    private static String names(JsonArray items, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        StringBuilder out = new StringBuilder();
        for (JsonElement e : items) {
            if (wanted.contains(Store.str(e.getAsJsonObject(), "id"))) {
                out.append(out.length() == 0 ? "" : ",").append(Store.str(e.getAsJsonObject(), "name"));
            }
        }
        return out.toString();
    }

    /** The caller's own card named by channel_id, else 10001. */
    private static JsonObject ownCard(Store store, Call call) {
        String userId = Store.str(AccountApi.user(store, call), "user_id");
        String channelId = call.field("channel_id");
        if (channelId.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少渠道id");
        }
        for (JsonElement c : store.list("channels")) {
            JsonObject card = c.getAsJsonObject();
            if (channelId.equals(Store.str(card, "channel_id"))) {
                if (!userId.equals(Store.str(card, "user_id"))) {
                    throw new ApiError(ApiServer.FAIL, "不是你的渠道");
                }
                return card;
            }
        }
        throw new ApiError(ApiServer.FAIL, "渠道不存在");
    }

    private static int nextId(JsonArray list, String key, int first) {
        int next = first;
        for (JsonElement e : list) {
            String v = Store.str(e.getAsJsonObject(), key);
            if (v.matches("\\d+")) {
                next = Math.max(next, Integer.parseInt(v) + 1);
            }
        }
        return next;
    }

    private static boolean expired(JsonObject code) {
        return System.currentTimeMillis() / 1000 - code.get("time").getAsLong() > QR_SECONDS;
    }

    /** Refuses a missing name or an ID number that is not 15 or 18 characters of the right form. */
    private static void checkIdentity(Call call) {
        if (call.field("real_name").isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入姓名");
        }
        if (!call.field("real_idnum").matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new ApiError(ApiServer.FAIL, "身份证号码有误");
        }
    }

    private static JsonObject newFlow(Store store, JsonObject user, Call call, String kind) {
        JsonObject flow = new JsonObject();
        flow.addProperty("flow_id", UUID.randomUUID().toString().replace("-", ""));
        flow.addProperty("user_id", Store.str(user, "user_id"));
        flow.addProperty("kind", kind);
        flow.addProperty("real_name", call.field("real_name"));
        flow.addProperty("real_idnum", call.field("real_idnum"));
        flow.addProperty("state", "0");
        store.list("realname_flows").add(flow);
        return flow;
    }

    /**
     * Starts a face check: code "1" when the user has passed this check already, else the page
     * to verify at (authUrl) and the page holding the app's result link (originalUrl's url).
     */
    private static JsonObject faceFlow(ApiServer server, Store store, Call call, String kind) {
        JsonObject user = AccountApi.user(store, call);
        checkIdentity(call);
        JsonObject data = new JsonObject();
        if ("1".equals(Store.str(user, "model".equals(kind) ? "verify_status" : "channel_realname"))) {
            data.addProperty("code", "1");
            return data;
        }
        JsonObject flow = newFlow(store, user, call, kind);
        String id = Store.str(flow, "flow_id");
        String back = call.field("callback_url");
        data.addProperty("code", "0");
        data.addProperty("flowId", id);
        data.addProperty("authUrl", server.url() + "face/verify?flow_id=" + id);
        data.addProperty("originalUrl", server.url() + "face/start?flow_id=" + id + "&url="
                + URLEncoder.encode(back, StandardCharsets.UTF_8));
        data.addProperty("expire", System.currentTimeMillis() / 1000 + 1800);
        return data;
    }

    /** Ends a flow of the caller that the other party passed; the user is then verified. */
    private static void passFlow(Store store, Call call, String kind, String flowId) {
        JsonObject user = AccountApi.user(store, call);
        if (flowId.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少认证id");
        }
        JsonObject flow = flow(store, "flow_id", flowId);
        if (!kind.equals(Store.str(flow, "kind")) || !Store.str(user, "user_id").equals(Store.str(flow, "user_id"))) {
            throw new ApiError(ApiServer.FAIL, "认证不存在");
        }
        if (!"1".equals(Store.str(flow, "state"))) {
            throw new ApiError(ApiServer.FAIL, "2".equals(Store.str(flow, "state")) ? "人脸比对未通过" : "尚未完成认证");
        }
        switch (kind) {
            case "model":
                user.addProperty("verify_status", "1");
                break;
            case "xhs":
                user.addProperty("xhs_realname", "1");
                break;
            default:
                user.addProperty("channel_realname", "1");
        }
        user.addProperty("real_name", Store.str(flow, "real_name"));
        user.addProperty("real_idnum", Store.str(flow, "real_idnum"));
    }

    private static JsonObject flow(Store store, String key, String value) {
        for (JsonElement e : store.list("realname_flows")) {
            if (!value.isEmpty() && value.equals(Store.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(ApiServer.FAIL, "认证不存在");
    }

    private static JsonObject lastApply(Store store, String userId) {
        JsonObject last = null;
        for (JsonElement e : store.list("upgrade_applies")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }
}
