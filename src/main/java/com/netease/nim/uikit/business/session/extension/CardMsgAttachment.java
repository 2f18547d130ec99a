/*
 * Carries a card message's string fields as a custom attachment of type
 * CustomMsgAttachmentType.Card. packData writes each field into a fastjson JSONObject under a key
 * equal to the field name, and the base class turns that object into the message's JSON text.
 * parseData reads the same keys back. Both methods use the same nineteen keys, so packing and then
 * parsing into a new instance restores every field.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class CardMsgAttachment extends CustomMsgAttachment {

    /**
     * All fields are plain strings and nothing checks their contents, so prices, ids and statuses
     * travel as whatever text the sender put in.
     */
    public String goods_name;
    public String goods_pic;
    public String goods_price;
    public String goods_weight;
    public String is_dispute;
    public String mt_price;
    public String order_id;
    public String order_sn;
    public String order_status;
    public String remark;
    public String state;
    public String task_id;
    public String task_require;
    public String task_require_sub;
    public String task_type;
    public String xhs_prom_type;
    public String order_card_type;
    public String push_way;
    public String task_sn;

    /**
     * Fixes the type to Card. The no-argument form lets CustomMsgAttachParser create an instance
     * before filling it from JSON.
     */
    public CardMsgAttachment() {
        super(CustomMsgAttachmentType.Card);
    }

    /**
     * fastjson leaves out null values by default when it writes JSON, so unset fields are absent
     * from the output.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("goods_name", goods_name);
        data.put("goods_pic", goods_pic);
        data.put("goods_price", goods_price);
        data.put("goods_weight", goods_weight);
        data.put("is_dispute", is_dispute);
        data.put("mt_price", mt_price);
        data.put("order_id", order_id);
        data.put("order_sn", order_sn);
        data.put("task_sn", task_sn);
        data.put("order_status", order_status);
        data.put("remark", remark);
        data.put("state", state);
        data.put("task_id", task_id);
        data.put("task_require", task_require);
        data.put("push_way", push_way);
        data.put("task_require_sub", task_require_sub);
        data.put("task_type", task_type);
        data.put("xhs_prom_type", xhs_prom_type);
        data.put("order_card_type", order_card_type);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A field is overwritten only when its key is present, so an absent key leaves the current
        // value alone (null on a new instance). A key present with a JSON null sets the field to
        // null. For example, {"order_id":"12"} sets order_id to "12" and leaves the other eighteen
        // fields as they were. fastjson's getString turns a number into its text, so
        // {"order_id":12} also gives "12".
        if (data.containsKey("goods_name")) {
            goods_name = data.getString("goods_name");
        }
        if (data.containsKey("goods_pic")) {
            goods_pic = data.getString("goods_pic");
        }
        if (data.containsKey("goods_price")) {
            goods_price = data.getString("goods_price");
        }
        if (data.containsKey("goods_weight")) {
            goods_weight = data.getString("goods_weight");
        }
        if (data.containsKey("is_dispute")) {
            is_dispute = data.getString("is_dispute");
        }
        if (data.containsKey("mt_price")) {
            mt_price = data.getString("mt_price");
        }
        if (data.containsKey("order_id")) {
            order_id = data.getString("order_id");
        }
        if (data.containsKey("order_sn")) {
            order_sn = data.getString("order_sn");
        }
        if (data.containsKey("task_sn")) {
            task_sn = data.getString("task_sn");
        }
        if (data.containsKey("order_status")) {
            order_status = data.getString("order_status");
        }
        if (data.containsKey("remark")) {
            remark = data.getString("remark");
        }
        if (data.containsKey("state")) {
            state = data.getString("state");
        }
        if (data.containsKey("task_id")) {
            task_id = data.getString("task_id");
        }
        if (data.containsKey("task_require")) {
            task_require = data.getString("task_require");
        }
        if (data.containsKey("task_require_sub")) {
            task_require_sub = data.getString("task_require_sub");
        }
        if (data.containsKey("task_type")) {
            task_type = data.getString("task_type");
        }
        if (data.containsKey("xhs_prom_type")) {
            xhs_prom_type = data.getString("xhs_prom_type");
        }
        // order_card_type is read here but has no matching field in CardInfoBean.
        if (data.containsKey("order_card_type")) {
            order_card_type = data.getString("order_card_type");
        }
        if (data.containsKey("push_way")) {
            push_way = data.getString("push_way");
        }
    }
}
