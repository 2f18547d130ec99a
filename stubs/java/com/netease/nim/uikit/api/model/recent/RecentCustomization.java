// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * What the recent list shows for a session.
 */
public interface RecentCustomization {
    String getDefaultDigest(RecentContact recent);
}
