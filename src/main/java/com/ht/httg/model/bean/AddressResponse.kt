/*
 * Mutable address record that can pass through Android Parcels. It holds region values and labels,
 * recipient name and phone, a default flag and an update time. writeToParcel writes all thirteen
 * strings in declaration order, and the nested Creator, exposed as CREATOR, rebuilds the object by
 * reading them in that same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a no-argument instance has empty strings and is_default set to
 * "0".
 */
@SuppressLint("ParcelCreator")
data class AddressResponse(
    var id: String = "",
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var address: String = "",
    var detail: String = "",
    var receive_name: String = "",
    var receive_phone: String = "",
    var is_default: String = "0",
    var update_time: String = "",
    var province_label:  String = "",
    var city_label: String = "",
    var area_label: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is the layout of the parcel, so reordering or adding a write without
     * matching the reads in createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(province)
        writeString(city)
        writeString(county)
        writeString(address)
        writeString(detail)
        writeString(receive_name)
        writeString(receive_phone)
        writeString(is_default)
        writeString(update_time)
        writeString(province_label)
        writeString(city_label)
        writeString(area_label)
    }

    class Creator : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            // Arguments are positional, so the nth readString fills the nth constructor parameter;
            // !! throws if a null string comes back.
            return AddressResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = Creator()
    }
}
