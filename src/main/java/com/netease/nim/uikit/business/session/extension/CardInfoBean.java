/*
 * Serializable holder of seventeen public string fields with no behavior. It shares its field
 * names with CardMsgAttachment, which adds order_card_type and task_sn.
 */
package com.netease.nim.uikit.business.session.extension;

import java.io.Serializable;

public class CardInfoBean implements Serializable {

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
    public String push_way;

}
