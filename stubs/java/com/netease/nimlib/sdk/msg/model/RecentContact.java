// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * A session as the recent list shows it: the other account and the session's last message.
 */
public class RecentContact {
    private final IMMessage lastMessage;

    public RecentContact(IMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getContactId() {
        return lastMessage.getSessionId();
    }

    public MsgTypeEnum getMsgType() {
        return lastMessage.getMsgType();
    }

    public String getContent() {
        return lastMessage.getContent();
    }

    public long getTime() {
        return lastMessage.getTime();
    }

    /**
     * Only messages sent from this client are kept, so none is unread.
     */
    public int getUnreadCount() {
        return 0;
    }
}
