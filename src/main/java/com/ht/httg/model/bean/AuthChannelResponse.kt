/*
 * Holds a platform channel's authorization record as strings and passes it through an Android
 * Parcel. Seventeen strings are written and read by position, so writeToParcel and
 * createFromParcel must list the fields in the same order as the constructor. channel_id and
 * auth_state are mutable, so a parcel records whatever values they hold when writeToParcel runs.
 * The nullable fields default to empty strings only when built in code; a null that is written
 * comes back as null.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AuthChannelResponse(
    var channel_id: String,
    val auth_type: String,      //平台类型
    var auth_state: String,     //审核状态
    val auth_nickname: String? = "",//平台昵称
    val auth_headico: String? = "",//平台头像
    val refuse: String? = "",//拒绝理由
    val refuse_time: String? = "",//拒绝时间
    val fans_num: String? = "",//粉丝数
    val like_count: String? = "",//点赞数
    val collected_count: String? = "",//收藏数
    val zp_num: String? = "",//作品数
    val avg_zan: String? = "",//平均赞量
    val tiktok_window: String? = "",//	橱窗数量
    val ks_shop: String? = "",//	是否开通快手小店
    val live_express: String? = "",//直播战绩
    val commerce_sales: String? = "",//电商销售额
    val commerce_level: String? = "",//电商星级
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the optional fields need no presence flags, unlike
     * AreaResponse's child list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel_id)
        parcel.writeString(auth_type)
        parcel.writeString(auth_state)
        parcel.writeString(auth_nickname)
        parcel.writeString(auth_headico)
        parcel.writeString(refuse)
        parcel.writeString(refuse_time)
        parcel.writeString(fans_num)
        parcel.writeString(like_count)
        parcel.writeString(collected_count)
        parcel.writeString(zp_num)
        parcel.writeString(avg_zan)
        parcel.writeString(tiktok_window)
        parcel.writeString(ks_shop)
        parcel.writeString(live_express)
        parcel.writeString(commerce_sales)
        parcel.writeString(commerce_level)
    }

    companion object CREATOR : Parcelable.Creator<AuthChannelResponse> {
        override fun createFromParcel(parcel: Parcel): AuthChannelResponse {
            // The first three reads are cast to String, so channel_id, auth_type and auth_state
            // must have been written non-null or the cast fails. The remaining fourteen stay
            // nullable.
            return AuthChannelResponse(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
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
                parcel.readString()
            )
        }

        /**
         * The Parcelable contract uses this to build typed arrays, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<AuthChannelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
