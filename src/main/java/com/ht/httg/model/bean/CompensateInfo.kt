/*
 * Holds one compensation claim as eleven nullable strings and lets Android move it between
 * components in a Parcel. writeToParcel flattens the fields in declaration order, and the CREATOR
 * companion rebuilds an instance by reading them back in that same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's creator check is silenced because the companion object named CREATOR supplies the
 * Parcelable.Creator.
 */
@SuppressLint("ParcelCreator")
data class CompensateInfo(
    val state: String?,
    val user_appeal_time: String?,
    val compensate_reason: String?,
    val compensate_id: String?,
    val kf_deal_status: String?,
    val deal_refuse_reason: String?,
    val mt_amount: String?,
    val user_appeal_ftime: String?,
    val user_appeal_file: String?,
    val user_appeal_reason: String?,
    val pay_type: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, and any field may be written
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(state)
            writeString(user_appeal_time)
            writeString(compensate_reason)
            writeString(compensate_id)
            writeString(kf_deal_status)
            writeString(deal_refuse_reason)
            writeString(mt_amount)
            writeString(user_appeal_ftime)
            writeString(user_appeal_file)
            writeString(user_appeal_reason)
            writeString(pay_type)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompensateInfo> {
        override fun createFromParcel(parcel: Parcel): CompensateInfo {
            return parcel.run {
                // Reads are positional, so the eleventh readString fills pay_type, and reordering
                // either side swaps values silently.
                CompensateInfo(
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString(), readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CompensateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
