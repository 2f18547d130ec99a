/*
 * API server stand-in: the replaced backend's paths that take files uploaded through the COS
 * stand-in (CosApi) and the model's own media: the order report (mapp/order/commitbaogao), the
 * buyer-show sets ("mjx": mote/createmjx, mjxphotolist, delmjxphoto, handlephotocusshow, and handlephoto,
 * which keeps a new order of a set's photos) and the seeding
 * videos ("zhongcao": mote/createzhongcaov2, zhongcaophotolist, mtzhongcaophotolist, delzhongcaophoto), the main-image
 * groups ("zhutu": mote/createzhutudetail) and reports on a model ("mt_reports": mtreport/commit). The URLs sent are kept as given
 * on the record they belong to, so later reads show them.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

final class UploadApi {

    private UploadApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/order/commitbaogao", call -> {
            JsonObject order = OrderApi.order(store, call);
            int status = OrderApi.status(order);
            // 待拍摄, or a report waiting for review (待审核) or sent back (审核拒绝) that is uploaded again.
            if (status != 5 && status != 6 && status != 7) {
                throw new ApiError(ApiServer.FAIL, "当前订单状态不能上传报告");
            }
            String photos = call.field("photos");
            String videos = call.field("videos");
            String note = call.field("xhs_note_str");
            if (photos.isEmpty() && videos.isEmpty() && note.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请上传报告图片或视频");
            }
            String now = now();
            JsonObject report = new JsonObject();
            report.addProperty("id", Store.str(order, "order_id"));
            report.addProperty("user_id", Store.str(order, "user_id"));
            report.addProperty("photos", photos);
            report.addProperty("videos", videos);
            report.addProperty("xhs_note_str", note);
            report.addProperty("cover", photos.split(";")[0]);
            report.addProperty("state", "1");
            report.addProperty("refuse_reason", "");
            // The report part prints the time as given.
            report.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            report.addProperty("update_time", now);
            synchronized (store) {
                order.add("baogao_info", report);
                if (status != 6) {
                    OrderApi.setStatus(order, 6, "达人已上传报告");
                }
            }
            return null;
        });

        // photos and videos: urls joined by ";"; the set waits for review (state 1).
        server.route("mapp/mote/createmjx", call -> {
            JsonObject set = new JsonObject();
            set.addProperty("mt_id", Store.str(AccountApi.user(store, call), "user_id"));
            set.addProperty("title", need(call, "title", "请输入模特图标题"));
            String photos = need(call, "photos", "请上传照片");
            set.addProperty("photos", photos);
            set.addProperty("videos", call.field("videos"));
            set.addProperty("state", "1");
            set.addProperty("refuse_reason", "");
            set.addProperty("cover", photos.split("[;,]")[0]);
            set.addProperty("cus_show", "1");
            set.addProperty("add_time", now());
            add(store, "mjx", "id", List.of(set));
            return null;
        });

        // act "add" with photos: all photos of one of the user's sets, joined by ";", in their new order
        // (kept joined by "," as the seeded sets are).
        server.route("mapp/mote/handlephoto", call -> {
            if (!call.field("act").equals("add")) {
                throw new ApiError(ApiServer.FAIL, "不支持的操作: " + call.field("act"));
            }
            List<String> order = Arrays.asList(need(call, "photos", "缺少照片").split(";"));
            for (JsonObject set : mine(store, call, "mjx")) {
                List<String> now = Arrays.asList(Store.str(set, "photos").split("[;,]"));
                if (now.size() == order.size() && new HashSet<>(now).equals(new HashSet<>(order))) {
                    synchronized (store) {
                        set.addProperty("photos", String.join(",", order));
                        set.addProperty("cover", order.get(0));
                    }
                    return null;
                }
            }
            throw new ApiError(ApiServer.FAIL, "照片不存在");
        });

        // The app reads a set's id as bg_id.
        server.route("mapp/mote/mjxphotolist", call -> {
            JsonObject data = page(call, mine(store, call, "mjx"));
            for (JsonElement e : data.getAsJsonArray("list")) {
                e.getAsJsonObject().addProperty("bg_id", Store.str(e.getAsJsonObject(), "id"));
            }
            return data;
        });

        server.route("mapp/mote/delmjxphoto", call -> {
            JsonObject set = one(store, call, "mjx", "id", need(call, "bg_id", "缺少模特图id"));
            synchronized (store) {
                store.list("mjx").remove(set);
            }
            return null;
        });

        // act_type 1: a buyer-show set (bg_id), 2: a seeding post; act_val 1 shows it to others, 0 hides it.
        server.route("mapp/mote/handlephotocusshow", call -> {
            String type = call.field("act_type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new ApiError(ApiServer.FAIL, "不支持的类型: " + type);
            }
            String val = call.field("act_val");
            if (!val.equals("0") && !val.equals("1")) {
                throw new ApiError(ApiServer.FAIL, "参数错误: act_val");
            }
            String id = need(call, "act_id", "缺少id");
            JsonObject item = one(store, call, type.equals("1") ? "mjx" : "zhongcao", "id", id);
            synchronized (store) {
                item.addProperty("cus_show", val);
            }
            return null;
        });

        // videos_json: [{"title", "video", "type" 1..3}]; each becomes a post waiting for review (state 1).
        server.route("mapp/mote/createzhongcaov2", call -> {
            String me = Store.str(AccountApi.user(store, call), "user_id");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : jsonList(need(call, "videos_json", "请上传视频"))) {
                JsonObject v = e.getAsJsonObject();
                if (Store.str(v, "video").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请上传视频");
                }
                if (Store.str(v, "title").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请输入视频标题");
                }
                if (!Store.str(v, "type").matches("[123]")) {
                    throw new ApiError(ApiServer.FAIL, "请选择视频类型");
                }
                JsonObject p = new JsonObject();
                p.addProperty("mt_id", me);
                p.addProperty("title", Store.str(v, "title"));
                p.addProperty("photos", "");
                p.addProperty("video", Store.str(v, "video"));
                p.addProperty("videos", Store.str(v, "video"));
                p.addProperty("type", Store.str(v, "type"));
                p.addProperty("state", "1");
                p.addProperty("cus_show", "1");
                p.addProperty("refuse_reason", "");
                p.addProperty("cover", "");
                p.addProperty("add_time", now());
                posts.add(p);
            }
            add(store, "zhongcao", "id", posts);
            return null;
        });

        // zhutu_json: [{"title", "photos": urls joined by ","}]; each group waits for review (state 1).
        server.route("mapp/mote/createzhutudetail", call -> {
            String me = Store.str(AccountApi.user(store, call), "user_id");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : jsonList(need(call, "zhutu_json", "请上传主图"))) {
                JsonObject g = e.getAsJsonObject();
                if (Store.str(g, "title").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请输入产品标题");
                }
                if (Store.str(g, "photos").isEmpty()) {
                    throw new ApiError(ApiServer.FAIL, "请上传主图");
                }
                JsonObject z = new JsonObject();
                z.addProperty("mt_id", me);
                z.addProperty("title", Store.str(g, "title"));
                z.addProperty("photos", Store.str(g, "photos"));
                z.addProperty("state", "1");
                z.addProperty("add_time", now());
                groups.add(z);
            }
            add(store, "zhutu", "id", groups);
            return null;
        });

        // type 1..6 (the reasons of ReportModelDialog), mt_id another model, reason, attach: image urls joined by ",".
        server.route("mapp/mtreport/commit", call -> {
            String me = Store.str(AccountApi.user(store, call), "user_id");
            String type = call.field("type");
            if (!type.matches("[1-6]")) {
                throw new ApiError(ApiServer.FAIL, "请选择举报理由");
            }
            String mtId = need(call, "mt_id", "缺少模特ID");
            boolean known = false;
            synchronized (store) {
                for (JsonElement u : store.list("users")) {
                    known |= mtId.equals(Store.str(u.getAsJsonObject(), "user_id"));
                }
            }
            if (!known) {
                throw new ApiError(ApiServer.FAIL, "模特不存在");
            }
            if (mtId.equals(me)) {
                throw new ApiError(ApiServer.FAIL, "不能举报自己");
            }
            JsonObject r = new JsonObject();
            r.addProperty("user_id", me);
            r.addProperty("mt_id", mtId);
            r.addProperty("type", type);
            r.addProperty("reason", need(call, "reason", "请输入举报原因"));
            r.addProperty("attach", call.field("attach"));
            r.addProperty("add_time", now());
            add(store, "mt_reports", "id", List.of(r));
            return null;
        });

        // state 0 lists every post, else only those in that review state.
        server.route("mapp/mote/zhongcaophotolist", call -> {
            String state = call.field("state");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : mine(store, call, "zhongcao")) {
                if (state.isEmpty() || state.equals("0") || state.equals(Store.str(p, "state"))) {
                    found.add(p);
                }
            }
            return page(call, found);
        });

        // A model's posts as others see them: approved and not hidden by the owner, newest first.
        server.route("mapp/mote/mtzhongcaophotolist", call -> {
            String mtId = need(call, "mt_id", "缺少模特id");
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : store.list("zhongcao")) {
                    JsonObject p = e.getAsJsonObject();
                    if (mtId.equals(Store.str(p, "mt_id")) && "2".equals(Store.str(p, "state")) && !"0".equals(Store.str(p, "cus_show"))) {
                        found.add(0, p);
                    }
                }
            }
            found.sort((a, b) -> Long.compare(time(b), time(a)));
            return page(call, found);
        });

        // zc_id: one id, or several joined with ";" or ",".
        server.route("mapp/mote/delzhongcaophoto", call -> {
            List<JsonObject> gone = new ArrayList<>();
            for (String id : need(call, "zc_id", "请选择要删除的视频").split("[;,]")) {
                gone.add(one(store, call, "zhongcao", "id", id.trim()));
            }
            synchronized (store) {
                for (JsonObject p : gone) {
                    store.list("zhongcao").remove(p);
                }
            }
            return null;
        });
    }

    /** A JSON array field, else a refusal. */
    static JsonArray jsonList(String json) {
        try {
            JsonArray list = JsonParser.parseString(json).getAsJsonArray();
            if (list.size() == 0) {
                throw new IllegalStateException();
            }
            return list;
        } catch (RuntimeException e) {
            throw new ApiError(ApiServer.FAIL, "参数格式错误");
        }
    }

    /** Adds records to a list each with the next free numeric id under key. */
    static void add(Store store, String list, String key, List<JsonObject> records) {
        synchronized (store) {
            JsonArray all = store.list(list);
            long next = 1;
            for (JsonElement e : all) {
                String id = Store.str(e.getAsJsonObject(), key);
                next = Math.max(next, id.matches("\\d+") ? Long.parseLong(id) + 1 : next);
            }
            for (JsonObject r : records) {
                r.addProperty(key, String.valueOf(next++));
                all.add(r);
            }
        }
    }

    /** The records of a list that belong to the request's user (mt_id), newest first. */
    static List<JsonObject> mine(Store store, Call call, String list) {
        String me = Store.str(AccountApi.user(store, call), "user_id");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            JsonArray all = store.list(list);
            for (JsonElement e : all == null ? new JsonArray() : all) {
                if (me.equals(Store.str(e.getAsJsonObject(), "mt_id"))) {
                    found.add(0, e.getAsJsonObject());
                }
            }
        }
        found.sort((a, b) -> Long.compare(time(b), time(a)));
        return found;
    }

    /** The user's record of a list with this id, else a refusal. */
    static JsonObject one(Store store, Call call, String list, String key, String id) {
        for (JsonObject o : mine(store, call, list)) {
            if (id.equals(Store.str(o, key))) {
                return o;
            }
        }
        throw new ApiError(ApiServer.FAIL, "记录不存在");
    }

    /** One page (fields page, page_size) of copies of the records, as BaseListResponse reads it. */
    static JsonObject page(Call call, List<JsonObject> all) {
        JsonArray copies = new JsonArray();
        all.forEach(o -> copies.add(o.deepCopy()));
        return MoneyApi.page(copies, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
    }

    private static long time(JsonObject o) {
        String t = Store.str(o, "add_time");
        return t.matches("\\d+") ? Long.parseLong(t) : 0;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A field that must not be empty, else a refusal with this message. */
    static String need(Call call, String name, String message) {
        String v = call.field(name);
        if (v.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, message);
        }
        return v;
    }
}
