/*
 * Describes one notice task as Gson reads it from the detail JSON, and carries it between screens
 * as a Parcelable. The id is taken from either the "id" or the "task_id" key, and every field is
 * nullable, so a key the JSON lacks leaves null. writeToParcel and createFromParcel mirror each
 * other field by field: forty-four strings first, then three boxed Ints. CREATOR depends on that
 * fixed order, since a parcel stores values only by position.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 通告详情. extra_awards is a JSON text read with fromJson.
 */
@SuppressLint("ParcelCreator")
data class NoticeTaskDetailResponse(
    @SerializedName(value = "id", alternate = ["task_id"])
    var id: String?,
    var goods_name: String?,
    var goods_pic: String?,
    var goods_price: String?,
    var goods_link: String?,
    var goods_weight: String?,
    var task_type: String?,
    var task_require: String?,
    var xhs_prom_type: String?,
    var publish_channel: String?,
    var connect_type: String?,
    var push_way: String?,
    var accept_offer: String?,
    var shop_cart: String?,
    var mote_type: String?,
    var sex: String?,//1男 2女
    var min_age: String?,
    var max_age: String?,
    var require_num: String?,
    var photo_num: String?,
    var photo_demand: String?,
    var photo_sample: String?,
    var video_len: String?,
    var video_check: String?,
    var video_sample: String?,
    var show_face: String?,
    var tag_names: String?,
    var spec_names: String?,
    var fans_txt: String?,
    var budget_text: String?,
    var demand: String?,
    var jbyq: String?,
    var extra_awards: String?,
    var commission_rate: String?,
    var commerce_level: String?,
    var no_cityArr: String?,
    var return_address: String?,
    var close_date: String?,
    var commit_over_time: String?,
    var xhs_save_time: String?,
    var xhs_forever_save: String?,
    var self_conf: String?,
    var can_cancel: String?,
    var bm_num: String?,
    var has_baoming: Int?,//0未报名 1已报名 2被邀请
    var qudao_tips: Int?,
    var xhs_bm_status: Int?,
) : Parcelable {
    /**
     * 0 because no field holds a file descriptor; there are only strings and Ints.
     */
    override fun describeContents(): Int = 0

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first whichever JSON key filled it, so the parcelled object no longer depends on
        // the server's key name.
        parcel.writeString(id)
        parcel.writeString(goods_name)
        parcel.writeString(goods_pic)
        parcel.writeString(goods_price)
        parcel.writeString(goods_link)
        parcel.writeString(goods_weight)
        parcel.writeString(task_type)
        parcel.writeString(task_require)
        parcel.writeString(xhs_prom_type)
        parcel.writeString(publish_channel)
        parcel.writeString(connect_type)
        parcel.writeString(push_way)
        parcel.writeString(accept_offer)
        parcel.writeString(shop_cart)
        parcel.writeString(mote_type)
        parcel.writeString(sex)
        parcel.writeString(min_age)
        parcel.writeString(max_age)
        parcel.writeString(require_num)
        parcel.writeString(photo_num)
        parcel.writeString(photo_demand)
        parcel.writeString(photo_sample)
        parcel.writeString(video_len)
        parcel.writeString(video_check)
        parcel.writeString(video_sample)
        parcel.writeString(show_face)
        parcel.writeString(tag_names)
        parcel.writeString(spec_names)
        parcel.writeString(fans_txt)
        parcel.writeString(budget_text)
        parcel.writeString(demand)
        parcel.writeString(jbyq)
        // extra_awards is parcelled as its raw JSON text, unparsed, exactly as it came from the
        // server.
        parcel.writeString(extra_awards)
        parcel.writeString(commission_rate)
        parcel.writeString(commerce_level)
        parcel.writeString(no_cityArr)
        parcel.writeString(return_address)
        parcel.writeString(close_date)
        parcel.writeString(commit_over_time)
        parcel.writeString(xhs_save_time)
        parcel.writeString(xhs_forever_save)
        parcel.writeString(self_conf)
        parcel.writeString(can_cancel)
        parcel.writeString(bm_num)
        // The three Int fields come last and use writeValue, which records null as well as a
        // number; has_baoming, qudao_tips and xhs_bm_status must be read back in this order.
        parcel.writeValue(has_baoming)
        parcel.writeValue(qudao_tips)
        parcel.writeValue(xhs_bm_status)
    }

    companion object CREATOR : Parcelable.Creator<NoticeTaskDetailResponse> {
        /**
         * Purely positional. The first 44 reads are the strings id through bm_num, and the last
         * three are the boxed Ints has_baoming, qudao_tips and xhs_bm_status. A field added to the
         * constructor but not added at the same place in both methods shifts every later value,
         * for example an Int slot then receiving a string.
         */
        override fun createFromParcel(parcel: Parcel): NoticeTaskDetailResponse = NoticeTaskDetailResponse(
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
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
        )

        /**
         * Lets the framework build typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NoticeTaskDetailResponse?> = arrayOfNulls(size)
    }
}
