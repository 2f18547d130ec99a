/*
 * Keeps the state of a report form: the list of pictures for upload and the result of submitting
 * through apiService.commitMtReport, posted as an UpdateUiState on reportResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d
import me.hgj.jetpackmvvm.network.AppException

class ReportModelRequestViewModel : BaseViewModel() {
    val reportResult = MutableLiveData<UpdateUiState<Any>>()

    val picList = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    /**
     * Seeds picList with a single entry built from empty strings, so from construction on the list
     * is non-null and never empty.
     */
    init {
        picList.value = mutableListOf()
        picList.value?.add(UploadPicMultipleEntity(0, "", "", true))
    }

    /**
     * type and mtId may be null and are passed on unchanged; the response is kept as Any since it
     * is not inspected.
     */
    fun submitReport(
        type: String?,
        mtId: String?,
        reason: String,
        attach: String
    ) {
        d(
            block = { apiService.commitMtReport(type,mtId,reason,attach) },
            success = { it: Any ->
                reportResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            error = { e: AppException ->
                reportResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = e.errorMsg)
            }
        )
    }
}
