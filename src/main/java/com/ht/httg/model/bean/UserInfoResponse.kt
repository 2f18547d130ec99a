/*
 * Holds a user's profile, balances, card list and support-contact settings as one value, which
 * Gson fills from JSON and Android components pass around as a Parcelable. writeToParcel flattens
 * every constructor field into a Parcel in a fixed sequence. The CREATOR companion rebuilds the
 * object by reading that same sequence back, so the two methods share an implicit layout rather
 * than any stored state. Nullable Int fields and the card list carry a leading 1/0 presence
 * marker. Adding, removing or reordering a field needs the same change in the constructor call,
 * the writer and the reader.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson reads ht_enable_invited from either the ht_enable_invited or the enable_invited JSON key.
 * The var fields can be reassigned after construction, and writeToParcel writes whatever value
 * they hold at that moment.
 */
@SuppressLint("ParcelCreator")
data class UserInfoResponse(
    val md_type: Int?,
    val mt_auth_status: String?,//媒体授权status
    val send_order_num: String,
    val status: String,
    val user_id: String?,
    val weixin: String?,
    val zc_total_num: String,
    val zt_num: String,
    val zt_total_num: String,
    val age: String?,
    var autograph: String,//签名
    val close_withdraw: String,
    val daren_status: Int,
    val detail_finish: Int,
    @SerializedName(value = "ht_enable_invited", alternate = ["enable_invited"])
    var ht_enable_invited: String,//是否可代为邀请
    var is_rest: String,
    val gift_amount:String,
    var gzh_switch: String,
    val has_dispute:Int,
    val has_breach:Int,
    val head_ico: String,//头像链接
    val invite_amount: String,
    val invite_conf: String,
    var nick_name: String,
    val province_id: String,
    val province_name: String?,
    val has_dpforder: String?,
    val contact_type:String?,
    val card_list: List<CardBean>?,
    val total_get_amount: String?,
    val contact_corp_id: String?,
    val contact_work_kf: String?,
    val send_num: String?,
    val send_amount: String?,
    val gift_num: String?,
    val gift_amount_new: String?,
    val qudao_status:Int, //渠道商状态
    val remain_amount: String,//可提现金额(数字形式)
    val return_commission: String,//预计返佣金额
    var phone: String?,
    val card_count: String?,
    val card_audit_count: String?,
    val freeze_amount: String?,
    val subscribe: String,
    val task_amount: String,
    val xhs_head_url: String,//小红书头像链接
    val xhs_nick: String,//小红书用户昵称
    var verify_status: Int?,//实名认证情况
    val zskf_btn: String?,//专属客服按钮显示
    val zskf_img_url: String?,//专属客服图片
    val zc_num: String,
    val zc_status: String,
    val httg_qun_imgurl: String?,
    val httg_qun_url: String?,
    val yx_admin_id: String?,
    val yx_admin_name: String?,
    val forbid_speech: String?,
    val user_new: String?,
) :Parcelable{
    // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
    // not set.
    override fun describeContents(): Int {
        return 0
    }
    
    // Writes fields in exactly the order createFromParcel reads them, and flags is not consulted.
    // For example, md_type = 3 becomes the Ints 1, 3, while null becomes a single 0, which tells
    // the reader whether a second Int follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(md_type != null){
            parcel.writeInt(1)
            parcel.writeInt(md_type)
        }else{
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null, so nullable String fields need no marker, and
        // readString returns null for them on the other side.
        parcel.writeString(mt_auth_status)
        parcel.writeString(send_order_num)
        parcel.writeString(status)
        parcel.writeString(user_id)
        parcel.writeString(weixin)
        parcel.writeString(zc_total_num)
        parcel.writeString(zt_num)
        parcel.writeString(zt_total_num)
        parcel.writeString(age)
        parcel.writeString(autograph)
        parcel.writeString(close_withdraw)
        parcel.writeInt(daren_status)
        parcel.writeInt(detail_finish)
        parcel.writeString(ht_enable_invited)
        parcel.writeString(is_rest)
        parcel.writeString(gift_amount)
        parcel.writeString(gzh_switch)
        parcel.writeInt(has_dispute)
        parcel.writeInt(has_breach)
        parcel.writeString(head_ico)
        parcel.writeString(invite_amount)
        parcel.writeString(invite_conf)
        parcel.writeString(nick_name)
        parcel.writeString(province_id)
        parcel.writeString(province_name)
        parcel.writeString(has_dpforder)
        parcel.writeString(contact_type)
        // The layout is 1, then the size, then each CardBean in turn, while a null list writes
        // only 0. An empty list writes 1, 0 and reads back as an empty list, not null.
        card_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // Each CardBean appends its own fields, so its writer must stay in step with
                // CardBean.CREATOR, which consumes them during reading.
                it.writeToParcel(parcel,0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(total_get_amount)
        parcel.writeString(contact_corp_id)
        parcel.writeString(contact_work_kf)
        parcel.writeString(send_num)
        parcel.writeString(send_amount)
        parcel.writeString(gift_num)
        parcel.writeString(gift_amount_new)
        parcel.writeInt(qudao_status)
        parcel.writeString(remain_amount)
        parcel.writeString(return_commission)
        parcel.writeString(phone)
        parcel.writeString(card_count)
        parcel.writeString(card_audit_count)
        parcel.writeString(freeze_amount)
        parcel.writeString(subscribe)
        parcel.writeString(task_amount)
        parcel.writeString(xhs_head_url)
        parcel.writeString(xhs_nick)
        // This uses the same presence scheme as md_type. The !! below is needed because
        // verify_status is a var, so the null check does not smart-cast it.
        if(verify_status != null){
            parcel.writeInt(1)
            parcel.writeInt(verify_status!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(zskf_btn)
        parcel.writeString(zskf_img_url)
        parcel.writeString(zc_num)
        parcel.writeString(zc_status)
        parcel.writeString(httg_qun_imgurl)
        parcel.writeString(httg_qun_url)
        parcel.writeString(yx_admin_id)
        parcel.writeString(yx_admin_name)
        parcel.writeString(forbid_speech)
        parcel.writeString(user_new)
    }
    
    // The companion is named CREATOR so that it compiles to the static CREATOR field the framework
    // looks up when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        /**
         * Reads values in the writer's order into locals, then passes them positionally to the
         * constructor. Each !! marks a field the constructor declares non-null, and a null read
         * there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            // Any nonzero marker means an Int follows, and only 0 yields null.
            val md_type_size = parcel.readInt()
            val md_type = if(md_type_size == 0){
                null
            }else{
                parcel.readInt()
            }
            val mt_auth_status = parcel.readString()
            val send_order_num = parcel.readString()!!
            val status = parcel.readString()!!
            val user_id = parcel.readString()
            val weixin = parcel.readString()
            val zc_total_num = parcel.readString()!!
            val zt_num = parcel.readString()!!
            val zt_total_num = parcel.readString()!!
            val age = parcel.readString()
            val autograph = parcel.readString()!!
            val close_withdraw = parcel.readString()!!
            val daren_status = parcel.readInt()
            val detail_finish = parcel.readInt()
            val ht_enable_invited = parcel.readString()!!
            val is_rest = parcel.readString()!!
            val gift_amount = parcel.readString()!!
            val gzh_switch = parcel.readString()!!
            val has_dispute = parcel.readInt()
            val has_breach = parcel.readInt()
            val head_ico = parcel.readString()!!
            val invite_amount = parcel.readString()!!
            val invite_conf = parcel.readString()!!
            val nick_name = parcel.readString()!!
            val province_id = parcel.readString()!!
            val province_name = parcel.readString()
            val has_dpforder = parcel.readString()
            val contact_type = parcel.readString()
            var card_list:MutableList<CardBean>? = null
            // The list is allocated with its exact capacity and filled by size successive CardBean
            // reads, each of which advances the parcel past one card.
            if(parcel.readInt() !=0 ){
                val size = parcel.readInt()
                card_list = ArrayList<CardBean>(size)
                repeat(size){
                    card_list.add(CardBean.CREATOR.createFromParcel(parcel))
                }
            }
            val total_get_amount = parcel.readString()
            val contact_corp_id = parcel.readString()
            val contact_work_kf = parcel.readString()
            val send_num = parcel.readString()
            val send_amount = parcel.readString()
            val gift_num = parcel.readString()
            val gift_amount_new = parcel.readString()
            val qudao_status = parcel.readInt()
            val remain_amount = parcel.readString()!!
            val return_commission = parcel.readString()!!
            val phone = parcel.readString()
            val card_count = parcel.readString()
            val card_audit_count = parcel.readString()
            val freeze_amount = parcel.readString()
            val subscribe = parcel.readString()!!
            val task_amount = parcel.readString()!!
            val xhs_head_url = parcel.readString()!!
            val xhs_nick = parcel.readString()!!
            val verify_status_size = parcel.readInt()
            val verify_status = if(verify_status_size == 0){
                null
            }else{
                parcel.readInt()
            }
            val zskf_btn = parcel.readString()
            val zskf_img_url = parcel.readString()
            val zc_num = parcel.readString()!!
            val zc_status = parcel.readString()!!
            // From here the local names switch to camelCase, but they map positionally onto
            // httg_qun_imgurl through user_new.
            val htgQunImgUrl = parcel.readString()
            val htgQunUrl = parcel.readString()
            val yxAdminId = parcel.readString()
            val yxAdminName = parcel.readString()
            val forbidSpeech = parcel.readString()
            val userNew = parcel.readString()
            // Arguments must follow the constructor's declaration order. Swapping two String
            // arguments would still compile but would silently exchange their values.
            return UserInfoResponse(md_type, mt_auth_status, send_order_num, status, user_id, weixin, zc_total_num, zt_num,
                zt_total_num, age, autograph, close_withdraw, daren_status, detail_finish, ht_enable_invited, is_rest, gift_amount,
                gzh_switch, has_dispute, has_breach, head_ico, invite_amount, invite_conf, nick_name, province_id, province_name,
                has_dpforder,contact_type, card_list, total_get_amount, contact_corp_id, contact_work_kf, send_num, send_amount,
                gift_num, gift_amount_new, qudao_status, remain_amount, return_commission,phone, card_count, card_audit_count, freeze_amount, subscribe, task_amount, xhs_head_url,
                xhs_nick, verify_status, zskf_btn, zskf_img_url, zc_num, zc_status,
                htgQunImgUrl,htgQunUrl,yxAdminId,yxAdminName,forbidSpeech,userNew)
        }

        /**
         * The framework uses this to allocate typed arrays when unparcelling arrays of this class,
         * and every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
