/*
 * Wraps two payment calls, fetching order pay data and notifying a recharge, and each publishes to
 * its own LiveData. Success gives an UpdateUiState with true and the response as data. Failure
 * gives false, null data and the error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.PayInfoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class GetPriceRequestViewModel : BaseViewModel() {

    val payInfoLiveData = MutableLiveData<UpdateUiState<PayInfoResponse>>()
    /**
     * Its type is Any, so observers get the notifyRecharge response untyped.
     */
    val payResultLiveData = MutableLiveData<UpdateUiState<Any>>()



    /**
     * recharge_id, which may be null, goes to notifyRecharge unchanged.
     */
    fun getPayResult(recharge_id: String?) {
        d({
            apiService.notifyRecharge(recharge_id)
        }, {
            payResultLiveData.value = UpdateUiState(
                true, data = it
            )

        }, {
            payResultLiveData.value = UpdateUiState(
                false, data = null, errorMsg = it.errorMsg
            )
        })
    }

    /**
     * pay_amount goes to getPayOrderData as a Float, unchanged. The outcome lands in payInfoLiveData.
     */
    fun getPaymentData(order_id: String?, pay_amount: Float) {
        d({
            apiService.getPayOrderData(order_id, pay_amount)
        }, {
            payInfoLiveData.value = UpdateUiState(
                true, data = it
            )
        }, {
            payInfoLiveData.value = UpdateUiState(
                false, data = null, errorMsg = it.errorMsg
            )
        })
    }


}
