/*
 * Holds one buyer-show video item that Gson fills from JSON and that is made Parcelable by hand.
 * The SerializedName alternates let the keys "age", "nick_name" and "video" fill the same fields
 * as "mt_age", "mt_name" and "videos". writeToParcel writes the sixteen fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so any new field must be
 * added at the same position in both lists.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BuyerShowVideoResponse(
    val cover: String?,
    val head_ico: String?,
    val id: String,
    @SerializedName(value = "mt_age", alternate = arrayOf("age"))
    val mt_age: String?,
    @SerializedName(value = "mt_name", alternate = arrayOf("nick_name"))
    val mt_name: String?,
    val mt_sex: String?,
    val province: String?,
    val send_order_num: String? = "0",
    val title: String?,
    val user_id: String,
    @SerializedName(value = "videos", alternate = arrayOf("video"))
    val videos: String,
    var like_count: String?,//点赞数
    var has_follow: String?,//是否已经关注
    var has_like: String?,
    var height: Int=0,
    var width: Int=0
) : Parcelable {

    /**
     * The fourteen strings go first and height and width go last as ints, matching the order of
     * the constructor arguments that the Creator reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(head_ico)
        parcel.writeString(id)
        parcel.writeString(mt_age)
        parcel.writeString(mt_name)
        parcel.writeString(mt_sex)
        parcel.writeString(province)
        parcel.writeString(send_order_num)
        parcel.writeString(title)
        parcel.writeString(user_id)
        parcel.writeString(videos)
        parcel.writeString(like_count)
        parcel.writeString(has_follow)
        parcel.writeString(has_like)
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BuyerShowVideoResponse> {
        override fun createFromParcel(parcel: Parcel): BuyerShowVideoResponse {
            // Each readString returns null where a null was written; the !! on id, user_id and
            // videos throws NullPointerException if one of those slots holds null.
            return BuyerShowVideoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BuyerShowVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android framework looks it up when
         * it unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerShowVideoResponse> = Creator()
    }
}
