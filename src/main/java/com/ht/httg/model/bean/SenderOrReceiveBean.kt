/*
 * Holds one party's address data (province, city and area codes with their labels, street address,
 * name, mobile and detail) and passes it between Android components as a Parcelable. writeToParcel
 * writes the ten fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two methods must always change together.
 */
package com.ht.httg.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills mobile from JSON under either the key mobile or the key phone.
 */
data class SenderOrReceiveBean(var province: Int,
                               var provinceLabel: String,
                               var city: Int,
                               var cityLabel: String,
                               var area: Int,
                               var areaLabel: String,
                               var address: String,
                               var name: String,
                               @SerializedName(
                                   value = "mobile",
                                       alternate = ["phone"]
                               ) var mobile: String,
                               var detail: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SenderOrReceiveBean> {
        override fun createFromParcel(parcel: Parcel): SenderOrReceiveBean {
            // Reads ints and strings in exactly the order writeToParcel wrote them; each !! throws
            // NullPointerException if a string read comes back null.
            return SenderOrReceiveBean(
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SenderOrReceiveBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(province)
        parcel.writeString(provinceLabel)
        parcel.writeInt(city)
        parcel.writeString(cityLabel)
        parcel.writeInt(area)
        parcel.writeString(areaLabel)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(detail)
    }
}
