/*
 * Holds a comment record of seven nullable strings and makes it Parcelable so it can be passed in
 * Bundles or Intents. writeToParcel and the nested Creator both go through the fields in
 * constructor order.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Comment(
    val num:String?,//人数
    val comment_key: String?,//评论key
    val comment_value: String?,//评论value
    val content: String?,//内容
    val id: String?,
    val name: String?,
    val tag: String?//标签
) :Parcelable {
    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Each readString consumes the next string in sequence, so this order must stay
            // identical to writeToParcel. A new field has to be added at the same position in
            // both.
            return Comment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(comment_key)
        parcel.writeString(comment_value)
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

}
