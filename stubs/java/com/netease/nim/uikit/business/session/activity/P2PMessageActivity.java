// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.dialog.AddRemakeDialog;
import com.netease.nim.uikit.business.session.dialog.QuickMessageWordTipDialog;
import com.netease.nim.uikit.business.session.extension.CustomMsgAttachParser;
import com.netease.nim.uikit.business.session.viewholder.SessionHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.http.MessageEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import com.ht.httg.model.bean.MessageResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat: the chat tip, the messages kept for the account (oldest first) and a box to send
 * text. The helpers talk to the app through EventBus MessageEvents, as the kit's chat does: 22 saves
 * a remark (23 back: the title shows it), 11 asks for the order card with this seller (12 back: the
 * card is sent), 18 for the default address (19 back: into the box), 20 for the watched words (21
 * back: a text holding one is stopped with their tip), 24 has each text checked (25 back: it is sent
 * only if it passed; a refused one stays in the box). Quick replies
 * (FastReplyActivity, result 100) go into the box; the history opens MessageDetailActivity.
 */
public class P2PMessageActivity extends FragmentActivity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_CUSTOMIZATION = "customization";
    private static final String EXTRA_ANCHOR_TEXT = "anchor_text";

    private String account;
    private EditText etMessage;
    private ListView lvMessages;
    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    private final List<String> watchedWords = new ArrayList<>();
    private String watchedTip;
    private TextView tvTitle;
    /** The text waiting for the check's answer (25). */
    private String checking;

    public static void start(Context context, String account, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        // onCreate never reads this extra, so a SessionCustomization changes nothing in this chat,
        // while the NetEase kit's chat applies it to its screen.
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        if (anchor != null) {
            intent.putExtra(EXTRA_ANCHOR_TEXT, anchor.getContent());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_activity_p2p_message);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        tvTitle = findViewById(R.id.tv_title);
        showTitle();
        ((TextView) findViewById(R.id.tv_tip)).setText(SessionHelper.chatTip);
        lvMessages = findViewById(R.id.lv_messages);
        lvMessages.setAdapter(adapter);
        etMessage = findViewById(R.id.et_message);
        String anchorText = getIntent().getStringExtra(EXTRA_ANCHOR_TEXT);
        if (anchorText != null) {
            etMessage.setText(anchorText);
        }
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        findViewById(R.id.tv_remark).setOnClickListener(v -> new AddRemakeDialog(remark ->
                EventBus.getDefault().post(new MessageEvent(22, account + ":" + remark))).show(getSupportFragmentManager(), "AddRemakeDialog"));
        // Seller accounts are "seller_" + the seller id.
        findViewById(R.id.tv_order_card).setOnClickListener(v ->
                EventBus.getDefault().post(new MessageEvent(11, account.substring(account.indexOf('_') + 1))));
        findViewById(R.id.tv_address).setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(18, "")));
        findViewById(R.id.tv_fast_reply).setOnClickListener(v ->
                startActivityForResult(new Intent().setClassName(this, "com.ht.httg.ui.activity.FastReplyActivity"), 1));
        findViewById(R.id.tv_history).setOnClickListener(v -> startActivity(new Intent()
                .setClassName(this, "com.ht.httg.ui.activity.MessageDetailActivity")
                .putExtra("MESSAGE_BEAN", new MessageResponse(account, tvTitle.getText().toString()))));
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new MessageEvent(20, ""));
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && data != null) {
            etMessage.setText(data.getStringExtra("fast_reply_text"));
        }
    }

    /** The remark given to the account, else its name. */
    private void showTitle() {
        String remark = null;
        try {
            remark = SessionHelper.getUserRemark(account);
        } catch (NullPointerException e) {
            // Before SessionHelper.init (the IM part not started yet) no remark is kept.
        }
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        tvTitle.setText(remark != null ? remark : user != null ? user.getName() : account);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.code) {
            case 12:
                send(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, new CustomMsgAttachParser().parse(event.message)));
                break;
            case 19:
                etMessage.setText(event.message);
                break;
            case 21:
                try {
                    JSONObject words = new JSONObject(event.message);
                    JSONArray keywords = words.optJSONArray("keywords");
                    watchedWords.clear();
                    for (int i = 0; keywords != null && i < keywords.length(); i++) {
                        watchedWords.add(keywords.getString(i));
                    }
                    watchedTip = words.optString("tips");
                } catch (JSONException ignored) {
                    // no words to watch
                }
                break;
            case 23:
                if (event.message.equals(account)) {
                    showTitle();
                }
                break;
            case 25:
                if (checking != null && event.message.isEmpty()) {
                    send(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, checking));
                }
                checking = null;
                break;
            default:
                break;
        }
    }

    private void send() {
        String text = etMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        for (String word : watchedWords) {
            if (text.contains(word)) {
                new QuickMessageWordTipDialog(watchedTip).show(getSupportFragmentManager(), "QuickMessageWordTipDialog");
                return;
            }
        }
        checking = text;
        EventBus.getDefault().post(new MessageEvent(24, text));
    }

    private void send(IMMessage message) {
        CustomPushContentProvider provider = NimUIKit.getCustomPushContentProvider();
        if (provider != null) {
            message.setPushContent(provider.getPushContent(message));
            message.setPushPayload(provider.getPushPayload(message));
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (message.getMsgType() == MsgTypeEnum.text) {
                    etMessage.setText("");
                }
                loadMessages();
            }

            @Override
            public void onFailed(int code) {
                // A failed send here only shows a toast and reloads the list, while the NetEase
                // kit's chat keeps the message marked as failed so it can be resent.
                ToastHelper.showToast(P2PMessageActivity.this, "发送失败，请稍后重试");
                loadMessages();
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(1000);
            }
        });
    }

    /**
     * The list is reloaded only from onCreate and from each send's callback, and nothing listens
     * for incoming messages, so a reply appears only at the next load; the NetEase kit's chat adds
     * received messages as they arrive.
     */
    private void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        adapter.setMessages(messages);
                        lvMessages.setSelection(adapter.getCount() - 1);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
