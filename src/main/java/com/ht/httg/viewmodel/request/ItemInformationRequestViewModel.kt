/*
 * Runs three independent logistics requests, each writing to its own LiveData. checkWuliuName
 * sends the name wrapped in WuliuNameCheckReq and posts the Boolean reply, getWuliuNameTypeList
 * posts the list of name types, and getWuliuTips posts the tips response. Every method wraps the
 * reply as a successful UpdateUiState or the errorMsg as a failed one. The three methods share no
 * state, so they can be called in any order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.WuliuNameCheckReq
import com.ht.httg.model.bean.WuliuTipsResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ItemInformationRequestViewModel: BaseViewModel() {

    /**
     * Written only by getWuliuNameTypeList. It holds no value until that method has been called
     * and has posted a result.
     */
    val wuliuNameTypeListState  = MutableLiveData<UpdateUiState<List<String>>>()
    val wuliuTipsState = MutableLiveData<UpdateUiState<WuliuTipsResponse>>()

    val wuliuNameCheckState = MutableLiveData<UpdateUiState<Boolean>>()

    fun checkWuliuName(name : String){
        d(
            { getApiService().checkWuliuName(WuliuNameCheckReq(name)) },
            {
                wuliuNameCheckState.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                wuliuNameCheckState.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    fun getWuliuNameTypeList(){
        d(
            { getApiService().getWuliuNameTypes() },
            {
                wuliuNameTypeListState.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                wuliuNameTypeListState.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    // 获取物流提示信息
    fun getWuliuTips(){
        d(
            { getApiService().getWuliuTips() },
            {
                wuliuTipsState.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                wuliuTipsState.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

}
