/*
 * Runs four remote actions (sending an SMS code, logging in by phone and code, by phone and
 * password, or through wxLogin) and publishes each outcome on its own LiveData. Every method
 * passes d three blocks: the apiService call, a block storing UpdateUiState(true, result) and a
 * block storing UpdateUiState(false) with the error's errorMsg. The four flows share no state, so
 * a screen observes only the field that matches the call it made.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 描述　:具体请求的实现类
 */
class LoginRequestViewModel : BaseViewModel() {

    /** 微信登录结果 */
    val wxLoginResult = MutableLiveData<UpdateUiState<LoginInfoResponse?>>()

    /** 手机号+验证码验证结果 */
    val phoneCodeLoginResult = MutableLiveData<UpdateUiState<LoginInfoResponse?>>()

    /** 手机号+密码验证结果 */
    val phonePwdLoginResult = MutableLiveData<UpdateUiState<LoginInfoResponse?>>()

    /** 发送验证码结果 */
    val phoneCodeResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(phone: String){
        // The response is passed on whole as the data, typed Any? because nothing here reads its
        // content.
        d({
            apiService.getPhoneCode(phone)
        },{
            phoneCodeResult.value = UpdateUiState(true, it)
        },{
            phoneCodeResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     *  手机+验证码登录
     */
    fun loginWithPhoneCode(phone:String,sms_code:String){
        d({
            apiService.loginWithSmsCode(phone,sms_code)
        },{
            // LiveData only lets value be set on the main thread, so this block must be called
            // there.
            phoneCodeLoginResult.value = UpdateUiState(true, it)
        },{
            phoneCodeLoginResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        })
    }

    /**
     *  手机+密码登录
     */
    fun loginWithPhonePwd(phone:String,pwd:String){
        d({
            apiService.loginWithPassword(phone,pwd)
        },{
            phonePwdLoginResult.value = UpdateUiState(true, it)
        },{
            phonePwdLoginResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        })
    }

    /**
     *  微信登录
     */
    fun loginWithWx(map:Map<String, String>){
        // Only the unionid, openid, name and iconurl keys of the map are read, and any other
        // entries are ignored.
        d({
            // A key missing from the map is passed on as ""; nothing here rejects it before the
            // call.
            apiService.wxLogin(map["unionid"].orEmpty(),map["openid"].orEmpty(),map["name"].orEmpty(),map["iconurl"].orEmpty())
        },{
            wxLoginResult.value = UpdateUiState(true, it)
        },{
            wxLoginResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        })
    }



}
