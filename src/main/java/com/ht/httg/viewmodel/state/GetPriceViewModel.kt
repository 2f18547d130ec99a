/*
 * Holds payment settings and pay info for a compensation payment. Three display strings are
 * derived from payment and recomputed when it changes. No derived fields depend on payInfo.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.ext.subtractFloats
import com.ht.httg.model.bean.PayInfoResponse
import com.ht.httg.model.bean.PaymentResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GetPriceViewModel : BaseViewModel() {

    /**
     * 支付配置
     */
    val payment = ObservableParcelable<PaymentResponse?>()

    /**
     * 支付信息
     */
    val payInfo = ObservableParcelable<PayInfoResponse?>()

    /**
     * 需赔付商品价值xx元
     */
    val compensateText = object : ObservableField<String>(payment) {
        override fun get(): String {
            // When payment is null, the string template prints null for the amount.
            return "需赔付商品价值 ${payment.get()?.compensate_amount} 元"
        }
    }

    /**
     * 当前余额xx元
     */
    val balanceText = object : ObservableField<String>(payment) {
        override fun get(): String {
            return "当前余额 ${payment.get()?.user_amount} 元"
        }
    }

    /**
     * 差额
     */
    val priceDiff = object: ObservableField<String>(payment) {
        override fun get(): String {
            // Subtracts user_amount from compensate_amount through subtractFloats. A missing
            // payment or amount counts as 0f, so with no payment loaded both operands are 0f.
            return "￥${subtractFloats(payment.get()?.compensate_amount ?: 0f, payment.get()?.user_amount ?: 0f)}"
        }
    }
}
