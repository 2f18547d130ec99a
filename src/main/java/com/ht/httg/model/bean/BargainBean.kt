/*
 * Carries an order id and two price strings as a Parcelable. The three fields are written and read
 * in the same fixed order: order_id, mt_price, then refusal_price.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BargainBean(
    val order_id: String?,
    val mt_price: String?,
    val refusal_price: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(mt_price)
        parcel.writeString(refusal_price)
    }

    companion object CREATOR : Parcelable.Creator<BargainBean> {
        override fun createFromParcel(parcel: Parcel): BargainBean {
            // Every field is nullable, so a null written by writeToParcel is read back as null
            // without an assertion.
            return BargainBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BargainBean?> {
            return arrayOfNulls(size)
        }
    }
}
