/*
 * Holds data-binding state derived from login and user info. loginInfo and userInfo are plain
 * holders. Most other fields subclass an observable, name one or both holders as dependencies, and
 * override get(). A set() on a holder therefore notifies bound views, and each read recomputes
 * from the holder's current value. loginInfo is filled once in init, and this class never sets
 * userInfo.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.MutableLiveData
import com.ht.httg.appViewModel
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.model.bean.MenuBean
import com.ht.httg.model.bean.ModelAuthRefuseResponse
import com.ht.httg.model.bean.SellerXcxResponse
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel() {

    val loginInfo = ObservableParcelable<LoginInfoResponse>()

    val userInfo = ObservableParcelable<UserInfoResponse>()

    val authRefuseInfo = ObservableParcelable<ModelAuthRefuseResponse>()
    
    val sellerXcxInfo = ObservableField<SellerXcxResponse>()

    /**
     * The two visibility fields use the same test but return opposite values: 8 and 0 here, 0 and
     * 8 below. Logged in means access_token and user_id are both non-empty, so a null holder
     * counts as logged out.
     */
    val loginStateVisibility = object : ObservableInt(loginInfo, userInfo) {
        override fun get(): Int {
            val loggedIn = !loginInfo.get()?.access_token.isNullOrEmpty()
                && !userInfo.get()?.user_id.isNullOrEmpty()
            return if (loggedIn) 8 else 0
        }
    }

    val loggedInVisibility = object : ObservableInt(loginInfo, userInfo) {
        override fun get(): Int {
            val loggedIn = !loginInfo.get()?.access_token.isNullOrEmpty()
                && !userInfo.get()?.user_id.isNullOrEmpty()
            return if (loggedIn) 0 else 8
        }
    }

    val zskfButtonVisibility = object : ObservableInt(userInfo) {
        // Only the exact string "1" gives 0; a null holder or any other value gives 8.
        override fun get(): Int = if (userInfo.get()?.zskf_btn == "1") 0 else 8
    }

    val verifyStatusText = object : ObservableField<String>(userInfo) {
        // Only verify_status 1 counts as verified, the same test the verified flag uses, so null
        // user info reads as unverified.
        override fun get(): String = if (userInfo.get()?.verify_status == 1) "已实名" else "未实名"
    }

    val verified = object : ObservableBoolean(userInfo) {
        override fun get(): Boolean = userInfo.get()?.verify_status == 1
    }

    val autograph = object : ObservableField<String>(userInfo) {
        // A null or empty autograph falls back to the placeholder text, and that check rules out
        // null before the !!.
        override fun get(): String =
            if (userInfo.get()?.autograph.isNullOrEmpty()) "暂无简介" else userInfo.get()?.autograph!!
    }

    val headIco = object : ObservableField<String>(userInfo) {
        // Uses the same fallback rule as autograph, with a default image URL when head_ico is null
        // or empty.
        override fun get(): String =
            if (userInfo.get()?.head_ico.isNullOrEmpty())
                "https://img.example/common/resource/mine_icon/default.png"
            else userInfo.get()?.head_ico!!
    }

    val userIdText = object : ObservableField<String>(userInfo) {
        // A missing user_id leaves only the prefix "ID：".
        override fun get(): String = "ID：${userInfo.get()?.user_id ?: ""}"
    }

    val sendOrderText = object : ObservableField<String>(userInfo) {
        override fun get(): String {
            val num = userInfo.get()?.send_order_num ?: "0"
            // A count whose toIntSafe value is above 99 shows as "99+"; otherwise the string
            // itself is shown, so a missing count reads "完成 0 单".
            val display = if (num.toIntSafe() > 99) "99+" else num
            return "完成 $display 单"
        }
    }

    val sendOrderIcon = object : ObservableField<Int>(userInfo) {
        // Gives -1 when send_order_num is null or empty and a fixed constant otherwise; the test
        // checks presence, not the count's value.
        override fun get(): Int =
            if (userInfo.get()?.send_order_num.isNullOrEmpty()) -1 else 2131231134
    }

    val remainAmount = object : ObservableField<String>(userInfo) {
        // remain_amount and invite_amount go through divideToFixedString, while total_get_amount
        // is shown unchanged; all three show "0.00" when missing.
        override fun get(): String = userInfo.get()?.remain_amount?.divideToFixedString() ?: "0.00"
    }

    val totalGetAmount = object : ObservableField<String>(userInfo) {
        override fun get(): String = userInfo.get()?.total_get_amount ?: "0.00"
    }

    val inviteAmount = object : ObservableField<String>(userInfo) {
        override fun get(): String = userInfo.get()?.invite_amount?.divideToFixedString() ?: "0.00"
    }

    val inviteEnabled = object : ObservableBoolean(userInfo) {
        override fun get(): Boolean = userInfo.get()?.ht_enable_invited == "1"
    }

    val resting = object : ObservableBoolean(userInfo) {
        override fun get(): Boolean = userInfo.get()?.is_rest == "1"
    }

    val cardCountVisibility = object : ObservableField<Int>(userInfo) {
        // Any card present gives 8, and none gives 0.
        override fun get(): Int = if (userInfo.get()?.card_count.toIntSafe() > 0) 8 else 0
    }

    val cardHintText = object : ObservableField<String>(userInfo) {
        // Shares its test with addCardButtonText: zero cards with at least one under audit
        // switches both texts to the pending-review wording.
        override fun get(): String =
            if (userInfo.get()?.card_count.toIntSafe() == 0 && userInfo.get()?.card_audit_count.toIntSafe() > 0)
                "名片正在审核中"
            else "请先完成名片添加"
    }

    val addCardButtonText = object : ObservableField<String>(userInfo) {
        override fun get(): String =
            if (userInfo.get()?.card_count.toIntSafe() == 0 && userInfo.get()?.card_audit_count.toIntSafe() > 0)
                "继续添加"
            else "立即添加"
    }

    val menuItems = MutableLiveData<List<MenuBean>>()

    init {
        // A one-time copy of the app-wide login info taken at construction.
        loginInfo.set(appViewModel.loginInfo.get())
        val info = userInfo.get()
        inviteEnabled.set(info?.ht_enable_invited == "1")
        // Thirteen fixed title and constant pairs, assigned once at construction.
        menuItems.value = arrayListOf<MenuBean>().apply {
            add(MenuBean("短视频相册", 2131231019))
            add(MenuBean("我的名片", 2131231021))
            add(MenuBean("新手必读", 2131231022))
            add(MenuBean("联系客服", 2131231020))
            add(MenuBean("赠品明细", 2131231021))
            add(MenuBean("我喜欢的", 2131231019))
            add(MenuBean("我的关注", 2131231021))
            add(MenuBean("我的粉丝", 2131231021))
            add(MenuBean("我的模特图", 2131231019))
            add(MenuBean("上传作品", 2131231019))
            // Screens nothing else opens: channel real-name, the higher-level application, the note-platform real-name link.
            add(MenuBean("渠道实名", 2131231021))
            add(MenuBean("申请优质麻豆", 2131231019))
            add(MenuBean("小红书实名", 2131231021))
        }
    }
}
