/*
 * Describes one order-menu entry and flattens it into a Parcel field by field; createFromParcel
 * reads the same five values back in the same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderMenu(
    val num: Int,
    val title: String,
    val to_act: String,
    val type: Int,
    var showTip: Boolean = false
) : Parcelable {


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderMenu> {
        /**
         * title and to_act are unwrapped with !!, so a null string at either of those positions
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): OrderMenu {
            return OrderMenu(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderMenu?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(title)
        parcel.writeString(to_act)
        parcel.writeInt(type)
        // showTip is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (showTip) 1 else 0)
    }

}
