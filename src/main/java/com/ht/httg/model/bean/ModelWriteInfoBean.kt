/*
 * A Parcelable data class of eighteen nullable strings. writeToParcel writes every field in
 * declaration order, and CREATOR reads them back by position into the constructor, so the two
 * lists must stay in the same order. The nine fields after cub default to "" only when a caller
 * leaves them out of the constructor.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's ParcelCreator check is turned off here; the creator is the companion object named CREATOR
 * below.
 */
@SuppressLint("ParcelCreator")
data class ModelWriteInfoBean(
    var mt_id:String?,
    var modelType: String?,
    var birthday: String?,
    var height: String?,
    var weight: String?,
    var jacket: String?,
    var trousers: String?,
    var shoe: String?,
    var cub: String?,
    var pet: String? = "",
    var wx: String? = "",
    var phone: String? = "",
    var deliveryAddress: String? = "",
    var detailAddress: String? = "",
    var name: String? = "",
    var province_id: String? = "",
    var city_id: String? = "",
    var area_id: String? = ""
) : Parcelable {
    /**
     * The order of these writes is the contract that createFromParcel depends on; a null field is
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mt_id)
        parcel.writeString(modelType)
        parcel.writeString(birthday)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(jacket)
        parcel.writeString(trousers)
        parcel.writeString(shoe)
        parcel.writeString(cub)
        parcel.writeString(pet)
        parcel.writeString(wx)
        parcel.writeString(phone)
        parcel.writeString(deliveryAddress)
        parcel.writeString(detailAddress)
        parcel.writeString(name)
        parcel.writeString(province_id)
        parcel.writeString(city_id)
        parcel.writeString(area_id)
    }

    /**
     * Only strings are written, so there are no file descriptors to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelWriteInfoBean> {
        /**
         * Each readString result goes by position into the constructor, so all eighteen arguments
         * are filled and no default applies; a field written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): ModelWriteInfoBean {
            return ModelWriteInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ModelWriteInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
