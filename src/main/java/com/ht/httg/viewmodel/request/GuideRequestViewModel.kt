/*
 * Requests seller info with getSellerXcxInfo and posts the outcome to sellerXcxLiveData as an
 * UpdateUiState.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.SellerXcxResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class GuideRequestViewModel : BaseViewModel() {
    val sellerXcxLiveData = MutableLiveData<UpdateUiState<SellerXcxResponse>>()


    /**
     * retry changes only the success state's position field. The request is the same either way.
     */
    fun getSellerXcxInfo(retry: Boolean) {
        d({
            apiService.getSellerXcxInfo()
        }, {
            // position marks this call as a retry (1) or not (0). The failure state doesn't set
            // it.
            sellerXcxLiveData.value = UpdateUiState(true, data = it, position = if (retry) 1 else 0)
        }, {
            sellerXcxLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }
}
