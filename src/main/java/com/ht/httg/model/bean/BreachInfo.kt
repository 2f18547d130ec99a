/*
 * Holds the state of a breach record and the user's appeal against it, all as nullable strings. It
 * travels between Android components as a Parcelable. writeToParcel and createFromParcel both
 * follow the constructor's parameter order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BreachInfo(
    val state: String?,
    val breach_reason: String?,
    val deal_refuse_reason: String?,
    val breach_id: String?,
    val user_appeal_time: String?,
    val kf_deal_status: String?,
    val user_appeal_ftime: String?,
    val user_appeal_file: String?,
    val user_appeal_reason: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these nine writes is the only thing that identifies each value in the parcel.
     * Reordering, adding or removing a field here without the same change in createFromParcel
     * shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(breach_reason)
        parcel.writeString(deal_refuse_reason)
        parcel.writeString(breach_id)
        parcel.writeString(user_appeal_time)
        parcel.writeString(kf_deal_status)
        parcel.writeString(user_appeal_ftime)
        parcel.writeString(user_appeal_file)
        parcel.writeString(user_appeal_reason)
    }

    companion object CREATOR : Parcelable.Creator<BreachInfo> {
        override fun createFromParcel(parcel: Parcel): BreachInfo {
            // The nine reads fill the constructor positionally. So the first string read becomes
            // state and the ninth becomes user_appeal_reason, matching the write order.
            return BreachInfo(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BreachInfo?> {
            return arrayOfNulls(size)
        }
    }
}
