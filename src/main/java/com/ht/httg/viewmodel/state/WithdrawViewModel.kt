/*
 * Holds the withdrawal screen's state as data-binding observables. Each derived field is an
 * anonymous subclass built with its source observables as dependencies, so a change to tipInfo,
 * amount, userInfo or payChannel notifies the binding, which then re-reads the overridden get().
 * userInfo is copied once from appViewModel at construction, and later updates to the shared value
 * are not mirrored here.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.ext.formatAmount
import com.ht.httg.ext.formatMoney
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.redFont
import com.ht.httg.ext.toHtml
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.model.bean.WithdrawTipResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 提现视图模型
 */
class WithdrawViewModel : BaseViewModel() {
    val userInfo = ObservableParcelable<UserInfoResponse>()
    val tipInfo = ObservableField<WithdrawTipResponse>()

    val amount = StringObservableField()

    val tips = object : ObservableField<String>(tipInfo) {
        override fun get(): String? {
            // Turns literal backslash-n sequences in the server text into real line breaks, and
            // yields null when tipInfo or its tips is null.
            return tipInfo.get()?.tips?.replace("\\n", "\n")
        }
    }

    /**
     * Depends on amount, not withdrawAmount; the fee is amount times service_fee, e.g. "100" and
     * "0.01" give 1.0 before formatMoney, with both operands passed through parseDoubleOrZero.
     */
    val serviceFeeText = object : ObservableField<Spanned>(tipInfo, amount) {
        override fun get(): Spanned {
            //手续费：hn元
            return "手续费：".plus(
                redFont(formatMoney(
                amount.get().parseDoubleOrZero().times(
                    tipInfo.get()?.service_fee.parseDoubleOrZero()
                )
            )))
                .plus('元').toHtml()
        }
    }

    val feeVisibility = object : ObservableInt(tipInfo) {
        override fun get(): Int {
            // The fee row is shown only for a fee rate above zero, so a missing tipInfo hides it.
            return if (tipInfo.get()?.service_fee.parseDoubleOrZero() > 0) View.VISIBLE else View.GONE
        }
    }

    val balanceText = object : ObservableField<Spanned>(userInfo) {
        override fun get(): Spanned {
            //账户余额:hn元
            return "账户余额：".plus(redFont(
                userInfo.get()?.remain_amount?.formatAmount()
            )).plus('元').toHtml()
        }
    }

    val accountName = StringObservableField()

    val withdrawAmount = StringObservableField()

    //说明：alipay-支付宝 wechat-微信
    val payChannel = StringObservableField("alipay")

    /**
     * payChannel holds "alipay" or "wechat", and only "wechat" checks this box.
     */
    val wechatChecked = object : ObservableBoolean(payChannel) {
        override fun get(): Boolean {
            return payChannel.get() == "wechat"
        }
    }

    /**
     * Inverse of wechatChecked: GONE when wechat is selected and VISIBLE for any other channel.
     */
    val wechatVisibility = object : ObservableInt(payChannel) {
        override fun get(): Int {
            return if (payChannel.get() == "wechat") View.GONE else View.VISIBLE
        }
    }

    init {
        appViewModel.userInfo.run {
            userInfo.set(value)
        }
    }
}
