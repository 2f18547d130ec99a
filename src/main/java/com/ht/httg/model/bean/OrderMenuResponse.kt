/*
 * Holds three lists of OrderMenu items (finish, online and spec) and flattens them into an Android
 * Parcel. Each list is written as its size followed by its items. The Parcel constructor reads
 * them back in the same finish, online, spec order, so both sides must change together.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderMenuResponse(
    val finish: MutableList<OrderMenu>,
    val online: MutableList<OrderMenu>,
    //规格
    val spec: MutableList<OrderMenu>
):Parcelable {

    /**
     * Each list is read as a count, then that many OrderMenu.CREATOR reads; a count of 0 gives an
     * empty ArrayList.
     */
    constructor(source: Parcel): this(
        ArrayList<OrderMenu>().apply { source.readInt().let { repeat(it){ add(OrderMenu.CREATOR.createFromParcel(source)) } } },
        ArrayList<OrderMenu>().apply { source.readInt().let { repeat(it){ add(OrderMenu.CREATOR.createFromParcel(source)) } } },
        ArrayList<OrderMenu>().apply { source.readInt().let { repeat(it){ add(OrderMenu.CREATOR.createFromParcel(source)) } } }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must mirror the Parcel constructor: with 2 finish items this writes 2, then
        // both items, and only then online's size.
        parcel.writeInt(finish.size)
        finish.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(online.size)
        online.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(spec.size)
        spec.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMenuResponse> = object : Parcelable.Creator<OrderMenuResponse> {
            override fun createFromParcel(source: Parcel): OrderMenuResponse {
                return OrderMenuResponse(source)
            }
            override fun newArray(size: Int): Array<OrderMenuResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
