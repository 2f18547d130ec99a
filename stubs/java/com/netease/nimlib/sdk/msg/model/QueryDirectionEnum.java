// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.model;

/**
 * QUERY_OLD: messages before the anchor; QUERY_NEW: messages after it.
 */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
