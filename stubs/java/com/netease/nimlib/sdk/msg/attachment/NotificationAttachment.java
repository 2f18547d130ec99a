// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * A group notification. No group exists here, so nothing creates one.
 */
public abstract class NotificationAttachment implements MsgAttachment {
}
