package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 优质麻豆申请 (center/getupgradeitem); an empty id means no application yet.
 */
@SuppressLint("ParcelCreator")
data class ApplyHighLevelResponse(
    var id: String?,
    var state: String?,//1审核中 3已拒绝
    var message: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(state)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ApplyHighLevelResponse> {
        override fun createFromParcel(parcel: Parcel): ApplyHighLevelResponse = ApplyHighLevelResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ApplyHighLevelResponse?> = arrayOfNulls(size)
    }
}
