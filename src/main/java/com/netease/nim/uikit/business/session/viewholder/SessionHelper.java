/*
 * Static helper for the chat session. init registers the custom attachment parser with the SDK
 * message service, the card, transfer and tip view holders, a revoke filter, a revoke observer and
 * the recent-contact customization, and then creates the remark map. Other methods turn an
 * IMMessage into a SessionMessageBean serialized by the shared Gson, or into a map built from that
 * JSON; they also turn a map back into a bean and produce one-line digests. The remark accessors
 * depend on init having run, since remakeMap is only created there.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.google.gson.Gson;
import com.netease.nim.uikit.AppCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.extension.CardMsgAttachment;
import com.netease.nim.uikit.business.session.extension.CustomMsgAttachParser;
import com.netease.nim.uikit.business.session.extension.SessionMessageBean;
import com.netease.nim.uikit.business.session.extension.TransferAccountsMsgAttachment;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.k;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天界面帮助类
 */
public class SessionHelper {

    // 是否使用本地反垃圾
    public static final boolean USE_LOCAL_ANTISPAM = true;
    public static String YX_ENV = "";
    public static String SESSION_SERVER = "";
    public static String chatTip = "提示：私下拉群接任务均为诈骗，谨慎防骗。";
    public static String userId = "";
    private static RecentCustomization recentCustomization;
    /**
     * Created by init and null until then; a second init replaces it and drops the stored remarks.
     */
    private static HashMap<String, String> remakeMap;
    private static Gson gson = new Gson();


