/*
 * Carries three strings about a return and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BackWuliu(
    val show_back: String,
    val can_back: String?,
    val back_refuse_reason: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(show_back)
        parcel.writeString(can_back)
        parcel.writeString(back_refuse_reason)
    }

    companion object CREATOR : Parcelable.Creator<BackWuliu> {
        override fun createFromParcel(parcel: Parcel): BackWuliu {
            // show_back is non-nullable, so the first read is asserted with !! and a parcel
            // holding null in that slot throws. The other two reads may return null.
            return BackWuliu(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BackWuliu?> {
            return arrayOfNulls(size)
        }
    }
}
