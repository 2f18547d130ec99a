/*
 * Holds one item's data the same way ZhongCao does, with its id read from "id" or "zt_id". cover
 * comes first here, videos may be null, and there are only two flags, with no isChoose.
 * writeToParcel and Creator must keep the same field order for these values to come back in the
 * right fields.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description: 主图
 */

@SuppressLint("ParcelCreator")
data class ZhuTu(
    val cover: String?,
    @SerializedName(value = "id", alternate = ["zt_id"])
    val id: String,
    val mt_id: String,
    var photos: String,
    val refuse_reason: String,
    val state: String?,
    var cus_show: String?,
    val videos: String?,
    var isSelf:Boolean = false,//是否是自己的
    var notShow:Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (cover, id, mt_id, photos, refuse_reason, state, cus_show, videos, isSelf,
     * notShow) is the contract createFromParcel reads against.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(id)
        parcel.writeString(mt_id)
        parcel.writeString(photos)
        parcel.writeString(refuse_reason)
        parcel.writeString(state)
        parcel.writeString(cus_show)
        parcel.writeString(videos)
        parcel.writeInt(if (isSelf) 1 else 0)
        parcel.writeInt(if (notShow) 1 else 0)

    }

    class Creator : Parcelable.Creator<ZhuTu> {
        override fun createFromParcel(parcel: Parcel): ZhuTu {
            // Only id, mt_id, photos and refuse_reason are forced non-null with !!. cover, state,
            // cus_show and videos may come back null.
            val zhuTu = ZhuTu(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readInt()!=0
                )
            return zhuTu
        }

        override fun newArray(size: Int): Array<ZhuTu?> {
            return arrayOfNulls<ZhuTu>(size)
        }
    }

    companion object {
        /**
         * As a static field, CREATOR is where the framework finds the creator when it rebuilds a
         * ZhuTu.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZhuTu> = Creator()
    }

}
