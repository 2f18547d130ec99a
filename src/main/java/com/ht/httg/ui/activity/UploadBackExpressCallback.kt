/*
 * Receives the courier name, number and logistics values of an uploaded return express. Whatever
 * they hold, it posts a null value to the order-detail refresh channel.
 */
package com.ht.httg.ui.activity

import com.ht.httg.bus.LiveDataBus

object UploadBackExpressCallback :
    (String, String, String) -> Unit {
    override fun invoke(
        kdName: String,
        kdNo: String,
        wuliu: String
    ) {
        LiveDataBus.getInstance().channel("LIVEDATA_ORDER_DETAIL_REFRESH").postValue(null)
    }
}
