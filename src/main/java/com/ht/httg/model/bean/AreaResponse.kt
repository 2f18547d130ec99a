/*
 * Holds an area record with an optional list of nested child areas and flattens the whole tree
 * into an Android Parcel, depth first. writeToParcel and CREATOR.createFromParcel must keep
 * exactly the same field order, and each nested area is written and read by a recursive call to
 * the same method.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AreaResponse(
    val child: MutableList<AreaResponse>?,
    val id: Int,
    val name: String,
    val pid: Int,
    val zhq: Int,
    val zxs: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each child area
        if (child != null) {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (childBean in child) {
                // Because each child writes its full subtree here, all nested data comes before
                // the parent's id. For example, one child with no children writes 1, 1, then that
                // child's 0 and its own fields, then the parent's fields.
                childBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(pid)
        parcel.writeInt(zhq)
        parcel.writeInt(zxs)
    }

    companion object CREATOR : Parcelable.Creator<AreaResponse> {
        override fun createFromParcel(parcel: Parcel): AreaResponse {
            return AreaResponse(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val child: MutableList<AreaResponse> = ArrayList(size)
                    repeat(size) {
                        child.add(createFromParcel(parcel))
                    }
                    child
                } else {
                    null
                }, parcel.readInt(),
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AreaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
