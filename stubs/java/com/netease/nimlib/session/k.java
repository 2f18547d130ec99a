// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.session;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON helpers under the minified name the app calls: a writes a map as JSON, c reads it back.
 */
public class k {
    private static final Gson gson = new Gson();

    public static String a(Map<String, Object> map) {
        return gson.toJson(map);
    }

    public static Map<String, Object> c(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
