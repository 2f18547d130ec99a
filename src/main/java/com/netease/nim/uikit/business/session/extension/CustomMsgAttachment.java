/*
 * Base class for custom attachments, whose subclasses supply packData and parseData. toJson sends
 * packData's result through CustomMsgAttachParser.packData, and fromJson passes an already parsed
 * object to parseData.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomMsgAttachment implements MsgAttachment {

    protected int type;

    CustomMsgAttachment(int type) {
        this.type = type;
    }

    /**
     * A null object is ignored, which leaves the fields at their previous values.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean b) {
        return CustomMsgAttachParser.packData(type, packData());
    }

    /**
     * 解析附件
     * 子类根据需要重写
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 打包附件
     * 子类根据需要重写
     */
    protected abstract JSONObject packData();
}
