package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 明星秀 item of the model home page.
 */
@SuppressLint("ParcelCreator")
data class Mjx(
    var id: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Mjx> {
        override fun createFromParcel(parcel: Parcel): Mjx = Mjx(
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Mjx?> = arrayOfNulls(size)
    }
}
