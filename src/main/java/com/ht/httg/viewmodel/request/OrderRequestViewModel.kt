/*
 * Loads the user's order menu and switches invite enablement through apiService, posting each
 * outcome as an UpdateUiState on its own LiveData for observers. Each method passes d three
 * lambdas: the API call, a success handler that sets isSuccess true with the data, and a failure
 * handler that sets isSuccess false with errorMsg.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.OrderMenuResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderRequestViewModel : BaseViewModel() {

    /**
     * Holds the latest order menu outcome, and its data is null when the request fails.
     */
    val orderMenuLiveData: MutableLiveData<UpdateUiState<OrderMenuResponse?>> = MutableLiveData()
    val inviteCheckLiveData: MutableLiveData<UpdateUiState<Any?>> = MutableLiveData()
    fun requestOrderMenu() {
        d(
            { apiService.getMyOrders() },
            { orderMenuLiveData.value = UpdateUiState(isSuccess = true, data = it) },
            { orderMenuLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg) }
        )
    }

    fun inviteCheck(isCheck:Boolean) {
        // The checkbox state is sent as 1 for true and 0 for false.
        d(
            { apiService.changeInviteEnable(if(isCheck)1 else 0) },
            { result: Any -> inviteCheckLiveData.value = UpdateUiState(isSuccess = true, data = result) },
            { inviteCheckLiveData.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg) }
        )
    }
}
