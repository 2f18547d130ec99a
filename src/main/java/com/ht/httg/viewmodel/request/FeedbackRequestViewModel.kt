/*
 * Sends feedback made of a type, some content and a picture string to the API and posts the result
 * on commitResult. A success state holds the response, and a failure state holds errorMsg with
 * null data.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FeedbackRequestViewModel : BaseViewModel() {

    /**
     * Each call to feedCommit posts exactly one state here, from either the success or the error
     * branch.
     */
    val commitResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun feedCommit(
        type: String,
        content: String,
        picture: String
    ) {
        request(
            block = {
                apiService.submitFeedback(
                    type,
                    content,
                    picture
                )
            },
            onSuccess = {
                commitResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            onError = {
                commitResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
