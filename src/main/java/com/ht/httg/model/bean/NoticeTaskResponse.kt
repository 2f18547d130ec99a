package com.ht.httg.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 通告列表项. notCare is local state only (the "not interested" mask).
 */
data class NoticeTaskResponse(
    @SerializedName(value = "id", alternate = ["task_id"])
    var id: String?,
    var goods_name: String?,
    var goods_pic: String?,
    var goods_price: String?,
    var budget_txt: String?,
    var fans_txt: String?,
    var format_time: String?,
    var bm_num: String?,//已报名人数
    var task_type: String?,
    var task_require: String?,
    var xhs_prom_type: String?,
    var connect_type: String?,//1微信联系
    var push_way: String?,
    var accept_offer: String?,
    var shop_cart: String?,
    var xhs_bm_status: String?,
    var audit_time: Long = 0,//审核时间, seconds
    var notCare: Boolean = false,
)
