/*
 * Builds the custom attachment object for a message's attachment text, and serializes attachment
 * data for CustomMsgAttachment.toJson.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomMsgAttachParser implements MsgAttachmentParser {

   public static String packData(int type, JSONObject data) {
        return data.toJSONString();
    }

    @Override
    public MsgAttachment parse(String s) {
        CustomMsgAttachment attachment = null;
        try {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(s);
            String  value = object.getString("value");
            // A non-empty "value" string picks TransferAccountsMsgAttachment. Anything else,
            // including {"value":""} or a missing key, falls back to CardMsgAttachment. Any
            // exception, such as text that is not a JSON object, makes the method return null.
            if (value != null && !value.isEmpty()) {
                attachment = new TransferAccountsMsgAttachment();
            }else{
                attachment = new CardMsgAttachment();
            }
            attachment.fromJson(JSON.parseObject(s));
        } catch (Exception ignored) {
        }
        return attachment;
    }
}
