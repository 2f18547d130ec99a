/*
 * Persists settings, session data and cached lists in several MMKV stores (app, cache, cate,
 * cache_order, cache_apply), opened by ID on every call. Objects and lists are stored as Gson JSON
 * strings. A null object is written as an empty string, and the getters read an empty or missing
 * string back as null or an empty list. isLoggedIn reads the saved login info and wipes it once
 * expired. logout resets view-model state, wipes login and user, then posts a logout event.
 */
package com.ht.httg.bus

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ht.httg.appViewModel
import com.ht.httg.eventViewModel
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.model.bean.OrderDescResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.model.bean.YXTokenResponse
import com.tencent.mmkv.MMKV

object PrefStore {
    // Callers reach the store as PrefStore.instance too.
    val instance: PrefStore get() = this

    fun setFirstLaunch(isFirst: Boolean) = MMKV.mmkvWithID("app").encode("first", isFirst)
    /**
     * Reports true until setFirstLaunch stores a value.
     */
    fun isFirstLaunch() = MMKV.mmkvWithID("app").decodeBool("first", true)

    fun setPolicyShown(isFirst: Boolean) {
        MMKV.mmkvWithID("app").encode("app_policy_show", isFirst)
    }
    val isPolicyShown get() = MMKV.mmkvWithID("app").decodeBool("app_policy_show", false)

    fun setOnlySetCity(isFirst: Boolean) {
        MMKV.mmkvWithID("app").encode("app_only_set_city", isFirst)
    }

    fun setClearYbm(isFirst: Boolean) {
        MMKV.mmkvWithID("app").encode("app_clear_ybm", isFirst)
    }
    fun isClearYbm() = MMKV.mmkvWithID("app").decodeBool("app_clear_ybm", false)


    fun saveLoginInfo(response: LoginInfoResponse?) {
        // Null writes an empty string rather than removing the key; loginInfo maps that back to
        // null.
        MMKV.mmkvWithID("app").encode("token", if (response == null) "" else Gson().toJson(response))
    }
    fun saveUser(response: UserInfoResponse?) {
        MMKV.mmkvWithID("app").encode("user", if (response == null) "" else Gson().toJson(response))
    }
    fun saveYxToken(response: YXTokenResponse?) {
        MMKV.mmkvWithID("app").encode("yx_token", if (response == null) "" else Gson().toJson(response))
    }

