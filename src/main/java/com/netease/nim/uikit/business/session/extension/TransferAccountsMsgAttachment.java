/*
 * Custom attachment of type TransferAccounts that holds one string, written and read under the key
 * "value". A non-empty value is also what makes CustomMsgAttachParser pick this class.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class TransferAccountsMsgAttachment extends CustomMsgAttachment {
   public String value;
    public TransferAccountsMsgAttachment() {
        super(CustomMsgAttachmentType.TransferAccounts);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data.containsKey("value")) {
            value = data.getString("value");
        }
    }
}
