/*
 * Holds three nullable strings and makes them Parcelable so they can travel between Android
 * components. writeToParcel writes the fields in constructor order, and the nested Creator,
 * exposed through the static CREATOR field, reads them back in that same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChannelInfo(
    val auth_type: String?,
    val auth_nickname: String?,
    val channel_id: String?
):Parcelable {
    class Creator : Parcelable.Creator<ChannelInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            // Reads must follow writeToParcel's order exactly, because parcel strings are
            // positional and a swap would silently exchange field values.
            return ChannelInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth_type)
        parcel.writeString(auth_nickname)
        parcel.writeString(channel_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = Creator()
    }

}
