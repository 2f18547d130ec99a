/*
 * Carries the fans_num and auth_type strings between Android components by writing them into a
 * Parcel and rebuilding them through the nested Creator.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class QuDao(val fans_num:String,val auth_type:String):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuDao> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fans_num and then auth_type; createFromParcel reads them back in that same order, so
     * reordering either side would swap the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fans_num)
        parcel.writeString(auth_type)
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<QuDao> {
        override fun createFromParcel(source: Parcel): QuDao {
            return QuDao(source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<QuDao?> {
            return arrayOfNulls<QuDao>(size)
        }
    }
}
