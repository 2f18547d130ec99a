/*
 * Backs a dispute dialog that offers three kinds of appeal against an order. appealOrder,
 * appealBreakOrder and appealPaymentOrder each pass d a block that calls its own apiService
 * endpoint with the order id, an optional record id, a reason and a file string. They also pass
 * blocks that write a success or failure state into that method's own LiveData. picList holds the
 * dialog's picture entries and starts with one entry.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderDisputeDialogRequestViewModel : BaseViewModel() {

    var picList= MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    var appealOrderResult = MutableLiveData<UpdateUiState<Any>>()

    var appealBreakOrderResult = MutableLiveData<UpdateUiState<Any>>()

    var appealPaymentResult = MutableLiveData<UpdateUiState<Any>>()

    init {
        picList.value = arrayListOf()
        // The list is set before add is called, so add changes that same list in place; changing a
        // list's contents this way does not notify observers the way setting value does.
        picList.value?.add(UploadPicMultipleEntity(0, "", "", true))
    }

    /**
     * disputeId may be null and is passed to appealOpt as it is, like breachId and compensateId in
     * the other two methods.
     */
    fun appealOrder(orderId: String, disputeId: String?, appealReason: String, appealFile: String) {
        d ( {
            apiService.appealOpt(orderId, disputeId, appealReason, appealFile)
        }, {
            appealOrderResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            appealOrderResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg )
        })
    }

    fun appealBreakOrder(orderId: String, breachId: String?, appealReason: String, appealFile: String) {
        d ( {
            apiService.breachOpt(orderId, breachId, appealReason, appealFile)
        }, {
            appealBreakOrderResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            appealBreakOrderResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg )
        })
    }

    fun appealPaymentOrder(orderId: String, compensateId: String?, appealReason: String, appealFile: String) {
        d ( {
            apiService.appealCompensate(orderId, compensateId, appealReason, appealFile)
        }, {
            appealPaymentResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            appealPaymentResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg )
        })
    }
}
