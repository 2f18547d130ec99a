/*
 * API server stand-in: the replaced backend's app-version, SMS-code and login/logout paths
 * (mapp/index/common, mapp/sms/send, mapp/user/loginv2, loginv4, logout).
 */
package com.ht.httg.server;

import com.google.gson.JsonObject;
import com.ht.httg.server.ApiServer.ApiError;
import com.ht.httg.server.ApiServer.Call;

final class UserApi {

    private UserApi() {
    }

    static void register(ApiServer server, Store store) {
        server.route("mapp/index/common", call -> {
            JsonObject version = store.object("app_version").deepCopy();
            // A relative download_url names a file this server serves (files/...).
            String url = Store.str(version, "download_url");
            if (!url.contains("://")) {
                version.addProperty("download_url", server.url() + url);
            }
            return version;
        });

        server.route("mapp/sms/send", call -> {
            String phone = phone(call);
            String code = store.issueCode(phone);
            // No SMS gateway: the code is printed, and tests read it with Store.lastCode.
            System.out.println("[api server] sms code " + code + " -> " + phone
                    + " (" + call.field("send_type") + ")");
            return null;
        });

        server.route("mapp/user/loginv2", call -> {
            String phone = phone(call);
            String code = call.field("sms_code");
            if (code.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入验证码");
            }
            String refused = store.useCode(phone, code);
            if (refused != null) {
                throw new ApiError(ApiServer.FAIL, refused);
            }
            JsonObject user = store.userByPhone(phone);
            return store.login(user != null ? user : store.addUser(phone));
        });

        server.route("mapp/user/loginv4", call -> {
            String phone = phone(call);
            String password = call.field("password");
            if (password.isEmpty()) {
                throw new ApiError(ApiServer.FAIL, "请输入密码");
            }
            JsonObject user = store.userByPhone(phone);
            if (user == null) {
                throw new ApiError(ApiServer.FAIL, "该手机号未注册");
            }
            String kept = Store.str(user, "password");
            if (kept.isEmpty() || !kept.equals(password)) {
                throw new ApiError(ApiServer.FAIL, "手机号或密码错误");
            }
            return store.login(user);
        });

        server.route("mapp/user/logout", call -> {
            // The app may send no token; then there is no login here to end.
            if (call.token != null && !store.logout(call.token)) {
                throw new ApiError(ApiServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            return null;
        });
    }

    /** The "phone" field, which must be an 11-digit mobile number. */
    static String phone(Call call) {
        String phone = call.field("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ApiServer.FAIL, phone.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
        }
        return phone;
    }
}
