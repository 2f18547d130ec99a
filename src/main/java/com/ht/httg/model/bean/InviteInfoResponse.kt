/*
 * Holds twelve invite-related response fields and implements Parcelable by hand, so the object can
 * travel through a Parcel. writeToParcel writes the properties in declaration order, and
 * createFromParcel reads them back in exactly that order. The two sequences must stay aligned
 * field for field.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced because the companion object below is named CREATOR.
 */
@SuppressLint("ParcelCreator")
data class InviteInfoResponse(
    val invite_code: String,
    val invite_conf: Int,
    val invite_seller_img: String,
    val invite_seller_url: String,
    val invite_user_img: String,
    val invite_user_url: String,
    val total_invite_commission: String?,
    val share_title: String?,
    val share_img: String?,
    val total_mt_auth_num: Int,
    val total_mt_num: Int,
    val total_seller_num: Int,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(invite_code)
            writeInt(invite_conf)
            writeString(invite_seller_img)
            writeString(invite_seller_url)
            writeString(invite_user_img)
            writeString(invite_user_url)
            // These three nullable strings go in as written, and null is allowed here.
            writeString(total_invite_commission)
            writeString(share_title)
            writeString(share_img)
            writeInt(total_mt_auth_num)
            writeInt(total_mt_num)
            writeInt(total_seller_num)
        }
    }

    companion object CREATOR : Parcelable.Creator<InviteInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            InviteInfoResponse(
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString(),
                readInt(),
                readInt(),
                readInt()

            )
        }

        override fun newArray(size: Int): Array<InviteInfoResponse?> = arrayOfNulls(size)
    }
}
