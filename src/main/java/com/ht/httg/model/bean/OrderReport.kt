/*
 * Represents one order report record with photos, videos, refusal and audit details and note
 * links, and makes it Parcelable. All fifteen string fields are written in declaration order and
 * read back by position in CREATOR. Adding, removing or reordering a property therefore means
 * changing writeToParcel and createFromParcel together, or every later field shifts into the wrong
 * property.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 订单举报数据的数据类
 *
 * @property user_id 用户id
 */
@SuppressLint("ParcelCreator")
data class OrderReport(
    val id: String?,
    val user_id: String,
    val photos: String?,
    val refuse_img: String?,
    val refuse_reason: String,
    val state: String?,
    val videos: String?,
    val add_time: String?,
    val audit_msg: String?,
    val update_time: String,
    val cover: String?,
    val cover_video: String?,
    val sel_index: String?,
    val xhs_note_url: String?,
    val xhs_note_str: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable properties such as id, photos and state may be written as null, and readString
     * returns them as null on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(photos)
        parcel.writeString(refuse_img)
        parcel.writeString(refuse_reason)
        parcel.writeString(state)
        parcel.writeString(videos)
        parcel.writeString(add_time)
        parcel.writeString(audit_msg)
        parcel.writeString(update_time)
        parcel.writeString(cover)
        parcel.writeString(cover_video)
        parcel.writeString(sel_index)
        parcel.writeString(xhs_note_url)
        parcel.writeString(xhs_note_str)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReport> = object : Parcelable.Creator<OrderReport> {
            override fun createFromParcel(source: Parcel): OrderReport {
                // Only the second, fifth and tenth reads (user_id, refuse_reason, update_time) use
                // !!, matching the only non-null properties; a null in those slots would throw
                // NullPointerException here.
                return OrderReport(
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Parcel uses this for typed arrays, and every slot starts as null until it is filled.
            override fun newArray(size: Int): Array<OrderReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
