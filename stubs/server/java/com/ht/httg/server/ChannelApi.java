/*
 * API server stand-in: the replaced backend's channel-card paths (mapp/mote/getmycardlist,
 * getmtcardlist, carddetail, the channel note lists mapp/mote/xhsnotelist, dynotelist, ggnotelist,
 * and mapp/channel/delnote), read from the "channels" and "channel_notes" lists.
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;
import java.util.Arrays;
import java.util.List;

final class ChannelApi {

    private ChannelApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/mote/getmycardlist", call ->
                cards(store, Store.str(MoneyApi.user(store, call), "user_id")));

        server.route("mapp/mote/getmtcardlist", call -> {
            String mtId = call.field("mt_id");
            if (mtId.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "缺少模特id");
            }
            // Others see only approved cards.
            JsonArray approved = new JsonArray();
            for (JsonElement c : cards(store, mtId)) {
                if ("2".equals(Store.str(c.getAsJsonObject(), "auth_state"))) {
                    approved.add(c);
                }
            }
            return approved;
        });

        server.route("mapp/mote/carddetail", call -> {
            JsonObject card = channel(store, call.field("channel_id"));
            JsonObject detail = card.deepCopy();
            detail.remove("user_id");
            detail.addProperty("author_id", Store.str(card, "auth_accountid"));
            return detail;
        });

        // Each note list serves the cards of one platform code: xhs 3, dy 4, gg 1 (as ChannelDetailActivity picks them).
        String[][] lists = {{"xhs", "3"}, {"dy", "4"}, {"gg", "1"}};
        for (String[] list : lists) {
            server.route("mapp/mote/" + list[0] + "notelist", call -> {
                JsonObject card = channel(store, call.field("channel_id"));
                if (!list[1].equals(Store.str(card, "auth_type"))) {
                    throw new ApiError(ApiServer.FAIL, "渠道类型不符");
                }
                String channelId = Store.str(card, "channel_id");
                JsonArray found = new JsonArray();
                for (JsonElement n : store.list("channel_notes")) {
                    if (channelId.equals(Store.str(n.getAsJsonObject(), "channel_id"))) {
                        found.add(n);
                    }
                }
                return MoneyApi.page(found, MoneyApi.number(call, "page", 1), MoneyApi.number(call, "page_size", 10));
            });
        }

        server.route("mapp/channel/delnote", call -> {
            JsonObject card = channel(store, call.field("channel_id"));
            if (!Store.str(card, "user_id").equals(Store.str(MoneyApi.user(store, call), "user_id"))) {
                throw new ApiError(ApiServer.FAIL, "不是你的渠道");
            }
            if (!call.field("channel_type").equals(Store.str(card, "auth_type"))) {
                throw new ApiError(ApiServer.FAIL, "渠道类型不符");
            }
            List<String> ids = Arrays.asList(call.field("ids").split(","));
            JsonArray notes = store.list("channel_notes");
            int before = notes.size();
            for (int i = notes.size() - 1; i >= 0; i--) {
                JsonObject n = notes.get(i).getAsJsonObject();
                if (Store.str(card, "channel_id").equals(Store.str(n, "channel_id")) && ids.contains(Store.str(n, "note_id"))) {
                    notes.remove(i);
                }
            }
            if (notes.size() == before) {
                throw new ApiError(ApiServer.FAIL, "笔记不存在");
            }
            return null;
        });
    }

    /** The user's channel cards. */
    private static JsonArray cards(Store store, String userId) {
        JsonArray found = new JsonArray();
        for (JsonElement c : store.list("channels")) {
            if (userId.equals(Store.str(c.getAsJsonObject(), "user_id"))) {
                found.add(c);
            }
        }
        return found;
    }

    /** The channel with this id, else 10001. */
    private static JsonObject channel(Store store, String channelId) {
        if (channelId.isEmpty()) {
            throw new ApiError(ApiServer.FAIL, "缺少渠道id");
        }
        for (JsonElement c : store.list("channels")) {
            if (channelId.equals(Store.str(c.getAsJsonObject(), "channel_id"))) {
                return c.getAsJsonObject();
            }
        }
        throw new ApiError(ApiServer.FAIL, "渠道不存在");
    }
}
