/*
 * Loads evaluation labels and submits an order evaluation, posting each outcome as an
 * UpdateUiState to its own LiveData. Both methods pass d an apiService call, a success block and a
 * failure block that copies errorMsg.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.Comment
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class CommentDialogRequestViewModel : BaseViewModel() {
    var commentTagsState = MutableLiveData<UpdateUiState<List<Comment>>>()
    var commentState = MutableLiveData<UpdateUiState<Any>>()

    fun submitComment(orderId: String?, commentKey: String?, commentContent: String?) {
        d({
            apiService.submitOrderEvaluation(orderId, commentKey, commentContent)
        }, {
            commentState.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            commentState.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    fun requestCommentTags() {
        d({
            apiService.getEvaluateLabels()
        }, {
            commentTagsState.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // On failure the tag state still carries an empty list rather than null, so observers
            // reading data get an empty list.
            commentTagsState.value = UpdateUiState(isSuccess = false, data = ArrayList<Comment>().toList(), errorMsg = it.errorMsg)
        })
    }
}
