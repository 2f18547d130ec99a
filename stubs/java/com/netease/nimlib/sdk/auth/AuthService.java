// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Login state. With no IM server, login accepts any account that has a token.
 */
public class AuthService {
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    /**
     * Fails with code 302 when the account or the token is missing.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !info.valid()) {
            return InvocationFuture.failed(302);
        }
        account = info.getAccount();
        status = StatusCode.LOGINED;
        return InvocationFuture.success(info);
    }

    public void openLocalCache(String account) {
        this.account = account;
    }

    public void logout() {
        status = StatusCode.UNLOGIN;
    }

    public StatusCode getStatus() {
        return status;
    }

    /**
     * The account logged in last (or whose cache was opened), null before any.
     */
    public String getAccount() {
        return account;
    }
}
