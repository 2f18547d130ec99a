package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.PaymentResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * Both LiveData hold UpdateUiState; on failure data is null and errorMsg carries the message, so
 * observers branch on isSuccess.
 */
class PaymentDialogRequestViewModel : BaseViewModel() {

    // LiveData for the payment data and the payment confirmation
    val paymentDataLiveData: MutableLiveData<UpdateUiState<PaymentResponse?>> = MutableLiveData()
    val confirmPaymentLiveData: MutableLiveData<UpdateUiState<Any?>> = MutableLiveData()

    // Method to confirm the payment of an order
    fun confirmPayment(order_id: String) {
        // Start the request and pass the result to the confirmPaymentLiveData
        d(
            {
                // order_id is passed through unchanged; an empty id is not checked here.
                apiService.confirmCompensate(order_id)
            },
            { result: Any -> confirmPaymentLiveData.value = UpdateUiState(isSuccess = true, data = result) },
            { confirmPaymentLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg) }
        )
    }

    // Method to load the payment data of an order
    fun loadPaymentData(order_id:String) {
        // Start the request and pass the result to the paymentDataLiveData
        d(
            {
                // The id is not validated here either, so an empty string reaches the API as is.
                apiService.getCompensatePayment(order_id)
            },
            { paymentDataLiveData.value = UpdateUiState(isSuccess = true, data = it) },
            { paymentDataLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg) }
        )
    }
}
