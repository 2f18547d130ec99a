/*
 * Mutable holder of order and task details in which every field has a default, so an instance can
 * be built with no arguments.
 */
package com.ht.httg.model.bean

/**
 * Every property is a nullable var except push_way, which is non-null and is "0" when not given.
 */
data class NoticeCardInfoResponse(
    var goods_name: String? = null,
    var goods_pic: String? = null,
    var goods_price: String? = null,
    var goods_weight: String? = null,
    var is_dispute: String? = null,
    var mt_price: String? = null,
    var order_id: String? = null,
    var order_sn: String? = null,
    var order_status: String? = null,
    var remark: String? = null,
    var state: String? = null,
    var task_id: String? = null,
    var task_require: String? = null,
    var task_require_sub: String? = null,
    var task_type: String? = null,
    var push_way: String = "0",
    var xhs_prom_type: String? = null,
)
