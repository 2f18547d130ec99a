/*
 * Carries a recharge order number and the Alipay payment data, both non-null, as a Parcelable. Its
 * constructor reads the two strings in the order writeToParcel writes them.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PayInfoResponse(
    val recharge_id: String,//充值单号
    val alipay_data: String//支付宝支付数据
) : Parcelable {
    /**
     * The !! assertions throw NullPointerException if either string was parceled as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recharge_id)
        parcel.writeString(alipay_data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PayInfoResponse {
            return PayInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
