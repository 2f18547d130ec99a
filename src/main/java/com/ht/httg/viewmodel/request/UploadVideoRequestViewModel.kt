/*
 * Uploads videos through apiService.createZhongCao and exposes the success or failure result to
 * observers of uploadResult as an UpdateUiState.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UploadVideoRequestViewModel : BaseViewModel() {
    val uploadResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 上传种草视频
     */
    fun uploadZhongCaoVideo(videos: String) {
        // The success handler wraps the response as data. The failure handler carries over only
        // the error's errorMsg, with isSuccess false.
        d(
            { apiService.createZhongCao(videos) },
            { uploadResult.value = UpdateUiState(isSuccess = true, data = it) },
            { uploadResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg) }
        )
    }
}
