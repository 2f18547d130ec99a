/*
 * Holds one order record, made of many string fields and several optional nested objects, and
 * flattens it into an Android Parcel so it can be passed between components. Parcel data is read
 * by position. writeToParcel writes each field in constructor order, and CREATOR.createFromParcel
 * must read them back in exactly that order, so any field added, removed or reordered on one side
 * must be mirrored on the other. Each nullable nested object is preceded by an int flag, 1 when
 * present and 0 when null, which the reader checks before handing off to that type's own CREATOR.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's ParcelCreator check is suppressed here; the Creator is supplied by the companion object
 * named CREATOR below.
 */
@SuppressLint("ParcelCreator")
class OrderInfoResponse(
    val order_id: String,
    val task_sn: String,
    val order_sn: String,
    val add_time: String?,
    val goods_pic: String,
    val goods_name: String,
    val goods_price: String,
    val task_require: String,
    val task_type: String,
    val promise_commit_time: String,
    val response_time_set: String?,
    val connect_over_time: String?,
    val status: Int,
    val mt_price: String,
    val cancel_reason: String?,
    val refuse_reason: String?,
    val express_info: ExpressInfoBean?,
    val wechat: String?,
    val task_id: String,
    val state: String?,
    val is_dispute: String?,
    val is_breach: String?,
    var has_report: String?,
    val dispute_reason: String?,
    val dispute_id: String?,
    val user_appeal_time: String?,
    val user_appeal_ftime: String?,
    val user_appeal_file: String?,
    val user_appeal_reason: String?,
    val deal_refuse_reason: String?,
    val connect_type: String?,
    val qq: String?,
    val can_upload: String?,
    val xhs_forever_save: String?,
    val xhs_save_time: String?,
    val dsh_has_appeal: String?,
    val djh_has_appeal: String?,
    val dsh_wuliu_over_time: String?,
    val xuantu: String?,
    val seller_id: String,
    val seller_express_id: String?,
    val mt_express_id: String?,
    val is_compensate: String?,
    val compensate_amount: String?,
    val xhs_prom_type: String?,
    val update_time: String?,
    val cancel_user_type: String?,
    var breach: BreachInfo?,
    var delay: DelayInfo?,
    val mt_express: OrderExpress?,
    val seller_express: OrderExpress?,
    var compensate: CompensateInfo?,
    var user_info: SellerUserInfo?,
    val channel_info: ChannelInfo?,
    var video_len: String?,
    var video_check: String?,
    var photo_num: String?,
    var new_seller_tips: String?,
    var finish_tips: String?,
    val countdown_time: String?,
    val compensation_countdown_time: String?,
    val order_refusal: BargainBean?,
    val goods_weight: String?,
    val push_way: String?,
    val over_serious: String,
    val yida_wuliu:String,
    val mt_express_price:String?,
    val backwliu :BackWliu?
) : Parcelable {

    // Returns 0, declaring no special contents such as file descriptors in the flattened form.
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderInfoResponse> {
        override fun createFromParcel(parcel: Parcel): OrderInfoResponse {
            // Arguments are read in the order writeToParcel wrote them. Strings for non-null
            // constructor parameters are unwrapped with !!, so a parcel holding null at, for
            // example, the order_id position throws NullPointerException here. A flag int of 0
            // yields null for the nested object. Any other value passes the same parcel to the
            // nested CREATOR, which continues reading from the current position.
            return OrderInfoResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ExpressInfoBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()!!,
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
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) BreachInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DelayInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) OrderExpress.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) OrderExpress.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CompensateInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) SellerUserInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ChannelInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) BargainBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) BackWliu.CREATOR.createFromParcel(parcel) else null,
            )
        }

        /**
         * Allocates an all-null array of the requested length for array unmarshalling; a size of 0
         * gives an empty array.
         */
        override fun newArray(size: Int): Array<OrderInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    // The order of writes is the contract with createFromParcel. Among the data fields, status is
    // the only one written with writeInt; every other field is either a writeString or a 1/0
    // presence flag followed by the nested object's own fields. Nested objects receive flags 0
    // rather than the incoming flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(task_sn)
        parcel.writeString(order_sn)
        parcel.writeString(add_time)
        parcel.writeString(goods_pic)
        parcel.writeString(goods_name)
        parcel.writeString(goods_price)
        parcel.writeString(task_require)
        parcel.writeString(task_type)
        parcel.writeString(promise_commit_time)
        parcel.writeString(response_time_set)
        parcel.writeString(connect_over_time)
        parcel.writeInt(status)
        parcel.writeString(mt_price)
        parcel.writeString(cancel_reason)
        parcel.writeString(refuse_reason)
        // Example: a null express_info writes a single 0 and nothing else. A present one writes 1
        // followed by the ExpressInfoBean fields, so the reader sees 1 and hands off to
        // ExpressInfoBean.CREATOR at that offset.
        if (express_info != null) {
            parcel.writeInt(1)
            express_info.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(wechat)
        parcel.writeString(task_id)
        parcel.writeString(state)
        parcel.writeString(is_dispute)
        parcel.writeString(is_breach)
        parcel.writeString(has_report)
        parcel.writeString(dispute_reason)
        parcel.writeString(dispute_id)
        parcel.writeString(user_appeal_time)
        parcel.writeString(user_appeal_ftime)
        parcel.writeString(user_appeal_file)
        parcel.writeString(user_appeal_reason)
        parcel.writeString(deal_refuse_reason)
        parcel.writeString(connect_type)
        parcel.writeString(qq)
        parcel.writeString(can_upload)
        parcel.writeString(xhs_forever_save)
        parcel.writeString(xhs_save_time)
        parcel.writeString(dsh_has_appeal)
        parcel.writeString(djh_has_appeal)
        parcel.writeString(dsh_wuliu_over_time)
        parcel.writeString(xuantu)
        parcel.writeString(seller_id)
        parcel.writeString(seller_express_id)
        parcel.writeString(mt_express_id)
        parcel.writeString(is_compensate)
        parcel.writeString(compensate_amount)
        parcel.writeString(xhs_prom_type)
        parcel.writeString(update_time)
        parcel.writeString(cancel_user_type)
        // breach is a var, so Kotlin cannot smart-cast it after the null check and !! is needed.
        // The same holds for delay, compensate and user_info, while val properties such as
        // mt_express are smart-cast.
        if (breach != null) {
            parcel.writeInt(1)
            breach!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (delay != null) {
            parcel.writeInt(1)
            delay!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (mt_express != null) {
            parcel.writeInt(1)
            mt_express.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        // mt_express and seller_express share the OrderExpress type, so only their position in the
        // stream tells the reader which is which; swapping these two blocks would silently swap
        // the values.
        if (seller_express != null) {
            parcel.writeInt(1)
            seller_express.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (compensate != null) {
            parcel.writeInt(1)
            compensate!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (user_info != null) {
            parcel.writeInt(1)
            user_info!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (channel_info != null) {
            parcel.writeInt(1)
            channel_info.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        parcel.writeString(video_len)
        parcel.writeString(video_check)
        parcel.writeString(photo_num)
        parcel.writeString(new_seller_tips)
        parcel.writeString(finish_tips)
        parcel.writeString(countdown_time)
        parcel.writeString(compensation_countdown_time)
        // order_refusal's flag comes after compensation_countdown_time and before goods_weight,
        // and the reader must consume it at that same point.
        if (order_refusal != null) {
            parcel.writeInt(1)
            order_refusal.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(goods_weight)
        parcel.writeString(push_way)
        // over_serious and yida_wuliu are declared non-null, matching the !! on their reads in
        // createFromParcel.
        parcel.writeString(over_serious)
        parcel.writeString(yida_wuliu)
        parcel.writeString(mt_express_price)
        // backwliu is the last item written, so its flag is the final int createFromParcel reads.
        // New fields appended after it must also go at the end of the reader's argument list.
        if (backwliu != null) {
            parcel.writeInt(1)
            backwliu.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

    }

}
