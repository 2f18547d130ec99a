/*
 * Holds three nullable strings, receive_detail, receive_phone and receive_name, and writes them
 * into a Parcel, rebuilding them through the nested Creator that CREATOR exposes.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SellerReceiveAddress(
    val receive_detail:String?,
    val receive_phone:String?,
    val receive_name:String?
):Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where the Android
         * Parcelable mechanism looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellerReceiveAddress> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receive_detail)
        parcel.writeString(receive_phone)
        parcel.writeString(receive_name)
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<SellerReceiveAddress> {
        override fun createFromParcel(source: Parcel): SellerReceiveAddress {
            return SellerReceiveAddress(source.readString(),source.readString(),source.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SellerReceiveAddress?> {
            return arrayOfNulls<SellerReceiveAddress>(size)
        }
    }
}
