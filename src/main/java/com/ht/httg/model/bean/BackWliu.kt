/*
 * Carries the show_back, can_back and back_refuse_reason strings through an Android Parcel,
 * writing and reading them in that same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BackWliu(
    val show_back: String,
    val can_back: String?,
    val back_refuse_reason: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(show_back)
        parcel.writeString(can_back)
        parcel.writeString(back_refuse_reason)
    }

    companion object CREATOR : Parcelable.Creator<BackWliu> {
        override fun createFromParcel(parcel: Parcel): BackWliu {
            // Only show_back is cast to non-null String. can_back and back_refuse_reason keep any
            // null that was written.
            return BackWliu(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BackWliu?> {
            return arrayOfNulls(size)
        }
    }
}
