/*
 * Holds the return-address fields of an order detail for data binding, and derives from
 * orderStatus and deliveryMode whether the recipient row is shown.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.model.bean.SellerReceiveAddress
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailBackAddressInfoViewModel : BaseViewModel() {

    val recipient = StringObservableField()
    val remark = StringObservableField()
    val receiveAddress = ObservableField<SellerReceiveAddress>()
    val orderStatus = StringObservableField()
    val deliveryMode = StringObservableField()

    /**
     * Notifies only when orderStatus changes, so deliveryMode must be set first. It is VISIBLE
     * only for status "8" with a mode other than "1": "8"/"2" is visible, "8"/"1" is gone.
     */
    val recipientVisibility = object : ObservableInt(orderStatus) {
        override fun get(): Int {
            return when {
                orderStatus.get() != "8" -> View.GONE
                deliveryMode.get() != "1" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
