/*
 * Holds an access token and an integer expiry, and is written to and read from a Parcel by hand.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LoginInfoResponse(
    val access_token: String,
    val expire_time: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(access_token)
            writeInt(expire_time)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads run in the same order as writeToParcel: the token first, then the int. Reading
            // a null token throws.
            LoginInfoResponse(
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<LoginInfoResponse?> = arrayOfNulls(size)
    }
}
