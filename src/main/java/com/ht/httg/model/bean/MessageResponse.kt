package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 消息会话 (extra MESSAGE_BEAN): id is the IM account.
 */
@SuppressLint("ParcelCreator")
data class MessageResponse(
    var id: String?,
    var name: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse = MessageResponse(
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<MessageResponse?> = arrayOfNulls(size)
    }
}
