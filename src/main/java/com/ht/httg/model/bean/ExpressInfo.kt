/*
 * Carries a status, a message and an optional ExpressResultInfo across Android Parcels.
 * writeToParcel writes the two strings, then the presence flag, then the nested result inline
 * through its own writeToParcel. The Creator reads these back in the same order and hands the
 * nested part to ExpressResultInfo.CREATOR.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ExpressInfo(val status: String, val msg: String, val result: ExpressResultInfo?) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        // a leading 1/0 marks whether a result follows
        result?.let {
            parcel.run {
                writeInt(1)
                it.writeToParcel(parcel,0)
            }
        }?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ExpressInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressInfo {
            // Reads strictly in write order, with Kotlin evaluating arguments left to right; each
            // !! throws if a string comes back null.
            return ExpressInfo(parcel.readString()!!,parcel.readString()!!,
                if (parcel.readInt() !=0) ExpressResultInfo.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ExpressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressInfo> = Creator()
    }

}
