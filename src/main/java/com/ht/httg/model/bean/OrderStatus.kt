/*
 * Holds one order status record and passes it between Android components as a Parcelable. The
 * parcel constructor reads the seven strings in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds each instance through that constructor.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderStatus constructor(
    var order_id: String?,
    var seller_id: String?,
    val order_status: String,//订单状态
    val old_order_status: String,//旧状态
    val remark: String,//备注
    val add_time: String,//添加时间
    var recovery_id: String?
) : Parcelable {
    /**
     * Fields are read in constructor order. The status, old status, remark and time are asserted
     * with !!, so a parcel holding null at any of those positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * writeString accepts null, which lets the three nullable ids survive the round trip
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(seller_id)
        parcel.writeString(order_status)
        parcel.writeString(old_order_status)
        parcel.writeString(remark)
        parcel.writeString(add_time)
        parcel.writeString(recovery_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            return OrderStatus(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
