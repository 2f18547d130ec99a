// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sending and querying messages. Sent messages are kept in memory, in the order they were sent.
 */
public class MsgService {
    private final List<IMMessage> messages = new ArrayList<>();
    private MsgAttachmentParser attachmentParser;
    private long lastServerId;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /**
     * No local word list is loaded, so nothing is hit (null).
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return null;
    }

    /**
     * Keeps the message (once, also when resent). It is sent only while logged in; otherwise its
     * status is fail and the call fails with code 1000.
     */
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return InvocationFuture.failed(1000);
        }
        message.setServerId(++lastServerId);
        message.setStatus(MsgStatusEnum.success);
        return InvocationFuture.success(null);
    }

    /**
     * One entry per session with its last message, the latest session first.
     */
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : messages) {
            last.put(message.getSessionType() + "/" + message.getSessionId(), message);
        }
        List<RecentContact> result = new ArrayList<>();
        for (IMMessage message : last.values()) {
            result.add(new RecentContact(message));
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return InvocationFuture.success(result);
    }

    /**
     * Up to limit messages of the anchor's session next to the anchor in the given direction, in
     * ascending time order when asc, else descending.
     */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message == anchor || message.getSessionType() != anchor.getSessionType()
                    || message.getSessionId() == null || !message.getSessionId().equals(anchor.getSessionId())) {
                continue;
            }
            if (old ? message.getTime() <= anchor.getTime() : message.getTime() >= anchor.getTime()) {
                found.add(message);
            }
        }
        // Nearest to the anchor first, then cut to limit.
        Comparator<IMMessage> byTime = (a, b) -> Long.compare(a.getTime(), b.getTime());
        Collections.sort(found, old ? byTime.reversed() : byTime);
        List<IMMessage> result = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
        if (old == asc) {
            Collections.reverse(result);
        }
        return InvocationFuture.success(result);
    }

    /**
     * Nothing in the app sticks a session on top.
     */
    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return false;
    }
}
