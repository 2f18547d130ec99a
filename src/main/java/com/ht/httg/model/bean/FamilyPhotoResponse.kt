/*
 * Holds one family photo record (body measurements, clothing, photos, pet, audit status and a
 * selection flag) and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order and types. Reordering or adding a field on one side only shifts every
 * later read.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

// age	真人年龄
// height integer 身高
// weight integer 体重
// coat	string	上衣
// trousers	string	裤子
// shoes	string	鞋子
// cups	string	罩垮
// birthday    string 出生年月
@SuppressLint("ParcelCreator")
data class FamilyPhotoResponse(val mt_id: String,
                               val md_type: String,
                               val birthday: String,
                               val age: String?,
                               val height: Int,
                               val weight: Int,
                               val coat: String,
                               val trousers: String,
                               val shoes: String,
                               val cups: String,
                               val photo_list: String,
                               val photo_name: String,
                               val pet: String?,
                               val refuse_reason: String?,
                               val audit_status: String,
                               var isChoose:Boolean=false)  : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyPhotoResponse> = object : Parcelable.Creator<FamilyPhotoResponse>{
            override fun createFromParcel(source: Parcel): FamilyPhotoResponse {
                // Reads fields back in exactly the order writeToParcel writes them. Each !! throws
                // NullPointerException if a non-null field arrives as null, while age, pet and
                // refuse_reason stay nullable. The final int becomes isChoose, so 1 gives true and
                // 0 gives false.
                return FamilyPhotoResponse(source.readString()!!,source.readString()!!,source.readString()!!,source.readString(),source.readInt(),source.readInt(),
                        source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,source.readString(),
                        source.readString(),source.readString()!!,source.readInt()!= 0)
            }
            override fun newArray(size: Int): Array<FamilyPhotoResponse?> = arrayOfNulls(size)

        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(mt_id)
            writeString(md_type)
            writeString(birthday)
            writeString(age)
            writeInt(height)
            writeInt(weight)
            writeString(coat)
            writeString(trousers)
            writeString(shoes)
            writeString(cups)
            writeString(photo_list)
            writeString(photo_name)
            writeString(pet)
            writeString(refuse_reason)
            writeString(audit_status)
            // isChoose is written as 1 or 0 and decoded by the != 0 check in createFromParcel.
            writeInt(if (isChoose) 1 else 0)
        }
    }
}