    /**
     * An empty or absent value gives null without parsing; otherwise Gson fills a
     * LoginInfoResponse from the JSON.
     */
    val loginInfo: LoginInfoResponse? get() {
        val json = MMKV.mmkvWithID("app").decodeString("token")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, LoginInfoResponse::class.java)
    }
    val user: UserInfoResponse? get() {
        val json = MMKV.mmkvWithID("app").decodeString("user")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, UserInfoResponse::class.java)
    }
    val yxToken: YXTokenResponse? get() {
        val json = MMKV.mmkvWithID("app").decodeString("yx_token")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, YXTokenResponse::class.java)
    }

    // The property form some screens read.
    @get:JvmName("isLoggedInNow")
    val isLoggedIn: Boolean get() = isLoggedIn()

    /**
     * expire_time is compared with epoch seconds, so with now at 1000 s an expire_time of 1000
     * already counts as expired. An expired or missing login is wiped from storage by this check
     * itself, and a live one still needs a non-empty access_token.
     */
    fun isLoggedIn(): Boolean {
        val info = loginInfo
        if (info == null || info.expire_time <= System.currentTimeMillis() / 1000) {
            saveLoginInfo(null)
            return false

        } else {
            return !TextUtils.isEmpty(info.access_token)
        }
    }

    /**
     * View-model state is cleared before storage, and the logout event is posted last, after login
     * info and user are wiped.
     */
    fun logout() {
        appViewModel.loginInfo.set(null)
        appViewModel.userLiveData.postValue(null)
        saveLoginInfo(null)
        saveUser(null)
        eventViewModel.logoutEvent.postValue(true)
    }

    //最新一次搜索
    fun saveSearchHistory(searchResponseStr: String) {
        // Takes an already serialized JSON array of strings, which getSearchHistory parses back;
        // only the latest string is kept.
        MMKV.mmkvWithID("cache").encode("history", searchResponseStr)
    }

    //查询搜索历史
    fun getSearchHistory(): ArrayList<String> {
        val searchCacheStr = MMKV.mmkvWithID("cache").decodeString("history")
        if (!TextUtils.isEmpty(searchCacheStr)) {
            // The TypeToken keeps the ArrayList<String> element type, which a plain class literal
            // would lose to erasure.
            return Gson().fromJson(searchCacheStr, object : TypeToken<ArrayList<String>>() {}.type)
        }
        return ArrayList()
    }

    fun saveAreaList(area: List<AreaResponse>) {
        MMKV.mmkvWithID("cache").encode("area_data", Gson().toJson(area))
    }

    val areaList: List<AreaResponse> get() {
        val areaString = MMKV.mmkvWithID("cache").decodeString("area_data", "")
        if (!TextUtils.isEmpty(areaString)) {
            return Gson().fromJson(areaString, object : TypeToken<List<AreaResponse>>() {}.type)
        }
        return ArrayList()
    }



    fun saveNoticeCateList(cate: List<NoticeTaskCateResponse>) {
        // Written with GsonUtils but read back with plain Gson and an explicit ArrayList type
        // token.
        MMKV.mmkvWithID("cate").encode("notice_cate", GsonUtils.toJson(cate))
    }


    fun getNoticeCateList(): List<NoticeTaskCateResponse> {
        val searchCateStr = MMKV.mmkvWithID("cate").decodeString("notice_cate")
        if (!TextUtils.isEmpty(searchCateStr)) {
            return Gson().fromJson<ArrayList<NoticeTaskCateResponse>>(
                searchCateStr,
                object : TypeToken<ArrayList<NoticeTaskCateResponse>>() {}.type
            )
        }
        return ArrayList()
    }



    fun saveOrderDescList(list: List<OrderDescResponse>) {
        MMKV.mmkvWithID("cache_order").encode("order_desc_data", Gson().toJson(list))
    }

    val orderDescList: List<OrderDescResponse> get() {
        val string = MMKV.mmkvWithID("cache_order").decodeString("order_desc_data", "")
        if (!TextUtils.isEmpty(string)) {
            return Gson().fromJson(string, object : TypeToken<List<OrderDescResponse>>() {}.type)
        }
        return ArrayList()
    }


    //申请资料地址 cache_apply
    fun saveApplyAddress(register: String?, address: AddressResponse?) {
        // Each register value gets its own key; a null register yields the key suffix null from
        // string templating, shared by all such calls.
        MMKV.mmkvWithID("cache_apply")
            .encode("cache_apply_address_$register", if (address == null) "" else Gson().toJson(address))
    }


    fun saveCommission(commission:String?) {
        // A null commission is stored as an empty string, which the commission getter returns just
        // as for an absent key.
        MMKV.mmkvWithID("app").encode("remember_commission", commission ?: "")
    }


    fun saveJpCommission(jp_commission:String?) {
        MMKV.mmkvWithID("app").encode("remember_jp_commission", jp_commission ?: "")
    }

    fun saveExtraCommission(commission:String?) {
        MMKV.mmkvWithID("app").encode("remember_extra_commission", commission ?: "")
    }


    fun saveExtraJpCommission(jp_commission:String?) {
        MMKV.mmkvWithID("app").encode("remember_extra_jp_commission", jp_commission ?: "")
    }


    fun saveTime(time:String?) {
        MMKV.mmkvWithID("app").encode("remember_time", time ?: "")
    }




    val commission: String get() = MMKV.mmkvWithID("app").decodeString("remember_commission", "")

    val jpCommission: String get() = MMKV.mmkvWithID("app").decodeString("remember_jp_commission", "")


    val time: String get() = MMKV.mmkvWithID("app").decodeString("remember_time", "")


}
