// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Tells the user that a message was revoked, unless the kit's revoke filter ignores it.
 */
public class NimMessageRevokeObserver implements Observer<IMMessage> {
    @Override
    public void onEvent(IMMessage message) {
        MsgRevokeFilter filter = NimUIKit.getMsgRevokeFilter();
        if (message == null || NimUIKit.getContext() == null || (filter != null && filter.shouldIgnore(message))) {
            return;
        }
        SDKOptions options = NIMClient.getOptions();
        String tip = options != null && options.messageNotifierCustomization != null
                ? options.messageNotifierCustomization.makeRevokeMsgTip(message.getFromAccount(), message)
                : "消息已撤回";
        ToastHelper.showToast(NimUIKit.getContext(), tip);
    }
}
