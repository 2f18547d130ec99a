/*
 * Appends a message to an order through appendOrderMsg and publishes a true state with the
 * response, or a false state with the error message, to msgResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderDetailMsgInfoRequestViewModel : BaseViewModel() {

    val msgResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * content goes to the call unchanged, and nothing here rejects an empty message.
     */
    fun newMsg(orderId: String, content: String) {
        d({ apiService.appendOrderMsg(orderId, content) }, {
            msgResult.value = UpdateUiState(true, it)
        }) {
            msgResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        }
    }
}
