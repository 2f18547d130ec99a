/*
 * Formats a payment record for a compensation screen: the amount due, the account balance, whether
 * a recharge button shows and whether the balance covers the amount. Every field depends on
 * paymentInfo, so setting it refreshes all four.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.model.bean.PaymentResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PaymentViewModel : BaseViewModel() {

    val paymentInfo = ObservableParcelable<PaymentResponse>()

    val compensateText = object : ObservableField<String>(paymentInfo) {
        override fun get(): String {
            return "需赔付商品价值 ${paymentInfo.get()?.compensate_amount} 元"
        }
    }

    val balanceText = object : ObservableField<String>(paymentInfo) {
        override fun get(): String {
            return "账户余额 ${paymentInfo.get()?.user_amount} 元"
        }
    }

    val rechargeVisibility = object : ObservableInt(paymentInfo) {
        override fun get(): Int {
            return if (paymentInfo.get()?.go_recharge == "1") View.VISIBLE else View.GONE
        }
    }

    /**
     * False until paymentInfo is set, and a missing amount counts as 0. For example, a balance of
     * 50 against 80 due gives false, and 80 against 80 gives true.
     */
    val sufficientBalance = object : ObservableBoolean(paymentInfo) {
        override fun get(): Boolean {
            if (paymentInfo.get() == null) return false
            val user_amount = paymentInfo.get()?.user_amount ?: 0f
            val compensate_amount = paymentInfo.get()?.compensate_amount ?: 0f
            return user_amount >= compensate_amount
        }

    }
}
