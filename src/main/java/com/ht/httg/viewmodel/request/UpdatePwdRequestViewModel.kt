/*
 * Wraps three calls on apiService used by the password screens: requesting an SMS code, setting
 * the withdrawal password and changing the login password. Each public method passes d the API
 * call plus two handlers, and the handlers write an UpdateUiState into the matching LiveData:
 * (true, response) on success, (false, errorMsg) on failure. Each LiveData holds only the latest
 * outcome, so a repeat call replaces the earlier result.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 修改密码界面
 */

class UpdatePwdRequestViewModel:BaseViewModel() {

    private val extraResult = MutableLiveData<UpdateUiState<Any>>()

    //修改登录密码结果
    val updatePwdResult = MutableLiveData<UpdateUiState<Any>>()

    //手机获取短信验证码
    val phoneCodeResult = MutableLiveData<UpdateUiState<Any>>()

    //设置提现密码
    val withdrawPwdResult = MutableLiveData<UpdateUiState<Any>>()


    //获取验证码
    fun getPhoneCode(phone:String,sendType:String) {
        //界面相关数据放 LiveData
        d({
            // phone and sendType are passed straight through, and nothing here checks either value
            // before the request.
            apiService.getPhoneCode(phone,sendType)
        },{

            //请求成功
            phoneCodeResult.value = UpdateUiState(true,it)

       },{

            //请求失败
            phoneCodeResult.value =UpdateUiState(false, errorMsg =it.errorMsg)

        })}

    //设置提现密码
    fun setWithdrawPwd(phone:String,smsCode:String,pwd:String,rePwd:String){
        //界面相关数据放 LiveData
        d({
            // pwd and rePwd are both sent exactly as given, and nothing here compares them before
            // the request.
            apiService.confirmWithdrawPwd(phone,smsCode,pwd,rePwd)
        },{

            //请求成功
            withdrawPwdResult.value = UpdateUiState(true,it)

        },{

            //请求失败
            withdrawPwdResult.value =UpdateUiState(false, errorMsg =it.errorMsg)

        })
    }



    /**
     * Changes the login password with the SMS code and new password, and publishes the outcome to
     * updatePwdResult.
     */
    fun updatePwd(phone:String,phoneCode:String,newPwd:String){
        //界面相关数据放 LiveData
        d({
            apiService.updatePassword(phone,phoneCode,newPwd)
        },{

            //请求成功
            updatePwdResult.value = UpdateUiState(true,it)

        },{

            //请求失败
            updatePwdResult.value =UpdateUiState(false, errorMsg =it.errorMsg)

        })
    }
}
