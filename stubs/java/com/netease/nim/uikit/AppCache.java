// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit;

/**
 * The IM account of the signed-in user.
 */
public class AppCache {
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        AppCache.account = account;
    }
}
