/*
 * Turns the parcelable invite summary in inviteInfo into display values for data binding. Each
 * derived field names inviteInfo as its dependency, so setting inviteInfo notifies all four, and
 * each get recomputes from the current value.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.smallText
import com.ht.httg.ext.toHtml
import com.ht.httg.model.bean.InviteInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InviteViewModel : BaseViewModel() {

    val inviteInfo = ObservableParcelable<InviteInfoResponse>()

    /**
     * A missing response or count leaves only the smallText suffix, which then goes through
     * toHtml.
     */
    val mtNumText = object : ObservableField<Spanned>(inviteInfo) {
        override fun get(): Spanned = "${inviteInfo.get()?.total_mt_num ?: ""}${smallText("人")}".toHtml()
    }
    val mtAuthNumText = object : ObservableField<Spanned>(inviteInfo) {
        override fun get(): Spanned =
            "${inviteInfo.get()?.total_mt_auth_num ?: ""}${smallText("人")}".toHtml()
    }
    val sellerNumText = object : ObservableField<Spanned>(inviteInfo) {
        override fun get(): Spanned =
            "${inviteInfo.get()?.total_seller_num ?: ""}${smallText("人")}".toHtml()
    }
    /**
     * A null response or null commission shows "0.00"; otherwise the value goes through
     * divideToFixedString.
     */
    val commissionText = object : ObservableField<String>(inviteInfo) {
        override fun get(): String =
            inviteInfo.get()?.total_invite_commission?.let { divideToFixedString(it) } ?: "0.00"
    }

}
