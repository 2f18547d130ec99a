/*
 * API server stand-in: the replaced backend's feeds and their likes and follows (mapp/index/mjx
 * buyer-show images, index/zhongcao seeding videos, xhs/xhsnotelist notes, mote/familyphotodetail,
 * mote/handlelike, mote/handlefollow, mote/likemjx, mote/followlist, mote/fanslist) and the model
 * ranking (mote/rankinglist, from the finished orders kept in "rank_orders"). Posts are the "mjx"
 * (type 1) and "zhongcao" (type 2) lists, their authors the "users"; likes and follows are kept in
 * the "likes" and "follows" lists, so later reads show them.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FeedApi {

    private FeedApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/index/mjx", call -> {
            synchronized (store) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : shown(store, "1")) {
                    rows.add(post(store, p, "1", store.userByToken(call.token)));
                }
                return page(call, rows);
            }
        });

        server.route("mapp/index/zhongcao", call -> {
            synchronized (store) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : shown(store, "2")) {
                    rows.add(post(store, p, "2", store.userByToken(call.token)));
                }
                return page(call, rows).get("list");
            }
        });

        server.route("mapp/xhs/xhsnotelist", call -> {
            synchronized (store) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : store.list("xhs_notes")) {
                    JsonObject n = e.getAsJsonObject();
                    JsonObject row = n.deepCopy();
                    row.remove("nick");
                    row.remove("head_url");
                    JsonObject mote = new JsonObject();
                    mote.addProperty("nick", Store.str(n, "nick"));
                    mote.addProperty("head_url", Store.str(n, "head_url"));
                    row.add("xhs_mote", mote);
                    rows.add(row);
                }
                return page(call, rows).get("list");
            }
        });

        server.route("mapp/mote/familyphotodetail", call -> {
            synchronized (store) {
                String type = call.field("type");
                return post(store, find(store, call.field("photo_id"), type), type, store.userByToken(call.token));
            }
        });

        server.route("mapp/mote/handlelike", call -> {
            JsonObject user = AccountApi.user(store, call);
            String type = call.field("btype");
            String state = call.field("state");
            synchronized (store) {
                JsonObject p = find(store, call.field("like_photo_id"), type);
                if (!Store.str(p, "mt_id").equals(call.field("like_user_id"))) {
                    throw new ApiError(ApiServer.FAIL, "作品作者不符");
                }
                JsonObject like = like(store, Store.str(user, "user_id"), Store.str(p, "id"), type);
                if ("1".equals(state)) {
                    if (like != null) {
                        throw new ApiError(ApiServer.FAIL, "您已点赞过该作品");
                    }
                    like = new JsonObject();
                    like.addProperty("id", String.valueOf(nextId(store.list("likes"), 1)));
                    like.addProperty("user_id", Store.str(user, "user_id"));
                    like.addProperty("photo_id", Store.str(p, "id"));
                    like.addProperty("type", type);
                    like.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                    store.list("likes").add(like);
                } else if ("2".equals(state)) {
                    if (like == null) {
                        throw new ApiError(ApiServer.FAIL, "您还未点赞该作品");
                    }
                    store.list("likes").remove(like);
                } else {
                    throw new ApiError(ApiServer.FAIL, "操作类型错误");
                }
                return null;
            }
        });

        server.route("mapp/mote/handlefollow", call -> {
            JsonObject user = AccountApi.user(store, call);
            String me = Store.str(user, "user_id");
            String target = call.field("follow_id");
            synchronized (store) {
                if (target.isEmpty() || model(store, target) == null) {
                    throw new ApiError(ApiServer.FAIL, target.isEmpty() ? "缺少关注对象" : "用户不存在");
                }
                if (target.equals(me)) {
                    throw new ApiError(ApiServer.FAIL, "不能关注自己");
                }
                JsonObject follow = follow(store, me, target);
                switch (call.field("state")) {
                    case "1" -> {
                        if (follow != null) {
                            throw new ApiError(ApiServer.FAIL, "您已关注该用户");
                        }
                        follow = new JsonObject();
                        follow.addProperty("id", String.valueOf(nextId(store.list("follows"), 1)));
                        follow.addProperty("user_id", me);
                        follow.addProperty("follow_id", target);
                        store.list("follows").add(follow);
                    }
                    case "2" -> {
                        if (follow == null) {
                            throw new ApiError(ApiServer.FAIL, "您还未关注该用户");
                        }
                        store.list("follows").remove(follow);
                    }
                    default -> throw new ApiError(ApiServer.FAIL, "操作类型错误");
                }
                return null;
            }
        });

        server.route("mapp/mote/likemjx", call -> {
            JsonObject user = AccountApi.user(store, call);
            synchronized (store) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject like : objects(store.list("likes"))) {
                    if (!Store.str(like, "user_id").equals(Store.str(user, "user_id"))) {
                        continue;
                    }
                    JsonObject p = find(store, Store.str(like, "photo_id"), Store.str(like, "type"));
                    JsonObject post = post(store, p, Store.str(like, "type"), user);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.str(like, "id"));
                    row.addProperty("like_user_id", Store.str(p, "mt_id"));
                    row.addProperty("like_photo_id", Store.str(p, "id"));
                    for (String f : new String[] {"head_ico", "mt_name", "photos", "send_order_num", "title", "videos",
                        "cover", "like_count", "has_follow", "has_like"}) {
                        row.addProperty(f, Store.str(post, f));
                    }
                    rows.add(0, row);
                }
                return page(call, rows);
            }
        });

        server.route("mapp/mote/followlist", call -> follows(store, call, true));

        server.route("mapp/mote/fanslist", call -> follows(store, call, false));

        server.route("mapp/mote/rankinglist", call -> {
            String days = call.field("sel_date");
            String type = call.field("type");
            String taskType = call.field("task_type");
            if (!days.equals("7") && !days.equals("30")) {
                throw new ApiError(ApiServer.FAIL, "统计时间错误");
            }
            if (!type.equals("order_num") && !type.equals("commission")) {
                throw new ApiError(ApiServer.FAIL, "排序方式错误");
            }
            if (!taskType.equals("1") && !taskType.equals("2")) {
                throw new ApiError(ApiServer.FAIL, "任务类型错误");
            }
            synchronized (store) {
                // Per model: finished orders of the task type within the days, and their amounts.
                Map<String, double[]> sums = new LinkedHashMap<>();
                for (JsonObject o : objects(store.list("rank_orders"))) {
                    if (Integer.parseInt(Store.str(o, "days_ago")) < Integer.parseInt(days)
                            && taskType.equals(Store.str(o, "task_type"))) {
                        double[] s = sums.computeIfAbsent(Store.str(o, "user_id"), k -> new double[2]);
                        s[0]++;
                        s[1] += Double.parseDouble(Store.str(o, "price"));
                    }
                }
                int key = type.equals("order_num") ? 0 : 1;
                List<Map.Entry<String, double[]>> ranked = new ArrayList<>(sums.entrySet());
                ranked.sort(Comparator.comparingDouble(e -> -e.getValue()[key]));
                JsonArray rows = new JsonArray();
                for (Map.Entry<String, double[]> e : ranked) {
                    JsonObject m = model(store, e.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("index", rows.size() + 1);
                    row.addProperty("user_id", e.getKey());
                    row.addProperty("nick_name", Store.str(m, "nickname"));
                    row.addProperty("head_ico", Store.str(m, "head_ico"));
                    row.addProperty("autograph", Store.str(m, "autograph"));
                    if (key == 0) {
                        row.addProperty("send_order_num", String.valueOf((int) e.getValue()[0]));
                    } else {
                        row.addProperty("total_price", String.format(Locale.ROOT, "%.2f", e.getValue()[1]));
                    }
                    rows.add(row);
                }
                return rows;
            }
        });
    }

    /** The posts of a type ("1" mjx, "2" zhongcao) shown to everyone, newest first. */
    private static List<JsonObject> shown(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(store.list(type.equals("1") ? "mjx" : "zhongcao"))) {
            if (Store.str(p, "state").equals("2") && !Store.str(p, "cus_show").equals("0")) {
                out.add(0, p);
            }
        }
        return out;
    }

    private static JsonObject find(Store store, String id, String type) {
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError(ApiServer.FAIL, "作品类型错误");
        }
        if (id.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少作品ID");
        }
        for (JsonObject p : objects(store.list(type.equals("1") ? "mjx" : "zhongcao"))) {
            if (id.equals(Store.str(p, "id"))) {
                return p;
            }
        }
        throw new ApiError(ApiServer.FAIL, "作品不存在或已下架");
    }

    /** A post as the feeds and the detail send it: the post, its author, its likes, the viewer's like and follow. */
    private static JsonObject post(Store store, JsonObject p, String type, JsonObject viewer) {
        JsonObject m = model(store, Store.str(p, "mt_id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(p, "id"));
        row.addProperty("user_id", Store.str(p, "mt_id"));
        row.addProperty("title", Store.str(p, "title"));
        if (type.equals("1")) {
            row.addProperty("photos", Store.str(p, "photos"));
            row.addProperty("mt_sex", Store.str(m, "mt_sex").isEmpty() ? 0 : Integer.parseInt(Store.str(m, "mt_sex")));
        } else {
            row.addProperty("cover", Store.str(p, "cover"));
            row.addProperty("videos", Store.str(p, "video"));
            row.addProperty("mt_sex", Store.str(m, "mt_sex"));
        }
        row.addProperty("head_ico", Store.str(m, "head_ico"));
        row.addProperty("mt_name", Store.str(m, "nickname"));
        row.addProperty("mt_age", Store.str(m, "age"));
        row.addProperty("province", Store.str(m, "province_name"));
        row.addProperty("send_order_num", Store.str(m, "send_order_num").isEmpty() ? "0" : Store.str(m, "send_order_num"));
        int likes = 0;
        for (JsonObject like : objects(store.list("likes"))) {
            if (Store.str(like, "photo_id").equals(Store.str(p, "id")) && Store.str(like, "type").equals(type)) {
                likes++;
            }
        }
        row.addProperty("like_count", String.valueOf(likes));
        String me = viewer == null ? "" : Store.str(viewer, "user_id");
        row.addProperty("has_like", like(store, me, Store.str(p, "id"), type) != null ? "1" : "0");
        row.addProperty("has_follow", follow(store, me, Store.str(p, "mt_id")) != null ? "1" : "0");
        return row;
    }

    /** followlist (the user's follows) or fanslist (who follows the user), newest first. */
    private static JsonObject follows(Store store, Call call, boolean mine) {
        String me = Store.str(AccountApi.user(store, call), "user_id");
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : objects(store.list("follows"))) {
                if (!Store.str(f, mine ? "user_id" : "follow_id").equals(me)) {
                    continue;
                }
                String other = Store.str(f, mine ? "follow_id" : "user_id");
                JsonObject m = model(store, other);
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(f, "id"));
                row.addProperty("user_id", Store.str(f, "user_id"));
                // The id that 回粉 / 取消关注 follows: the followed user, or the fan.
                row.addProperty("follow_id", mine ? Store.str(f, "follow_id") : other);
                row.addProperty("mt_name", Store.str(m, "nickname"));
                row.addProperty("head_ico", Store.str(m, "head_ico"));
                row.addProperty("send_order_num", Store.str(m, "send_order_num").isEmpty() ? "0" : Store.str(m, "send_order_num"));
                row.addProperty("mt_sex", Store.str(m, "mt_sex"));
                row.addProperty("province", Store.str(m, "province_name"));
                row.addProperty("mt_age", Store.str(m, "age"));
                // "1" when the follow goes both ways.
                row.addProperty("has_follow", (mine ? follow(store, other, me) : follow(store, me, other)) != null ? "1" : "0");
                rows.add(0, row);
            }
            return page(call, rows);
        }
    }

    /** One page of rows as {total_nums, total_pages, list}; page and page_size default to 1 and 10. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return MoneyApi.page(all, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
    }

    private static JsonObject model(Store store, String userId) {
        for (JsonObject u : objects(store.list("users"))) {
            if (userId.equals(Store.str(u, "user_id"))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject like(Store store, String userId, String photoId, String type) {
        for (JsonObject l : objects(store.list("likes"))) {
            if (Store.str(l, "user_id").equals(userId) && Store.str(l, "photo_id").equals(photoId)
                    && Store.str(l, "type").equals(type)) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject follow(Store store, String userId, String followId) {
        for (JsonObject f : objects(store.list("follows"))) {
            if (Store.str(f, "user_id").equals(userId) && Store.str(f, "follow_id").equals(followId)) {
                return f;
            }
        }
        return null;
    }

    private static long nextId(JsonArray all, long first) {
        long next = first;
        for (JsonObject o : objects(all)) {
            next = Math.max(next, Long.parseLong(Store.str(o, "id")) + 1);
        }
        return next;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
