/*
 * A Parcelable pair of non-null id and content strings. They are written and read back in that
 * same order through the CREATOR companion.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MsgGroupContentResponse(
    val id: String,
    var content: String
    ) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :Parcelable.Creator<MsgGroupContentResponse>{
        override fun createFromParcel(parcel: Parcel): MsgGroupContentResponse {
            // The reads must follow the write order of id, then content; !! throws if the parcel
            // yields null for either string.
            return MsgGroupContentResponse(parcel.readString()!!,parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<MsgGroupContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
