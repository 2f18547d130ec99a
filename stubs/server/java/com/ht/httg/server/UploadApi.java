/*
 * API server stand-in: the replaced backend's paths that take files uploaded through the COS
 * stand-in (CosApi): the order report (mapp/order/commitbaogao). The URLs sent are kept as given
 * on the record they belong to, so later reads show them.
 */
package com.ht.httg.server;

import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;

final class UploadApi {

    private UploadApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/order/commitbaogao", call -> {
            JsonObject order = OrderApi.order(store, call);
            int status = OrderApi.status(order);
            // 待拍摄, or a report sent back (审核拒绝) that is uploaded again.
            if (status != 5 && status != 7) {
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
            report.addProperty("add_time", now);
            report.addProperty("update_time", now);
            synchronized (store) {
                order.add("baogao_info", report);
                OrderApi.setStatus(order, 6, "达人已上传报告");
            }
            return null;
        });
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
