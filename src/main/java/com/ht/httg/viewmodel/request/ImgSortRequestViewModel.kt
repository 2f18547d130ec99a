/*
 * Sends a photos string to handlePhoto with the fixed action "add" and reports the outcome on
 * sortResultLiveData.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ImgSortRequestViewModel : BaseViewModel() {

    val sortResultLiveData = MutableLiveData<UpdateUiState<Any>>()


    /**
     * photos goes through unchanged. Success stores the untyped response in data, and failure sets
     * data to null and keeps errorMsg.
     */
    fun sortPhotoImg(photos: String) {
        d({
            apiService.handlePhoto(photos, "add")
        }, {
            sortResultLiveData.value = UpdateUiState(
                true, data = it
            )

        }, {
            sortResultLiveData.value = UpdateUiState(
                false, data = null, errorMsg = it.errorMsg
            )
        })
    }


}
