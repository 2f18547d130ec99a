/*
 * Holds one delay record as five nullable strings that Android can pass between components through
 * a Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * the same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DelayInfo(
    val add_time: String?,
    val delay_time: String?,
    val delay_reason: String?,
    val delay_status: String?,
    val order_status: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This sequence is the wire format, so adding a field means changing both this method and
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(add_time)
            writeString(delay_time)
            writeString(delay_reason)
            writeString(delay_status)
            writeString(order_status)
        }
    }

    companion object CREATOR : Parcelable.Creator<DelayInfo> {
        override fun createFromParcel(parcel: Parcel): DelayInfo {
            return parcel.run {
                // The constructor arguments are positional, so the first readString becomes
                // add_time and the last becomes order_status.
                DelayInfo(
                    readString(), readString(), readString(),
                    readString(), readString()
                )
            }
        }

        override fun newArray(size: Int): Array<DelayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
