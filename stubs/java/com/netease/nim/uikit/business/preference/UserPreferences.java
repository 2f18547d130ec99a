// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * User settings of the IM part, kept in shared preferences once the kit is initialised (in memory
 * before that).
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static boolean notificationToggle = true;

    public static boolean getNotificationToggle() {
        SharedPreferences preferences = preferences();
        return preferences == null ? notificationToggle : preferences.getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        notificationToggle = on;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = NimUIKit.getContext();
        return context == null ? null : context.getSharedPreferences("nim_user_preferences", Context.MODE_PRIVATE);
    }
}
