// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * The push text and payload an outgoing message carries.
 */
public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
