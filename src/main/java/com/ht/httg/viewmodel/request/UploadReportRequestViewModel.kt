/*
 * Submits a report for an order through apiService.commitBaogao and publishes the outcome to
 * observers of reportResult as an UpdateUiState.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UploadReportRequestViewModel : BaseViewModel() {
    val reportResult = MutableLiveData<UpdateUiState<Any>>()

    fun commitReportOrder(orderId: String, photos: String, videos: String, xhsNodeLink: String) {
        // d receives three lambdas: the request, a success handler that stores the response as
        // data, and a failure handler that keeps only errorMsg. Both handlers assign value, so
        // they must run on the main thread.
        d(
            { apiService.commitBaogao(orderId, photos, videos, xhsNodeLink) },
            { reportResult.value = UpdateUiState(isSuccess = true, data = it) },
            { reportResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg) }
        )
    }
}
