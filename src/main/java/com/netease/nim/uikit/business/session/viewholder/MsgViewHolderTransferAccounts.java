/*
 * Shows a transfer attachment in the chat list: getContentResId names the layout,
 * inflateContentView finds the value TextView, and bindContentView fills it for each message.
 * inflateContentView must run before bindContentView, because that is the only place the field is
 * set.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.extension.TransferAccountsMsgAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 *   Description :  聊天框 - 红包消息
 */
public class MsgViewHolderTransferAccounts extends MsgViewHolderBase {

    private TextView tvTransferValue;

    public MsgViewHolderTransferAccounts(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_transfer_accounts;
    }

    @Override
    public void inflateContentView() {
        tvTransferValue = findViewById(R.id.tv_transfer_value);
    }

    @Override
    public void bindContentView() {
        // Registered only for TransferAccountsMsgAttachment (SessionHelper.registerViewHolders).
        TransferAccountsMsgAttachment attachment = (TransferAccountsMsgAttachment) message.getAttachment();
        // A null value still shows the [红包] prefix, followed by an empty amount.
        tvTransferValue.setText("[红包] " + (attachment.value == null ? "" : attachment.value));
    }
}
