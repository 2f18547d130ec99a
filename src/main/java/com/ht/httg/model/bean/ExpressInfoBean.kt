/*
 * Flat Parcelable record of one shipment's numbers, names, times, pickup code and courier details,
 * all nullable strings except the integer courier_status. writeToParcel and the Creator walk the
 * fields in one fixed order, so adding or moving a field means changing both in step.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ExpressInfoBean(val number:String?,val type:String?,val expName:String?,
                           val express_status:String?,val express_time:String?,val express_add_time:String?,
                           val courier_status:Int,val pick_time:String?,val pick_up_code:String?,val courier_phone:String?,val courier_name:String?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeString(expName)
        parcel.writeString(express_status)
        parcel.writeString(express_time)
        parcel.writeString(express_add_time)
        // The only int field; the reader calls readInt at this same position, between
        // express_add_time and pick_time.
        parcel.writeInt(courier_status)
        parcel.writeString(pick_time)
        parcel.writeString(pick_up_code)
        parcel.writeString(courier_phone)
        parcel.writeString(courier_name)
    }

    class Creator : Parcelable.Creator<ExpressInfoBean> {
        override fun createFromParcel(parcel: Parcel): ExpressInfoBean {
            // Kotlin evaluates arguments left to right, so these reads line up with the write
            // order; there is no !! here because every string field accepts null.
            return ExpressInfoBean(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
            ,parcel.readString(),parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ExpressInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressInfoBean> = Creator()
    }

}
