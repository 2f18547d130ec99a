/*
 * Holds a model's home-page profile and makes it Parcelable, so the whole profile can be passed
 * between screens. A Parcel has no field names, so writeToParcel and createFromParcel must walk
 * the nineteen fields in the same order, and the constructor arguments are filled purely by
 * position. Strings go through writeString and readString. The two nullable Int fields use
 * writeValue and readValue, so a null type or sex stays null instead of becoming a number.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 模特主页信息 (mtinfo of the model detail and the editable profile).
 */
@SuppressLint("ParcelCreator")
data class ModelMainInfoResponse(
    var mt_id: String?,
    var md_type: Int?,//模特类型
    var nick_name: String?,
    var head_ico: String?,//头像
    var bg_cover: String?,//主页背景
    var autograph: String?,//签名
    var age: String?,
    var mt_sex: Int?,//1男 2女
    var height: String?,
    var weight: String?,
    var coat: String?,
    var trousers: String?,
    var shoes: String?,
    var cups: String?,
    var province_name: String?,
    var city_name: String?,
    var area_name: String?,
    var weixin: String?,
    var phone: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mt_id)
        // writeValue tags the value with its type, so a null md_type is written as a null marker
        // and readValue returns null; writeInt would not accept null.
        parcel.writeValue(md_type)
        parcel.writeString(nick_name)
        parcel.writeString(head_ico)
        parcel.writeString(bg_cover)
        parcel.writeString(autograph)
        parcel.writeString(age)
        // The same boxed write as md_type; reading this position with readString would misread
        // every later field.
        parcel.writeValue(mt_sex)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(coat)
        parcel.writeString(trousers)
        parcel.writeString(shoes)
        parcel.writeString(cups)
        parcel.writeString(province_name)
        parcel.writeString(city_name)
        parcel.writeString(area_name)
        parcel.writeString(weixin)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<ModelMainInfoResponse> {
        /**
         * Each read fills the constructor parameter at the same position. A new field must go in
         * at the same place here, in writeToParcel and in the constructor.
         */
        override fun createFromParcel(parcel: Parcel): ModelMainInfoResponse = ModelMainInfoResponse(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Lets the framework build typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ModelMainInfoResponse?> = arrayOfNulls(size)
    }
}
