/*
 * Holds code, flowId, authUrl, originalUrl and expire, and makes them Parcelable so they can
 * travel in a Parcel; writeToParcel and Creator.createFromParcel must walk the fields in the same
 * order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RealNameResponse(
    var code: String,
    var flowId:String,
    var authUrl:String,
    var originalUrl:String,
    var expire:Long
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealNameResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings go first and expire goes last as a long; the Creator reads them back in
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(flowId)
        parcel.writeString(authUrl)
        parcel.writeString(originalUrl)
        parcel.writeLong(expire)
    }

    class Creator:Parcelable.Creator<RealNameResponse>{
        override fun createFromParcel(parcel:Parcel):RealNameResponse{
            return RealNameResponse(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<RealNameResponse?> {
            return arrayOfNulls<RealNameResponse>(size)
        }

    }

}
