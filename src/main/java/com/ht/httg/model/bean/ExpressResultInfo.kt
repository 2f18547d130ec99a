/*
 * Parcels a detailed tracking result made of string fields around an optional list of ExpressList
 * entries. writeToParcel writes number and type, then a flag, a count and each entry inline, then
 * ten more strings. createFromParcel reads that sequence in the same order and builds the list
 * through ExpressList.CREATOR. Any change to field order must be made on both sides.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ExpressResultInfo( val number:String,val type:String ,val list: List<ExpressList>?,
                              val deliverystatus:String,val issign:String,
                              val expName:String,val expSite:String,val expPhone:String,
                              val logo:String,val courier:String,val courierPhone:String,
                              val updateTime:String,val takeTime:String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(type)
        // a leading 1/0 marks whether a list follows, then its size and items
        list?.let {
            parcel.run {
                writeInt(1)
                // The count tells the reader how many entries to consume, since the entries carry
                // no terminator.
                writeInt(list.size)
                for (item in list){
                    // Each entry writes its time and then its status straight into this parcel,
                    // with no per-item flag.
                    item.writeToParcel(this,0)
                }
            }
        }?: parcel.writeInt(0)
        parcel.writeString(deliverystatus)
        parcel.writeString(issign)
        parcel.writeString(expName)
        parcel.writeString(expSite)
        parcel.writeString(expPhone)
        parcel.writeString(logo)
        parcel.writeString(courier)
        parcel.writeString(courierPhone)
        parcel.writeString(updateTime)
        parcel.writeString(takeTime)
    }

    class Creator : Parcelable.Creator<ExpressResultInfo>{
        override fun createFromParcel(source: Parcel): ExpressResultInfo {

            val number = source.readString()!!
           val type = source.readString()!!
            // Flag 0 gives a null list, while flag 1 with count 0 gives an empty list, so null and
            // empty come back as different values.
            val list = if (source.readInt() !=0){
                val sum = source.readInt()
                val listArray = ArrayList<ExpressList>(sum)
                var temp = sum
                // Counts down from sum: with sum 3, it reads three entries and stops when temp
                // reaches 0.
                while (temp!=0){
                    listArray.add(ExpressList.CREATOR.createFromParcel(source))
                    --temp
                }
                listArray
            } else null
            // These ten reads must follow the list, in the same order writeToParcel used.
            val deliverystatus = source.readString()!!
           val  issign=source.readString()!!
          val  expName=source.readString()!!
          val  expSite=source.readString()!!
          val  expPhone=source.readString()!!
         val   logo=source.readString()!!
         val   courier=source.readString()!!
          val  courierPhone=source.readString()!!
          val  updateTime=source.readString()!!
         val   takeTime=source.readString()!!
            return ExpressResultInfo(number,type,list,deliverystatus,issign,
            expName,expSite,expPhone,logo,courier,
            courierPhone,updateTime,takeTime)
        }

        override fun newArray(size: Int): Array<ExpressResultInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressResultInfo> = Creator()
    }
}
