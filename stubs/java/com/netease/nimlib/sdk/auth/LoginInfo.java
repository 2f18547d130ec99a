// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * An IM account and its token.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    /**
     * Both the account and the token must be non-empty.
     */
    public boolean valid() {
        return account != null && !account.isEmpty() && token != null && !token.isEmpty();
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + "}";
    }
}
