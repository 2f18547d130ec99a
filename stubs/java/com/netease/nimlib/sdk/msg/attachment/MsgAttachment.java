// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * What a non-text message carries, written as JSON.
 */
public interface MsgAttachment {
    String toJson(boolean send);
}
