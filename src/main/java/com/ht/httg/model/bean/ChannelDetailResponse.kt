/*
 * Holds one channel card's details as 34 nullable strings, including counts and prices, and
 * implements Parcelable so the object can be put into a Parcel. writeToParcel and the CREATOR
 * companion work as a pair: the writer emits one string per field, and createFromParcel rebuilds
 * the object from the same sequence, so the two must always change together. As a data class it
 * also gets equality, copy and toString over every constructor field.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 渠道名片详情 (mote/carddetail).
 */
@SuppressLint("ParcelCreator")
data class ChannelDetailResponse(
    var channel_id: String?,
    var author_id: String?,
    var auth_type: String?,
    var auth_state: String?,
    var auth_url: String?,
    var auth_nickname: String?,
    var auth_headico: String?,
    var user_sex: String?,
    var desc: String?,
    var refuse: String?,
    var fans_num: String?,
    var like_count: String?,
    var collected_count: String?,
    var zp_num: String?,
    var avg_zan: String?,
    var weixin: String?,
    var phone: String?,
    var tiktok_window: String?,
    var live_express: String?,
    var ks_shop: String?,
    var commerce_level: String?,
    var commerce_sales: String?,
    var commerce_img: String?,
    var commerce_sales_img: String?,
    var bb_imgtext_price: String?,
    var bb_video_price: String?,
    var bb_video_sixprice: String?,
    var fbb_imgtext_price: String?,
    var fbb_video_price: String?,
    var fbb_video_sixprice: String?,
    var tag_ids: String?,
    var spec_ids: String?,
    var tag_names: String?,
    var spec_names: String?,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written; only strings are.
     */
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and records it, so an absent field comes back as null rather
        // than as an empty string.
        parcel.writeString(channel_id)
        parcel.writeString(author_id)
        parcel.writeString(auth_type)
        parcel.writeString(auth_state)
        parcel.writeString(auth_url)
        parcel.writeString(auth_nickname)
        parcel.writeString(auth_headico)
        parcel.writeString(user_sex)
        parcel.writeString(desc)
        parcel.writeString(refuse)
        parcel.writeString(fans_num)
        parcel.writeString(like_count)
        parcel.writeString(collected_count)
        parcel.writeString(zp_num)
        parcel.writeString(avg_zan)
        parcel.writeString(weixin)
        parcel.writeString(phone)
        parcel.writeString(tiktok_window)
        parcel.writeString(live_express)
        parcel.writeString(ks_shop)
        parcel.writeString(commerce_level)
        parcel.writeString(commerce_sales)
        parcel.writeString(commerce_img)
        parcel.writeString(commerce_sales_img)
        parcel.writeString(bb_imgtext_price)
        parcel.writeString(bb_video_price)
        parcel.writeString(bb_video_sixprice)
        parcel.writeString(fbb_imgtext_price)
        parcel.writeString(fbb_video_price)
        parcel.writeString(fbb_video_sixprice)
        // A new field needs a writeString at its declaration position here and a readString at the
        // same position below. One write without a matching read shifts every later field; for
        // example, tag_names would be read into spec_names.
        parcel.writeString(tag_ids)
        parcel.writeString(spec_ids)
        parcel.writeString(tag_names)
        parcel.writeString(spec_names)
    }

    /**
     * Naming the companion CREATOR makes it visible from Java as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelDetailResponse> {
        /**
         * Each readString consumes the next string, and Kotlin evaluates arguments left to right,
         * so the k-th call fills the k-th constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): ChannelDetailResponse = ChannelDetailResponse(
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
            parcel.readString(),
        )

        /**
         * Returns an array of nulls of the requested size, for filling when arrays of this type
         * are read back.
         */
        override fun newArray(size: Int): Array<ChannelDetailResponse?> = arrayOfNulls(size)
    }
}
