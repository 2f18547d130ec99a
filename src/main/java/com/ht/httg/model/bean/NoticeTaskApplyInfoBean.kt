/*
 * Carries six nullable task-application strings between Android components as a Parcelable:
 * writeToParcel writes them in declaration order and CREATOR rebuilds the object by reading them
 * back in that same order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class NoticeTaskApplyInfoBean(
    val id: String?,//任务id
    val mote_type: String?,//1样品 2寄拍 mote goods only
    val task_require: String?,//1纯佣 2商佣 3坑位 4坑位pro
    val task_type: String?,//1=图文2=直播3=视频  0=其他（mote_other）
    val order_id: String?,//1-细化到任务id,2-全部任务都可接 mote goods only
    val goods_weight: String?,//商品重量 默认空 mote goods only
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeTaskApplyInfoBean> =
            object : Parcelable.Creator<NoticeTaskApplyInfoBean> {
                // Reads positionally, so this order must match writeToParcel; a swap would
                // silently put mote_type into id.
                override fun createFromParcel(source: Parcel): NoticeTaskApplyInfoBean =
                    NoticeTaskApplyInfoBean(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<NoticeTaskApplyInfoBean?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mote_type)
        parcel.writeString(task_require)
        parcel.writeString(task_type)
        parcel.writeString(order_id)
        parcel.writeString(goods_weight)
    }
}
