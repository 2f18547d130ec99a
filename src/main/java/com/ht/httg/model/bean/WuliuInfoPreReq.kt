/*
 * Holds one orderId, which Gson writes and reads under the key order_id.
 */
package com.ht.httg.model.bean

import com.google.gson.annotations.SerializedName

data class WuliuInfoPreReq(
    @SerializedName("order_id") val orderId: String
)
