/*
 * Holds a price reply as immutable values: an id, an order id and an optional list of channels,
 * each carrying its own fee, weight and pricing fields.
 */
package com.ht.httg.model.bean

/**
 * The list can be null, so callers must handle its absence apart from an empty list.
 */
data class WuliuYdPriceResponse(
    val yid: String,
    val orderId: String,
    val list: List<Channel>?
) {
    /**
     * Fees and prices are Strings while weights are Ints, and addWeightPrice is the only nullable
     * field.
     */
    data class Channel(
        val channelId: String,
        val channelName: String,
        val calcFeeWeight: Int,
        val preOrderFee: String,
        val preDeliveryFee: String,
        val preBjFee: String,
        val originalFee: String,
        val deliveryType: String,
        val deliveryBusiness: String,
        val limitWeight: Int,
        val lightGoods: Int,
        val calcFeeType: String,
        val price: String,
        val originalPrice: String,
        val bjRule: String,
        val bjRuleStr: String,
        val merchantCost: String,
        val addWeightPrice: String?
    )
}
