/*
 * Pairs a zan string with an award string and passes both through an Android Parcel, writing and
 * reading them in that order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class AwardBean(
    val zan: String,
    val award: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zan)
        parcel.writeString(award)
    }

    companion object CREATOR : Parcelable.Creator<AwardBean> {
        /**
         * Both reads are cast to String, so a null in either field cannot be read back.
         */
        override fun createFromParcel(parcel: Parcel): AwardBean {
            return AwardBean(
                parcel.readString() as String,
                parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<AwardBean?> {
            return arrayOfNulls(size)
        }
    }
}
