/*
 * Holds the courier and shipment details of an order, filled by Gson and passed between Android
 * components as a Parcelable. For three fields, Gson accepts either the plain JSON key or its
 * "mt_"-prefixed alternate. writeToParcel writes thirteen values in a fixed order, and Creator
 * reads them back in that same order, so the two lists must always change together.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OrderExpress(
        @SerializedName(value = "express_company",alternate = ["mt_express_company"])
        var express_company: String,
        @SerializedName( value = "express_no",alternate = ["mt_express_no"])
        var express_no: String,
        var express_type: String,
        @SerializedName( value = "express_info",alternate = ["mt_express_info"])
        var express_info: String?,
        var pick_time:String,
        var pick_up_code:String,
        var courier_status: Int,
        var courier_phone: String,
        var courier_name: String,

        var sender_name: String,
        var sender_city_label: String,
        var receive_name: String,
        var receive_city_label: String
) : Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(express_company)
            writeString(express_no)
            writeString(express_type)
            // express_info is the only nullable field, so a null can be written here and is read
            // back without an assertion.
            writeString(express_info)
            writeString(pick_time)
            writeString(pick_up_code)
            // The single Int sits between strings, so read order must keep it in this exact slot.
            writeInt(courier_status)
            writeString(courier_phone)
            writeString(courier_name)
            writeString(sender_name)
            writeString(sender_city_label)
            writeString(receive_name)
            writeString(receive_city_label)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExpress> = Creator()
    }

    class Creator : Parcelable.Creator<OrderExpress> {
        override fun createFromParcel(parcel: Parcel): OrderExpress {
            with(parcel) {
                // Arguments follow the constructor order, which matches the write order; every
                // string except the fourth is asserted non-null.
                return OrderExpress(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<OrderExpress?> {
            // Returns an array of nulls of the given size.
            return arrayOfNulls(size)
        }
    }
}
