// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.AppCache;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The kit's settings and its entry to the chat screen.
 */
public class NimUIKit {
    private static Context context;
    private static UserInfoProvider userInfoProvider;
    private static RecentCustomization recentCustomization;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;

    /**
     * Takes the user info provider from the SDK options when they set one.
     */
    public static void init(Context appContext) {
        // Only the application context and the SDK options' user info provider are taken here,
        // while the NetEase kit's own init also sets up its caches and registers its observers.
        context = appContext.getApplicationContext();
        SDKOptions options = NIMClient.getOptions();
        if (options != null && options.userInfoProvider != null) {
            userInfoProvider = options.userInfoProvider;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        AppCache.setAccount(account);
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null, null);
    }

    /**
     * anchor, when given, is a message to start the chat with: its text is put in the input box.
     */
    public static void startP2PSession(Context context, String account, SessionCustomization customization, IMMessage anchor) {
        // Here the anchor only fills the chat's input box, since its text travels as a start
        // extra, while in the NetEase kit the anchor is a message the chat history is opened at.
        P2PMessageActivity.start(context, account, customization, anchor);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attachment, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /**
     * The registered view holder for the message's kind, null for plain text.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        return attachment == null ? null : viewHolders.get(attachment.getClass());
    }

    public static UserInfoProvider getUserInfoProvider() {
        if (userInfoProvider == null) {
            userInfoProvider = new NimUserInfoProvider(context);
        }
        return userInfoProvider;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization();
        }
        return recentCustomization;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }
}
