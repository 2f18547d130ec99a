/*
 * API server stand-in: the replaced backend's quick-reply paths (mapp/quickmessage/grouplist,
 * addgroup, modifygroup, delgroup, addmsg, modifymsg, delmsg), announcements
 * (mapp/center/affichelist) and feedback (mapp/user/feedcommit), kept in the "quick_groups",
 * "notices" and "feedbacks" lists.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;

final class MessageApi {

    private MessageApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/quickmessage/grouplist", call -> {
            String userId = Store.str(MoneyApi.user(store, call), "user_id");
            JsonArray mine = new JsonArray();
            for (JsonElement g : store.list("quick_groups")) {
                if (userId.equals(Store.str(g.getAsJsonObject(), "user_id"))) {
                    mine.add(g);
                }
            }
            return mine;
        });

        server.route("mapp/quickmessage/addgroup", call -> {
            String userId = Store.str(MoneyApi.user(store, call), "user_id");
            JsonObject group = new JsonObject();
            group.addProperty("id", nextId(store));
            group.addProperty("user_id", userId);
            group.addProperty("name", name(call));
            group.add("data", new JsonArray());
            store.list("quick_groups").add(group);
            return group;
        });

        server.route("mapp/quickmessage/modifygroup", call -> {
            JsonObject group = group(store, call, call.field("group_id"));
            group.addProperty("name", name(call));
            return group;
        });

        server.route("mapp/quickmessage/delgroup", call -> {
            JsonObject group = group(store, call, call.field("group_id"));
            store.list("quick_groups").remove(group);
            return null;
        });

        server.route("mapp/quickmessage/addmsg", call -> {
            JsonObject group = group(store, call, call.field("group_id"));
            JsonObject msg = new JsonObject();
            msg.addProperty("id", nextId(store));
            msg.addProperty("content", content(call));
            group.getAsJsonArray("data").add(msg);
            return null;
        });

        server.route("mapp/quickmessage/modifymsg", call -> {
            message(store, call).addProperty("content", content(call));
            return null;
        });

        server.route("mapp/quickmessage/delmsg", call -> {
            JsonObject msg = message(store, call);
            for (JsonElement g : store.list("quick_groups")) {
                g.getAsJsonObject().getAsJsonArray("data").remove(msg);
            }
            return null;
        });

        server.route("mapp/center/affichelist", call -> {
            JsonArray all = new JsonArray();
            // Newest first.
            JsonArray notices = store.list("notices");
            for (int i = notices.size() - 1; i >= 0; i--) {
                all.add(notices.get(i));
            }
            return MoneyApi.page(all, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
        });

        server.route("mapp/user/feedcommit", call -> {
            String userId = Store.str(MoneyApi.user(store, call), "user_id");
            if (!FEEDBACK_TYPES.contains(call.field("lable_id"))) {
                throw new ApiError(ApiServer.FAIL, "请选择反馈类型");
            }
            if (call.field("content").isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", userId);
            feedback.addProperty("lable_id", call.field("lable_id"));
            feedback.addProperty("content", call.field("content"));
            feedback.addProperty("attach", call.field("attach"));
            store.list("feedbacks").add(feedback);
            return null;
        });
    }

    /** The feedback types FeedbackViewModel offers. */
    private static final java.util.Set<String> FEEDBACK_TYPES = java.util.Set.of("1", "2", "3", "4");

    private static String name(Call call) {
        String name = call.field("name");
        if (name.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入分组名称");
        }
        return name;
    }

    private static String content(Call call) {
        String content = call.field("content");
        if (content.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请输入常用语");
        }
        return content;
    }

    /** A new id for a group or message, above every id in use. */
    private static String nextId(Store store) {
        long max = 0;
        for (JsonElement g : store.list("quick_groups")) {
            max = Math.max(max, Long.parseLong(Store.str(g.getAsJsonObject(), "id")));
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("data")) {
                max = Math.max(max, Long.parseLong(Store.str(m.getAsJsonObject(), "id")));
            }
        }
        return String.valueOf(max + 1);
    }

    /** The logged-in user's group with this id, else 10001. */
    private static JsonObject group(Store store, Call call, String groupId) {
        String userId = Store.str(MoneyApi.user(store, call), "user_id");
        if (groupId.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "请选择分组");
        }
        for (JsonElement g : store.list("quick_groups")) {
            JsonObject group = g.getAsJsonObject();
            if (groupId.equals(Store.str(group, "id")) && userId.equals(Store.str(group, "user_id"))) {
                return group;
            }
        }
        throw new ApiError(ApiServer.FAIL, "分组不存在");
    }

    /** The logged-in user's message named by msg_id, else 10001. */
    private static JsonObject message(Store store, Call call) {
        String userId = Store.str(MoneyApi.user(store, call), "user_id");
        String msgId = call.field("msg_id");
        for (JsonElement g : store.list("quick_groups")) {
            if (!userId.equals(Store.str(g.getAsJsonObject(), "user_id"))) {
                continue;
            }
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("data")) {
                if (!msgId.isEmpty() && msgId.equals(Store.str(m.getAsJsonObject(), "id"))) {
                    return m.getAsJsonObject();
                }
            }
        }
        throw new ApiError(ApiServer.FAIL, "常用语不存在");
    }
}
