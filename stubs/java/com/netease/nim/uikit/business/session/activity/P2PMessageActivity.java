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

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.http.MessageEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.ht.httg.network.ApiConfig;

/**
 * One-to-one chat: the messages kept for the account (oldest first) and a box to send text. A chat
 * with a seller asks the app for the order card (event 11 with the seller id) and shows the card
 * the app hands back (event 12 with its JSON).
 */
public class P2PMessageActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_CUSTOMIZATION = "customization";
    private static final String EXTRA_ANCHOR_TEXT = "anchor_text";

    private String account;
    private EditText etMessage;
    private ListView lvMessages;
    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();

    public static void start(Context context, String account, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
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
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        ((TextView) findViewById(R.id.tv_title)).setText(user != null ? user.getName() : account);
        lvMessages = findViewById(R.id.lv_messages);
        lvMessages.setAdapter(adapter);
        etMessage = findViewById(R.id.et_message);
        String anchorText = getIntent().getStringExtra(EXTRA_ANCHOR_TEXT);
        if (anchorText != null) {
            etMessage.setText(anchorText);
        }
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        loadMessages();
        if (account != null && account.startsWith(ApiConfig.getSellerPrefix())) {
            EventBus.getDefault().register(this);
            EventBus.getDefault().post(new MessageEvent(11, account.substring(ApiConfig.getSellerPrefix().length())));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code != 12) {
            return;
        }
        try {
            JSONObject card = new JSONObject(event.message);
            TextView view = findViewById(R.id.tv_order_card);
            view.setText(card.optString("goods_name") + "  订单编号：" + card.optString("order_sn"));
            view.setVisibility(android.view.View.VISIBLE);
        } catch (org.json.JSONException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void send() {
        String text = etMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        CustomPushContentProvider provider = NimUIKit.getCustomPushContentProvider();
        if (provider != null) {
            message.setPushContent(provider.getPushContent(message));
            message.setPushPayload(provider.getPushPayload(message));
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                etMessage.setText("");
                loadMessages();
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(P2PMessageActivity.this, "发送失败，请稍后重试");
                loadMessages();
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(1000);
            }
        });
    }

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
