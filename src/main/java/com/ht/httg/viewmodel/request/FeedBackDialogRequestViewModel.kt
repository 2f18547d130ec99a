/*
 * Holds the picture list for a report dialog and sends a report to the API, posting the outcome on
 * reportResult. uploadPics starts with one entry created in init, and reportResult gets a success
 * state with data or a failure state with errorMsg.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FeedBackDialogRequestViewModel : BaseViewModel() {

    /**
     * 上传图片用
     */
    val uploadPics: MutableLiveData<MutableList<UploadPicMultipleEntity>> = MutableLiveData()

    /**
     * Kotlin runs initializers in declaration order, so this block sees uploadPics but runs before
     * reportResult is assigned and must not use it.
     */
    init {
        val list = arrayListOf<UploadPicMultipleEntity>()
        list.add(UploadPicMultipleEntity(0, "", "", true))
        uploadPics.value = list
    }

    //举报
    val reportResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * type, taskId and orderId may be null and are passed unchanged to commitUReport, so a report
     * can be filed without a task or an order; reason and attach must not be null.
     */
    fun report(type: String?, taskId: String?, reason: String, attach: String, orderId: String?) {
        request(
            block = {
                apiService.commitUReport(
                    type,
                    taskId,
                    reason,
                    attach,
                    orderId
                )
            },
            onSuccess = {
                reportResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            onError = {
                reportResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
