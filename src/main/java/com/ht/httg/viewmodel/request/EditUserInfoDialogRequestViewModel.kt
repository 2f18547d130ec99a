/*
 * Sends a nickname or a signature to the server for checking and posts the outcome into the
 * matching LiveData as an UpdateUiState flagged true or false. The two checks are independent,
 * each writing only its own field.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class EditUserInfoDialogRequestViewModel : BaseViewModel() {

    /**检查用户名称*/
    var nickNameResult = MutableLiveData<UpdateUiState<Any>>()
        private set

    /**检查用户签名*/
    var autographResult = MutableLiveData<UpdateUiState<Any>>()
        private set

    /**
     * 用户名称校验
     * */
    fun checkNickName(nickName: String) {
        d({
            apiService.checkNickName(nickName)
        }, {
            nickNameResult.value = UpdateUiState(true, it)
        },
            {
                // A failed check posts no data, so an observer gets only the false flag and the
                // error text.
                nickNameResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }
        )

    }

    /**
     * 用户签名
     * */
    fun checkAutograph(autograph: String) {
        d({
            apiService.checkAutograph(autograph)
        }, {
            autographResult.value = UpdateUiState(true, it)
        },
            {
                autographResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }
        )

    }


}
