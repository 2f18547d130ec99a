/*
 * Holds a gift name, order number, goods price and finish time, all as strings.
 */
package com.ht.httg.model.bean

data class FreebieDetailResponse(val gift_name: String,
                                 val order_sn: String,
                                 val goods_price: String,
                                 val finish_time: String
)
