package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 模特认证未通过原因 (center/authrefuse). No field of it is read yet, so it carries none.
 */
@SuppressLint("ParcelCreator")
class ModelAuthRefuseResponse : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<ModelAuthRefuseResponse> {
        override fun createFromParcel(parcel: Parcel): ModelAuthRefuseResponse = ModelAuthRefuseResponse()

        override fun newArray(size: Int): Array<ModelAuthRefuseResponse?> = arrayOfNulls(size)
    }
}
