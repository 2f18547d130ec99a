/*
 * Holds paging, filter and range values for a task query, plus a timestamp that defaults to the
 * current Unix time in seconds. Parcelable is done by hand: writeToParcel flattens the fields and
 * CREATOR rebuilds an instance from them, so a round-trip keeps the original timestamp.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

//bean模型定义 实现Parcelable序列化接口
@SuppressLint("ParcelCreator")
class NoticeTaskRequest(
    var page: Int = 1,
    var task_require: Int = 0,
    var xhs_prom_type: Int = 0,
    var task_type: Int = 0,       //任务类型
    var task_require_sub: Int = 0,

    var price_left: String = "",    //价格左起
    var price_right: String = "",   //价格右止
    val budget_min: String = "",
    val budget: String = "",
    val fans_num: String = "",
    val fans_num_max: String = "",
    var cate_id: String = "",
    var publish_channel: Int = 0,

    var is_contact: Int = 0,
    var query_timestamp: Long = System.currentTimeMillis() / 1000

) : Parcelable {

    /**
     * Writes five ints, seven strings, two ints and a long in constructor order; createFromParcel
     * reads by position, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(task_require)
        parcel.writeInt(xhs_prom_type)
        parcel.writeInt(task_type)
        parcel.writeInt(task_require_sub)
        parcel.writeString(price_left)
        parcel.writeString(price_right)
        parcel.writeString(budget_min)
        parcel.writeString(budget)
        parcel.writeString(fans_num)
        parcel.writeString(fans_num_max)
        parcel.writeString(cate_id)
        parcel.writeInt(publish_channel)
        parcel.writeInt(is_contact)
        parcel.writeLong(query_timestamp)
    }

    /**
     * Zero, since no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeTaskRequest> {
        /**
         * The !! assertions hold because every string field is non-null, so writeToParcel never
         * writes a null string.
         */
        override fun createFromParcel(parcel: Parcel): NoticeTaskRequest {
            return NoticeTaskRequest(
                parcel.readInt(), parcel.readInt(),parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<NoticeTaskRequest?> {
            return arrayOfNulls(size)
        }
    }
}
