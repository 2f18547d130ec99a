/*
 * Lets a record of a date, a list of AwardBean and a list of FeeBean pass through an Android
 * Parcel. writeToParcel writes the date first, then each list as a count followed by its items.
 * CREATOR.createFromParcel reads them back in that same order, so both sides must change together
 * or the fields will be read wrongly.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's warning about a missing CREATOR is suppressed because the companion object named CREATOR
 * fills that role.
 */
@SuppressLint("ParcelCreator")
data class NoticeExtraAwardBean(
    val date: String,
    val cond: List<AwardBean>,
    val fee: MutableList<FeeBean>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(cond.size)
        for (cond in cond) {
            cond.writeToParcel(parcel, 0)
        }
        parcel.writeInt(fee.size)
        for (fee in fee) {
            fee.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NoticeExtraAwardBean> {
        override fun createFromParcel(parcel: Parcel): NoticeExtraAwardBean {
            val date = parcel.readString()!!
            var size = parcel.readInt()
            val creaetCond: MutableList<AwardBean> = ArrayList(size)
            // Counts down from the stored size, so a stored count of zero adds no items.
            while (size != 0) {
                creaetCond.add(AwardBean.CREATOR.createFromParcel(parcel))
                size--
            }


            var size2 = parcel.readInt()
            val creaetFee: MutableList<FeeBean> = ArrayList(size2)
            while (size2 != 0) {
                creaetFee.add(FeeBean.CREATOR.createFromParcel(parcel))
                size2--
            }
            return NoticeExtraAwardBean(date, creaetCond, creaetFee)
        }

        override fun newArray(n: Int) = arrayOfNulls<NoticeExtraAwardBean>(n)
    }
}
