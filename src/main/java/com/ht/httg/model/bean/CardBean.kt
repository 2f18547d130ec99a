/*
 * Holds a channel card's id, auth type, nickname and head icon and makes it Parcelable by hand,
 * writing the four strings in declaration order and reading them back in that order through
 * Creator.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CardBean(
    val channel_id: String,
    val auth_type: String,
    val auth_nickname: String?,
    val auth_headico: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel_id)
        parcel.writeString(auth_type)
        parcel.writeString(auth_nickname)
        parcel.writeString(auth_headico)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardBean> {
        override fun createFromParcel(parcel: Parcel): CardBean {
            // channel_id and auth_type are read with !!, so a null in either slot throws
            // NullPointerException.
            return CardBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardBean> = Creator()
    }
}