    /**
     * Returns false only when the SDK reports operator 2; operator 1 swaps in the SDK's
     * replacement content, and operator 3 marks the message and falls into the default break. A
     * null result or operator 0 passes the message unchanged. result is non-null in cases 1 to 3,
     * because operator stays 0 when result is null. "**" is the replacement text passed to the
     * SDK.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
        int operator;
        if (result == null) {
            // result为null代表未命中本地反垃圾库
            operator = 0;
        } else {
            // operator : [0,1,2,3]
            // 0为不处理，1为换词处理，2为内容清空处理，3为打靶处理。
            operator = result.getOperator();
        }
        switch (operator) {
            case 1:
                // 处理（换词）：将message中的文本内容换词处理成替换语后发送
                message.setContent(result.getContent());
                break;
            case 2:
                // 存在存储内容为空处理 的反垃圾词,则本地进行拦截
                return false;
            case 3:
                // 打靶处理：记录该消息为命中本地反垃圾库消息
                message.setClientAntiSpam(true);
            default:
                break;
        }
        return true;
    }

    /**
     * Calling init again re-registers every hook and recreates remakeMap, though
     * getRecentCustomization hands back the same cached instance.
     */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgAttachParser());
        registerViewHolders();
        registerMsgRevokeFilter();
        registerMsgRevokeObserver();
        NimUIKit.setRecentCustomization(getRecentCustomization());
        remakeMap = new HashMap<>();
    }

    /**
     * 将map转换成消息实体类
     */
    public static SessionMessageBean getIMMessageBean(Map<String, Object> map) {
        // The shared Gson parses the value that k.a returns for the map into a SessionMessageBean.
        return gson.fromJson(k.a(map), SessionMessageBean.class);
    }

    /**
     * 将消息转换成json字符串
     */
    public static String getIMMessageJsonString(IMMessage message) {
        SessionMessageBean messageBean = new SessionMessageBean();

        // scene is always "p2p", whatever the message's actual session type.
        messageBean.scene = "p2p";
        messageBean.from = message.getFromAccount();
        messageBean.fromNick = message.getFromNick();
        // Only client type codes 1, 2, 4, 16 and 64 get a name; any other code leaves
        // fromClientType null, and Gson omits null fields by default.
        switch (message.getFromClientType()) {
            case 1:
                messageBean.fromClientType = "Android";
                break;
            case 2:
                messageBean.fromClientType = "iOS";
                break;
            case 4:
                messageBean.fromClientType = "Windows";
                break;
            case 16:
                messageBean.fromClientType = "Web";
                break;
            case 64:
                messageBean.fromClientType = "MAC";
                break;
        }
        messageBean.to = message.getSessionId();
        messageBean.time = message.getTime();
        // Only text, image, video and custom messages set type. Other kinds, and custom messages
        // whose attachment is neither card nor transfer, leave it null.
        switch (message.getMsgType()) {
            case text:
                messageBean.type = "text";
                break;
            case image:
                messageBean.type = "image";
                MsgAttachment attachment = message.getAttachment();
                if (attachment instanceof ImageAttachment) {
                    ImageAttachment fileAttachment = (ImageAttachment) attachment;
                    // fileUrl holds the thumbnail URL, not the full image. The size fields are
                    // filled only when the attachment actually is an ImageAttachment.
                    messageBean.fileUrl = fileAttachment.getThumbUrl();
                    messageBean.fileWidth = fileAttachment.getWidth();
                    messageBean.fileHeight = fileAttachment.getHeight();
                }
                break;
            case video:
                messageBean.type = "video";
                MsgAttachment attachment1 = message.getAttachment();
                if (attachment1 instanceof VideoAttachment) {
                    VideoAttachment videoAttachment = (VideoAttachment) attachment1;
                    messageBean.fileUrl = videoAttachment.getThumbUrl();
                    messageBean.fileWidth = videoAttachment.getWidth();
                    messageBean.fileHeight = videoAttachment.getHeight();
                }
                break;
            case custom:
                if (message.getAttachment() instanceof CardMsgAttachment) {
                    messageBean.type = "card";
                } else if (message.getAttachment() instanceof TransferAccountsMsgAttachment) {
                    messageBean.type = "transfer";
                }
                break;
        }

        messageBean.text = message.getContent();
        messageBean.idServer = message.getServerId();
        messageBean.target = message.getFromAccount();
        // Only success and fail are written; any other status leaves status null.
        switch (message.getStatus()) {
            case success:
                messageBean.status = "success";
                break;
            case fail:
                messageBean.status = "fail";
                break;
            default:
                break;
        }
        messageBean.sessionId = message.getSessionId();
        switch (message.getDirect()) {
            case In:
                messageBean.flow = "in";
                break;
            case Out:
                messageBean.flow = "out";
                break;
        }

        // Example: an incoming text from an Android client yields JSON with scene p2p,
        // fromClientType Android, type text, the content in text and flow in, plus status when it
        // is success or fail.
        String json = gson.toJson(messageBean);
        return json;
    }

    /**
     * 将消息封装成map
     */
    public static Map<String, Object> getIMMessageMap(IMMessage message) {
        return k.c(getIMMessageJsonString(message));
    }

    public static String getMsgDigest(IMMessage message) {
        // tip and text return the raw content, and every type not listed falls to "[UNKNOWN]".
        switch (message.getMsgType()) {
            case tip:
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(), (NotificationAttachment) message.getAttachment());
            case robot:
                return "[机器人消息]";
            case nrtc_netcall:
                return String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
            case custom:
                if (message.getAttachment() instanceof CardMsgAttachment) {
                    CardMsgAttachment noticeMessage = (CardMsgAttachment) message.getAttachment();
                    // Only order_card_type picks the card label: "1" gives the invite label, "2"
                    // the notice label, and any other value, null included, the order-card label.
                    if ("1".equals(noticeMessage.order_card_type)) {
                        return "[邀请卡片]";
                    } else if ("2".equals(noticeMessage.order_card_type)) {
                        return "[通告卡片]";
                    } else {
                        return "[订单卡片]";
                    }
                } else if (message.getAttachment() instanceof TransferAccountsMsgAttachment) {
                    return "[红包]";
                }
                // Custom messages with any other attachment, or with none, get the generic custom
                // label.
                return "[自定义消息]";
            default:
                return "[UNKNOWN]";
        }
    }


    private static RecentCustomization getRecentCustomization() {
        // Created once on first use and reused afterwards; the override only returns super's
        // digest, so it behaves like DefaultRecentCustomization.
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    return super.getDefaultDigest(recent);
                }
            };
        }

        return recentCustomization;
    }

    /**
     * 撤回消息拦截器：拦截指定的消息不允许撤回
     */
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Returning true keeps the message from being revoked. That happens always for
                // transfer attachments, and otherwise only when the session id equals the current
                // account. With account "a1", a text in session "a1" gives true and one in session
                // "b2" gives false; a null account always gives false for non-transfer messages.
                MsgAttachment attachment = message.getAttachment();
                //不允许撤回红包消息
                if (attachment != null) {
                    if (message.getAttachment() instanceof TransferAccountsMsgAttachment) {
                        return true;
                    }
                }
                //会话ID为当前账号时不允许撤回
                if (AppCache.getAccount() == null || !AppCache.getAccount().equals(message.getSessionId())) {
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * 消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        // The second argument true registers the observer; the same call with false would remove
        // it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    private static void registerViewHolders() {
        // Binds each custom attachment class to the view holder that draws it, so card messages
        // are shown by MsgViewHolderCard.
        NimUIKit.registerMsgItemViewHolder(CardMsgAttachment.class, MsgViewHolderCard.class);
        NimUIKit.registerMsgItemViewHolder(TransferAccountsMsgAttachment.class, MsgViewHolderTransferAccounts.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    public static String getUserRemark(String account) {
        // Returns null when the account has no stored remark, and throws NullPointerException if
        // init has not run, since remakeMap is still null then.
        return remakeMap.get(account);
    }

    public static void setUserRemark(String account, String remarks) {
        // A later call for the same account replaces the earlier remark.
        remakeMap.put(account, remarks);
    }

}
