/*
 * Holds three non-null strings, with the price kept as text rather than a number.
 */
package com.ht.httg.model.bean

data class CommissionDetailResponse(
    val order_sn:String,//订单编号
    val mt_price :String,//价格
    val finish_time : String,//完成时间
)
