/*
 * Carries an account balance, a compensation amount, a recharge string and the order id as a
 * Parcelable. The parcel constructor and writeToParcel share one field order, and CREATOR builds
 * instances through that constructor.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentResponse(
    val user_amount: Float?,//账户余额
    val compensate_amount: Float?,//应补偿金额
    val go_recharge: String,
    var order_id: String
) : Parcelable {
    /**
     * Each nullable Float is preceded by an int flag, so a null balance reads back as null and not
     * as 0.0f.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * For example, a balance of 12.5 with a null compensation writes 1, 12.5, 0 and then the two
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user_amount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(user_amount)
        } else {
            parcel.writeInt(0)
        }
        if (compensate_amount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(compensate_amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(go_recharge)
        parcel.writeString(order_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse {
            return PaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
