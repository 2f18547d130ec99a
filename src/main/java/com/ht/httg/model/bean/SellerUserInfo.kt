/*
 * Bundles head_ico, nick_name and user_id as nullable strings that are written to and read from a
 * Parcel in that order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SellerUserInfo(
    val head_ico:String?,
    val nick_name:String?,
    val user_id:String?
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerUserInfo> = Creator()
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(head_ico)
        parcel.writeString(nick_name)
        parcel.writeString(user_id)
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<SellerUserInfo> {
        override fun createFromParcel(source: Parcel): SellerUserInfo {
            // Because the fields are nullable, a null string read from the Parcel is accepted as
            // it is.
            return SellerUserInfo(source.readString(),source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<SellerUserInfo?> {
            return arrayOfNulls<SellerUserInfo>(size)
        }
    }
}
