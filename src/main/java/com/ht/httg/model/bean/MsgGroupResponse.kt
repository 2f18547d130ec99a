/*
 * Holds a named group of MsgGroupContentResponse items plus a mutable isSelect flag, and Gson
 * fills id from either the "id" or the "group_id" key. writeToParcel and Creator.createFromParcel
 * mirror each other field by field, so a change to one must be made to the other in the same
 * order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MsgGroupResponse(
    @SerializedName(value = "id", alternate = ["group_id"])
    val id: String,
    var name: String,
    val data: List<MsgGroupContentResponse>?,
    var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // A 1/0 marker comes before the list so that a null list comes back as null rather than
        // empty; for example, two items write 1, then 2, then both items.
        if (data != null) {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (curr in data) {
                curr.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<MsgGroupResponse> {
        override fun createFromParcel(`in`: Parcel): MsgGroupResponse {
            val id = `in`.readString()!!
            val name = `in`.readString()!!
            var data: ArrayList<MsgGroupContentResponse>? = null
            // The marker is read first; 0 means data was null, and no size or items follow it.
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    val tmpData = MsgGroupContentResponse.CREATOR.createFromParcel(`in`)
                    data.add(tmpData)
                }
            }
            // isSelect travels as an int, with any nonzero value read back as true.
            val isSelect = `in`.readInt() != 0
            return MsgGroupResponse(id, name, data, isSelect)
        }

        override fun newArray(size: Int): Array<MsgGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsgGroupResponse> = MsgGroupResponse.Creator()
    }

}
