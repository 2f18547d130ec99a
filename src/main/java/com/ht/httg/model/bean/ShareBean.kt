/*
 * Describes a share action by its ShareType plus title, image, link and mini-program path fields.
 * Only type crosses the Parcel, written as the enum name and restored with valueOf, so the five
 * body fields come back as empty strings after unparceling.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ht.httg.model.enmu.ShareType

@SuppressLint("ParcelCreator")
data class ShareBean(var type: ShareType) : Parcelable {
    var shareWxMiniAppPath = ""
    var shareTitle = ""
    var shareImg = ""
    var shareLink = ""
    var shareWxImg = ""

    companion object CREATOR : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel): ShareBean {
            return ShareBean(ShareType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ShareBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }
}
