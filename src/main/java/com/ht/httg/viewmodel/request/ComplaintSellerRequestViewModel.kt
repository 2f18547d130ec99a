package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ComplaintSellerRequestViewModel : BaseViewModel() {

    val commitResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * Arguments are passed by name, so complaintCommit's parameter order can differ from this
     * signature without swapping orderId and content.
     */
    fun complaintCommit(type:String,taskId:String,orderId:String,content:String,attach:String) {
        d({
            apiService.complaintCommit(type = type,taskId = taskId, reason = content,attach = attach,orderId = orderId)
        }, {
            commitResult.value = UpdateUiState(true, it)
        }, {
            commitResult.value =
                UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }
}
