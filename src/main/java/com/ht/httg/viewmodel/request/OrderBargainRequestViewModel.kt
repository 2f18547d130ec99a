/*
 * Sends a counter price for an order and fetches apply-notice tips, publishing a true state with
 * the response or a false state with the error message to one LiveData per request.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.NoticeApplyTipBean
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderBargainRequestViewModel : BaseViewModel() {

    val bargainResult = MutableLiveData<UpdateUiState<Any?>>()
    val noticeApplyTipsResult = MutableLiveData<UpdateUiState<NoticeApplyTipBean>>()

    /**
     * price goes to refuseOrderPrice as the given string, with no parsing or range check here.
     */
    fun bargainOrder(orderId: String, price: String) {
        d({ apiService.refuseOrderPrice(orderId, price) }, {
            bargainResult.value = UpdateUiState(true, it)
        }) {
            // Unlike the tips failure, null is passed explicitly as the data.
            bargainResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        }
    }

    fun noticeApplyTips() {
        d({ apiService.getApplyNoticeTip() }, {
            noticeApplyTipsResult.value = UpdateUiState(true, it)
        }) {
            noticeApplyTipsResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }
    }

}
