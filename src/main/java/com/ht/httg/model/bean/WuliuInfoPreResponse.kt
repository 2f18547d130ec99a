/*
 * Sender, receive and weight may be null, but taskWuliu is required.
 */
package com.ht.httg.model.bean

data class WuliuInfoPreResponse(
    val yid: String,
    val orderId: String,
    val weight: String?,
    val sender: SenderOrReceiveBean?,
    val receive: SenderOrReceiveBean?,
    val taskWuliu: TaskWuliu
) {
    /**
     * Both nested fields, taskReceive and taskWeight, are non-null.
     */
    data class TaskWuliu(
        val taskReceive: SenderOrReceiveBean,
        val taskWeight: String
    )
}
