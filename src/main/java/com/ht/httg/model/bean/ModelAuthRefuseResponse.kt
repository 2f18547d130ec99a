/*
 * Lets the reason a model authentication was refused travel between screens as a Parcelable:
 * writeToParcel stores the one string and CREATOR rebuilds the object from it.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 模特认证未通过原因 (center/authrefuse): refuse_reason is empty while the authentication is not refused.
 */
@SuppressLint("ParcelCreator")
class ModelAuthRefuseResponse(val refuse_reason: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null reason is written as a null string and read back as null, so the nullable field
        // survives the round trip.
        parcel.writeString(refuse_reason)
    }

    companion object CREATOR : Parcelable.Creator<ModelAuthRefuseResponse> {
        override fun createFromParcel(parcel: Parcel): ModelAuthRefuseResponse = ModelAuthRefuseResponse(parcel.readString())

        override fun newArray(size: Int): Array<ModelAuthRefuseResponse?> = arrayOfNulls(size)
    }
}
