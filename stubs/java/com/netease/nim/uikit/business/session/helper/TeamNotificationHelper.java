// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {
    /**
     * Groups don't exist here, so a group notification shows only as one.
     */
    public static String getTeamNotificationText(String sessionId, String fromAccount, NotificationAttachment attachment) {
        return "[群通知]";
    }
}
