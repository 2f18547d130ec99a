/*
 * Carries one order's details and moves them between Android components as a Parcel. writeToParcel
 * flattens every field in declaration order, and the Parcel constructor reads them back in that
 * exact order, so both sides must change together. Plain strings are written directly. Each nested
 * object or list is first preceded by an int flag, where 1 means present and 0 means null; a list
 * also gets its size, and then each item writes its own contents. The CREATOR companion is the
 * entry point the framework calls to rebuild an instance, and it delegates to that constructor.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

//订单详情
@SuppressLint("ParcelCreator")
class OrderDetailResponse(
    val task_id: String,                          //任务id
    val task_sn: String,                          //任务编号
    val order_id: String,                             //任务步骤id
    val order_sn: String,                         //任务步骤编号
    val goods_pic: String,                                 // 商品图片
    val goods_name: String,                                 // 商品名称
    val goods_price: String,                                 // 商品价格
    val task_require: String,
    val task_type: String,
    val task_require_sub: String,
    val mt_price: String,
    val update_time: String,
    val goods_weight: String?,
    val is_breach: String?,
    val is_dispute: String?,
    val state: String?,
    val dispute_time: String?,
    val dispute_reason: String?,

    val promise_commit_time: String,
    val pending_over_time: String?,
    val response_time_set: String?,
    val refusal_reason: String?,
    val refusal_price: String?,
    val connect_over_time: String,
    val order_status: String,                              // 订单状态
    val cancel_user_type: String?,
    val wechat: String?,
    val qq: String?,
    val user_nick: String,
    val user_head: String,
    val seller_nick: String,
    val head_ico: String,
    val order_msg_list: MutableList<OrderMessage>?,//顾主留言信息
    val baogao_info: OrderReport?,
    val order_flow_list: MutableList<OrderStatus>?,//订单流程列表
    val seller_express: OrderExpress?,//卖家提交快递信息
    val mt_express: OrderExpress?,//顾主提交快递信息
    val seller_receive_addr: SellerReceiveAddress?,//卖家信息
    val mt_express_id: String,
    val seller_express_id: String,
    val connect_type: String,
    val seller_id: String,
    val xhs_prom_type: String,
    val xhs_save_time: String,
    val xhs_forever_save: String,                          //截图永久保存订单
    val compensate_amount: String?,                          //赔付金额!
    val dsh_has_appeal: String?,                          //是否曾经上传过申诉视频!
    val djh_has_appeal: String?,                          //是否曾经上传过申诉视频!
    val is_compensate: String?,                          //是否赔付状态!
    val can_upload: String?,                          //是否允许回传视频!
    val recovery_id: String?,                          //回传id!
    val video_len: String?,                          //视频长度!
    val photo_num: String?,                          //截图数量!
    val video_check: String?,                          //验收对话框!
    val channel_info: ChannelInfo?,
    val countdown_time: String?,                          //截图后的的倒计时!
    val compensation_countdown_time: String?,                          //申诉的倒计时!!
    val show_remark_btn: String?,                          //评论按钮
    var user_comments: Comment?,
    val order_refusal: BargainBean?,//讨价数据
    val push_way: String?,
    val yida_wuliu: String,
    val mt_express_price: String,
    val backwliu: BackWuliu?,                          //回流订单(和 order_refusal 同级) !

) : Parcelable {
    // Reads fields in the same sequence writeToParcel writes them; a single read out of place
    // shifts every later value into the wrong field. Non-null properties use !!, so a Parcel that
    // holds a null in such a slot throws here instead of building a half-valid object. Each nested
    // value is read as a presence int and then, only when that int is nonzero, the nested type's
    // own creator payload.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Rebuilds the message list from a size prefix followed by that many elements. For
            // example, writing two messages produces 1, 2, then msg, then msg, and reading that
            // back yields a two-item list. An empty list was written as 1, 0, so it comes back as
            // an empty list rather than null.
            arrayListOf<OrderMessage>().apply {
                var size = parcel.readInt()
                // Counts down from the size written by writeToParcel, calling the element creator
                // once per remaining item so the read position ends just after the last element.
                while (size != 0) {
                    add(OrderMessage.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        } else null,
        if (parcel.readInt() != 0) OrderReport.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // Uses the same flag, size and elements layout as the message list, here for the order
            // flow entries.
            arrayListOf<OrderStatus>().apply {
                var size = parcel.readInt()
                while (size != 0) {
                    add(OrderStatus.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        } else null,
        if (parcel.readInt() != 0) OrderExpress.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) OrderExpress.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SellerReceiveAddress.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),//视频截图数量
        parcel.readString(),//截图对话框
        if (parcel.readInt() != 0) ChannelInfo.CREATOR.createFromParcel(parcel) else null,//渠道订单显示的渠道详情
        parcel.readString(),//倒计时
        parcel.readString(),//倒计时
        parcel.readString(),
        if (parcel.readInt() != 0) Comment.CREATOR.createFromParcel(parcel) else null,//评论数据
        if (parcel.readInt() != 0) BargainBean.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        //回流订单(和 order_refusal 同级)
        if (parcel.readInt() != 0) BackWuliu.CREATOR.createFromParcel(parcel) else null,
    )

    // Android rebuilds Parcelables through a static field named CREATOR. Naming the companion
    // object CREATOR exposes it under that name to Java callers.
    companion object CREATOR : Parcelable.Creator<OrderDetailResponse> {
        // Delegates to the Parcel constructor, which consumes the fields in write order.
        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(parcel)
        }

        // Supplies a typed array of nulls when the framework unparcels an array of this type; the
        // array slots are filled afterwards.
        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Writes strings and presence-flagged objects in the same order the Parcel constructor reads
    // them. Nested objects and list items are always written with flags 0, not with the flags
    // passed in here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These are the 32 leading strings, task_id through head_ico. Their nullability must line
        // up with the !! or plain readString calls at the same positions in the constructor.
        parcel.writeString(task_id)
        parcel.writeString(task_sn)
        parcel.writeString(order_id)
        parcel.writeString(order_sn)
        parcel.writeString(goods_pic)
        parcel.writeString(goods_name)
        parcel.writeString(goods_price)
        parcel.writeString(task_require)
        parcel.writeString(task_type)
        parcel.writeString(task_require_sub)
        parcel.writeString(mt_price)            //平台佣金
        parcel.writeString(update_time)
        parcel.writeString(goods_weight)
        parcel.writeString(is_breach)
        parcel.writeString(is_dispute)
        parcel.writeString(state)
        parcel.writeString(dispute_time)
        parcel.writeString(dispute_reason)
        parcel.writeString(promise_commit_time)
        parcel.writeString(pending_over_time)
        parcel.writeString(response_time_set)
        parcel.writeString(refusal_reason)
        parcel.writeString(refusal_price)
        parcel.writeString(connect_over_time)
        parcel.writeString(order_status)
        parcel.writeString(cancel_user_type)
        parcel.writeString(wechat)
        parcel.writeString(qq)

        parcel.writeString(user_nick)
        parcel.writeString(user_head)
        parcel.writeString(seller_nick)
        parcel.writeString(head_ico)

        // A null list writes only 0. A non-null list writes 1, its size and then each element,
        // which is the layout the constructor loops over.
        if (order_msg_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(order_msg_list.size)
            order_msg_list.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // The single nested objects that follow all use one pattern: write 1 and then the object's
        // own fields, or write 0 alone for null.
        if (baogao_info != null) {
            parcel.writeInt(1)
            baogao_info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (order_flow_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(order_flow_list.size)
            order_flow_list.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (seller_express != null) {
            parcel.writeInt(1)
            seller_express.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (mt_express != null) {
            parcel.writeInt(1)
            mt_express.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (seller_receive_addr != null) {
            parcel.writeInt(1)
            seller_receive_addr.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // After the nested block, the string run resumes with mt_express_id. It has to stay in the
        // same position as the readString calls that follow the SellerReceiveAddress read in the
        // constructor.
        parcel.writeString(mt_express_id)
        parcel.writeString(seller_express_id)
        parcel.writeString(connect_type)
        parcel.writeString(seller_id)
        parcel.writeString(xhs_prom_type)
        parcel.writeString(xhs_save_time)
        parcel.writeString(xhs_forever_save)
        parcel.writeString(compensate_amount)
        parcel.writeString(dsh_has_appeal)
        parcel.writeString(djh_has_appeal)
        parcel.writeString(is_compensate)
        parcel.writeString(can_upload)
        parcel.writeString(recovery_id)
        parcel.writeString(video_len)
        parcel.writeString(photo_num)
        parcel.writeString(video_check)

        if (channel_info != null) {
            parcel.writeInt(1)
            channel_info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(countdown_time)
        parcel.writeString(compensation_countdown_time)
        parcel.writeString(show_remark_btn)

        // user_comments is a var, so the null check does not smart-cast it. The !! below restates
        // that it is non-null at this point.
        if (user_comments != null) {
            parcel.writeInt(1)
            // The comment object writes its own fields directly after the flag 1, and
            // Comment.CREATOR reads them back.
            user_comments!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (order_refusal != null) {
            parcel.writeInt(1)
            order_refusal.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(push_way)
        parcel.writeString(yida_wuliu)
        parcel.writeString(mt_express_price)
        // backwliu is the last value written, matching the last read in the constructor. New
        // fields must be appended on both sides at the same spot.
        if (backwliu != null) {
            parcel.writeInt(1)
            backwliu!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    // Returns no content flags, so this object does not report CONTENTS_FILE_DESCRIPTOR to the
    // framework.
    override fun describeContents(): Int {
        return 0
    }
}
