// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * How message notifications look in the status bar.
 */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public boolean notificationFolded;
    public NotificationFoldStyle notificationFoldStyle;
    public int notificationColor;
    public int notificationSmallIconId;
    public boolean downTimeEnableNotification;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean showBadge;
}
