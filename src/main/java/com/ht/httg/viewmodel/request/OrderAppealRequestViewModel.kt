/*
 * Sends three kinds of order appeal (breach, dispute and compensation), each through its own
 * apiService call, and publishes each outcome to its own LiveData. Each method gives d three
 * blocks: one makes the call, one stores a true UpdateUiState holding the response, and a trailing
 * one stores a false state holding only the error message. The three flows share no state.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderAppealRequestViewModel : BaseViewModel() {

    /**
     * Each of these is written only by its matching method below, so an observer sees results of
     * that one appeal kind.
     */
    val appealOrderResult = MutableLiveData<UpdateUiState<Any?>>()
    val breakOrderResult = MutableLiveData<UpdateUiState<Any?>>()
    val appealPaymentOrderResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * breachId may be null and is passed to breachOpt as it is; nothing here checks the reason or
     * file strings.
     */
    fun appealBreakOrder(
        orderId: String,
        breachId: String?,
        appealReason: String,
        appealFile: String
    ) {
        d({
            apiService.breachOpt(
                orderId,
                breachId,
                appealReason,
                appealFile
            )
        }, {
            breakOrderResult.value = UpdateUiState(true, it)
        }
        ) {
            // Only errorMsg is set, so the failed state's data is left to UpdateUiState's default.
            breakOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }
    }

    /**
     * Same shape as appealBreakOrder, but it goes through appealOpt with a nullable disputeId and
     * writes appealOrderResult.
     */
    fun appealOrder(
        orderId: String,
        disputeId: String?,
        appealReason: String,
        appealFile: String
    ) {
        d({
            apiService.appealOpt(
                orderId,
                disputeId,
                appealReason,
                appealFile
            )
        }, {
            appealOrderResult.value = UpdateUiState(true, it)
        }
        ) {
            appealOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }
    }

    /**
     * Same flow via appealCompensate; results go to appealPaymentOrderResult, not appealOrderResult.
     */
    fun appealPaymentOrder(
        orderId: String,
        compensateId: String?,
        appealReason: String,
        appealFile: String
    ) {
        d({
            apiService.appealCompensate(
                orderId,
                compensateId,
                appealReason,
                appealFile
            )
        }, {
            appealPaymentOrderResult.value = UpdateUiState(true, it)
        }
        ) {
            appealPaymentOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }
    }

}
