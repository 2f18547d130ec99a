/*
 * Holds one item's data, filled by Gson (its id is read from either "id" or "zc_id") and copied
 * between Android components by hand-written Parcelable code. writeToParcel writes the fields in
 * constructor order, and Creator reads them back in that same order. The three flags travel as 0/1
 * ints. Any field added, removed or reordered must change both methods the same way, or the values
 * will shift into the wrong fields.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description: 种草
 */

@SuppressLint("ParcelCreator")
data class ZhongCao(
    @SerializedName(value = "id", alternate = ["zc_id"])
    val id: String,
    val mt_id: String,
    val photos: String,
    val videos: String,
    val state: String?,
    var cus_show: String?,
    val refuse_reason: String,
    val cover: String?,
    var isSelf:Boolean = false,//是否是自己的
    var isChoose:Boolean = false,//是否已选中
    var notShow:Boolean = false
) : Parcelable {
    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mt_id)
        parcel.writeString(photos)
        parcel.writeString(videos)
        parcel.writeString(state)
        parcel.writeString(cus_show)
        parcel.writeString(refuse_reason)
        parcel.writeString(cover)
        // Parcel has no boolean writer used here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isSelf) 1 else 0)
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeInt(if (notShow) 1 else 0)
    }

    class Creator : Parcelable.Creator<ZhongCao> {
        override fun createFromParcel(parcel: Parcel): ZhongCao {
            // The arguments follow writeToParcel's order. !! only on the non-null constructor
            // fields means a null there fails with an exception instead of building a bad object.
            val zhongCao = ZhongCao(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            return zhongCao
        }

        /**
         * Makes a null-filled array of the given size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ZhongCao?> {
            return arrayOfNulls<ZhongCao>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZhongCao> = Creator()
    }

}
