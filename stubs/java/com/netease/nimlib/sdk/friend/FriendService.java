// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.friend;

/**
 * Per-contact message notification switch.
 */
public class FriendService {
    /**
     * Nothing in the app mutes a contact, so every contact is notified.
     */
    public boolean isNeedMessageNotify(String account) {
        return true;
    }
}
