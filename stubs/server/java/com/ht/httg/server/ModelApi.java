/*
 * API server stand-in: the replaced backend's model home page (mapp/mote/mtdetailv2): the model's
 * profile from its user record, the count of its seeding posts ("zhongcao" list, shown ones only to
 * others; the page lists them through mote/zhongcaophotolist and mtzhongcaophotolist, which give the
 * tab its count) and its authorised channels ("channels" list).
 */
package com.ht.httg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;

final class ModelApi {

    /** Profile fields of the user record sent under the same names in "mtinfo". */
    private static final String[] PROFILE = {"head_ico", "bg_cover", "autograph", "age", "height", "weight",
        "coat", "trousers", "shoes", "cups", "province_name", "city_name", "area_name"};

    private ModelApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/mote/mtdetailv2", call -> {
            String mtId = call.field("mt_id");
            boolean mine = call.field("is_mine").equals("1");
            if (mine && !mtId.equals(Store.str(AccountApi.user(store, call), "user_id"))) {
                throw new ApiError(ApiServer.FAIL, "只能查看自己的主页");
            }
            JsonObject data = new JsonObject();
            synchronized (store) {
                JsonObject user = null;
                for (JsonElement e : store.list("users")) {
                    if (!mtId.isEmpty() && mtId.equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                        user = e.getAsJsonObject();
                    }
                }
                if (user == null) {
                    throw new ApiError(ApiServer.FAIL, mtId.isEmpty() ? "缺少模特ID" : "模特不存在");
                }
                JsonObject info = new JsonObject();
                info.addProperty("mt_id", mtId);
                info.addProperty("nick_name", Store.str(user, "nickname"));
                for (String f : PROFILE) {
                    info.addProperty(f, Store.str(user, f));
                }
                info.addProperty("md_type", user.has("md_type") ? user.get("md_type").getAsInt() : 1);
                if (mine) {
                    info.addProperty("phone", Store.str(user, "phone"));
                    info.addProperty("weixin", Store.str(user, "weixin"));
                }
                data.add("mtinfo", info);

                // The owner sees every post; others only approved ones not hidden by the owner.
                JsonArray zhongcao = new JsonArray();
                JsonArray posts = store.list("zhongcao");
                for (JsonElement e : posts == null ? new JsonArray() : posts) {
                    JsonObject p = e.getAsJsonObject();
                    if (mtId.equals(Store.str(p, "mt_id")) && (mine
                            || (Store.str(p, "state").equals("2") && !Store.str(p, "cus_show").equals("0")))) {
                        zhongcao.add(p.deepCopy());
                    }
                }
                data.addProperty("zhongcao_num", zhongcao.size());
                data.add("zhongcao", new JsonArray());

                JsonArray qudao = new JsonArray();
                for (JsonElement e : store.list("channels")) {
                    JsonObject c = e.getAsJsonObject();
                    if (mtId.equals(Store.str(c, "user_id")) && (mine || Store.str(c, "auth_state").equals("2"))) {
                        JsonObject q = new JsonObject();
                        q.addProperty("auth_type", Store.str(c, "auth_type"));
                        q.addProperty("fans_num", Store.str(c, "fans_num"));
                        qudao.add(q);
                    }
                }
                data.add("qudao", qudao);
                // No buyer-show sets, main images or albums are kept for models here.
                data.addProperty("mjx_num", 0);
                data.add("mjx", new JsonArray());
                data.addProperty("zhutu_num", 0);
                data.add("zhutu", new JsonArray());
                data.add("album", new JsonArray());
            }
            return data;
        });
    }
}
