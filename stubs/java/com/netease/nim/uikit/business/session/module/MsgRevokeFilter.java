// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Returns true for a message whose revoke is to be ignored.
 */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
