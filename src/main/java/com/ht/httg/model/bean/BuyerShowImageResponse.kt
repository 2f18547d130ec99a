/*
 * Holds one buyer-show entry that Gson reads from JSON, with three fields also accepting alternate
 * keys, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the thirteen fields in the same order, and the nullable
 * mt_sex is preceded by a presence flag.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BuyerShowImageResponse(
   val  head_ico:String,
    val  id:String,
    @SerializedName(value = "mt_age",alternate = ["age"])
    val mt_age:String?,
    @SerializedName(value = "mt_name" ,alternate = ["nick_name"])
    val mt_name:String,
    val  mt_sex:Int?,
    @SerializedName(value = "photos" ,alternate =["photo_list"])
    val  photos:String,
    val  province:String?,
    val  send_order_num:String?,
    val  title:String?,
    val  user_id:String,
    var like_count:String?,
    var has_follow:String?,
    var has_like:String?


):Parcelable{


    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(head_ico);
        parcel.writeString(id);
        parcel.writeString(mt_age);
        parcel.writeString(mt_name);
        // a leading 1/0 flag marks whether mt_sex is present
        if (mt_sex != null) {
            parcel.writeInt(1);
            parcel.writeInt(mt_sex);
        }else{
            parcel.writeInt(0);
        }
        parcel.writeString(photos);
        parcel.writeString(province);
        parcel.writeString(send_order_num);
        parcel.writeString(title);
        parcel.writeString(user_id);
        parcel.writeString(like_count);
        parcel.writeString(has_follow);
        parcel.writeString(has_like);
    }

    companion object CREATOR : Parcelable.Creator<BuyerShowImageResponse> {
        override fun createFromParcel(parcel: Parcel): BuyerShowImageResponse {
            // Reads back in write order, and the flag int decides whether the next int is mt_sex:
            // a flag of 0 yields null and consumes no further int.
            return BuyerShowImageResponse(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),if(parcel.readInt()!=0){
                parcel.readInt()
            }else{
                null
            },parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString());
        }

        override fun newArray(size: Int): Array<BuyerShowImageResponse?> {
              return arrayOfNulls(size)
        }
    }


}
