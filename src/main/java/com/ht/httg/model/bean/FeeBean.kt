/*
 * Carries budget, fans and level as three strings and passes them between Android components
 * through a Parcel.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class FeeBean(var budget: String, var fans: String, var level: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        parcel.writeString(budget)
        parcel.writeString(fans)
        parcel.writeString(level)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeBean> = object : Parcelable.Creator<FeeBean> {
            override fun createFromParcel(parcel: Parcel): FeeBean {
                // Reads the three strings in written order. A null from the parcel makes !! throw
                // NullPointerException.
                return FeeBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FeeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
