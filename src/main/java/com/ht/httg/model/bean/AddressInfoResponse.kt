/*
 * Wraps one address string so it can pass through Android Parcels: writeToParcel writes the
 * string, and the nested Creator, exposed as CREATOR, reads it back.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddressInfoResponse(
    val addr_info: String
) : Parcelable {
    class Creator : Parcelable.Creator<AddressInfoResponse> {
        /**
         * Throws a NullPointerException if the parcel yields a null string at this position.
         */
        override fun createFromParcel(source: Parcel): AddressInfoResponse = AddressInfoResponse(source.readString()!!)
        override fun newArray(size: Int): Array<AddressInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfoResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addr_info)
    }
}
