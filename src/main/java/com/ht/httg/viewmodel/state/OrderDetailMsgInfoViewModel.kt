/*
 * Holds the message-section state of an order detail for data binding: the current user, order
 * identifiers, remark, message list and a status-driven visibility. userInfo is set once from
 * appViewModel at construction and is not updated afterwards in this class. statusVisibility is
 * recomputed whenever orderStatus changes.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.OrderMessage
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.LongObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailMsgInfoViewModel  : BaseViewModel() {
    val userInfo = ObservableParcelable<UserInfoResponse>()
    val orderStatus = StringObservableField()
    val orderNo = StringObservableField()
    val remark = StringObservableField()
    val messages = ObservableField<MutableList<OrderMessage>>()
    val orderId = StringObservableField()

    /**
     * Hides the section for the listed status codes. For example, "10" gives GONE, while "8" or an
     * empty status gives VISIBLE.
     */
    val statusVisibility = object : ObservableInt(orderStatus) {
        override fun get(): Int {
            return when (orderStatus.get()) {
                "1",
                "10",
                "11",
                "12",
                "13",
                "14",
                "22",
                "23",
                "27" -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    val lastUpdateTime = LongObservableField(0)

    init {
        // LiveData.value is null until user info has been posted, in which case userInfo starts
        // out holding null.
        userInfo.set(appViewModel.userInfo.value)
    }
}
