/*
 * Holds one order message with its type, text, times and nickname and avatar fields, and lets it
 * pass through an Android Parcel. writeToParcel writes the eight strings in declaration order, and
 * CREATOR reads them back by position in that same order, so no field can be reordered on one side
 * only.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderMessage(
    val type:String,
    val content: String,
    val read_time: String,
    val add_time: String,
    //顾客昵称
    var user_nick: String?,
    //顾客头像地址
    var user_head: String?,
    //商家昵称
    var seller_nick: String?,
    var head_ico: String?

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(read_time)
        parcel.writeString(add_time)
        // The last four fields are nullable, so these writes may put null into the parcel.
        parcel.writeString(user_nick)
        parcel.writeString(user_head)
        parcel.writeString(seller_nick)
        parcel.writeString(head_ico)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMessage> = object : Parcelable.Creator<OrderMessage> {
            override fun createFromParcel(source: Parcel): OrderMessage {
                // The first four reads are asserted non-null to match type, content, read_time and
                // add_time, and the last four stay nullable; a null in an asserted slot throws
                // NullPointerException here.
                return OrderMessage(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<OrderMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
