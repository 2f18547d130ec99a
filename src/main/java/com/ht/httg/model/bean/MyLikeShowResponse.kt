/*
 * Carries thirteen string properties, of which only the first three are non-null, and flattens
 * them into an Android Parcel. writeToParcel writes them in constructor order, and Creator reads
 * them back by position, so the two sequences must stay aligned.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MyLikeShowResponse(
    val head_ico: String,
    val id: String,
    val mt_name: String,
    val photos: String?,
    val send_order_num: String?,
    val title: String?,
    var like_user_id: String?,
    var like_photo_id: String?,
    var videos: String?,
    var cover: String?,
    var like_count: String?,
    var has_follow: String?,
    var has_like: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: each writeString has a matching readString at the same
     * position in createFromParcel, and nullable values are written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(head_ico)
        dest.writeString(id)
        dest.writeString(mt_name)
        dest.writeString(photos)
        dest.writeString(send_order_num)
        dest.writeString(title)
        dest.writeString(like_user_id)
        dest.writeString(like_photo_id)
        dest.writeString(videos)
        dest.writeString(cover)
        dest.writeString(like_count)
        dest.writeString(has_follow)
        dest.writeString(has_like)
    }

    class Creator : Parcelable.Creator<MyLikeShowResponse> {
        override fun createFromParcel(`in`: Parcel): MyLikeShowResponse {
            // Arguments map to the constructor by position. The first three use !! because
            // head_ico, id and mt_name are non-null, so a parcel holding null there throws
            // NullPointerException.
            return MyLikeShowResponse(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<MyLikeShowResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLikeShowResponse> = MyLikeShowResponse.Creator()
    }
}
