/*
 * Single time and status entry, written as two strings and read back in that order by its Creator;
 * ExpressResultInfo parcels a list of these inline.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ExpressList(val time:String, val status:String) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(time)
            writeString(status)
        }
    }

    class Creator : Parcelable.Creator<ExpressList>{
        override fun createFromParcel(source: Parcel): ExpressList {
            // Both reads use !!, so a null string would throw NullPointerException; the non-null
            // fields never write one.
            return ExpressList(source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpressList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressList> = Creator()
    }
}
