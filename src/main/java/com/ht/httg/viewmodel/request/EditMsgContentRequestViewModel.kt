/*
 * Exposes quick-message actions to the UI: adding, deleting and editing a message, adding a group,
 * and listing groups. Each action passes d three lambdas: the apiService request, a success
 * handler and a failure handler. Both handlers post an UpdateUiState to that action's own
 * LiveData, which observers read for the outcome. Failure states carry the error's errorMsg.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.ext.d

class EditMsgContentRequestViewModel : BaseViewModel() {

    val selectedIndex = IntObservableField()

    val delMsgContentResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    val editMsgContentResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * Kept private, but the getter returns the same MutableLiveData instance, so callers can still
     * write to it.
     */
    private val addMsgContentResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    fun getAddMsgContentResult() = addMsgContentResult

    val addMsgGroupResult: MutableLiveData<UpdateUiState<MsgGroupResponse>> = MutableLiveData()

    /**
     * groupId may be null and is forwarded unchanged to addQuickMessage.
     */
    fun addMsgContent(groupId: String?, content: String) {
        d({
            apiService.addQuickMessage(groupId, content)
        }, {
            addMsgContentResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            addMsgContentResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    fun addMsgGroup(name: String) {
        d({
            apiService.addQuickMessageGroup(name)
        }, {
            addMsgGroupResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // On failure, data is set explicitly to null.
            addMsgGroupResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }

    fun delMsgContent(msgId: String) {
        d({
            apiService.deleteQuickMessage(msgId)
        }, {
            delMsgContentResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            delMsgContentResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 编辑短消息
     */
    fun editMsgContent(msgId: String, name: String) {
        // The name argument is sent as the new content for msgId.
        d({
            apiService.modifyQuickMessage(msgId, name)
        }, {
            editMsgContentResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            editMsgContentResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    val msgGroupListResult: MutableLiveData<UpdateUiState<List<MsgGroupResponse>>> = MutableLiveData()

    fun getMsgGroupList() {
        d({
            apiService.getQuickMessageGroups()
        }, {
            msgGroupListResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // On failure, data becomes an empty mutable list rather than null, so a failed load
            // still carries a list.
            msgGroupListResult.value =
                UpdateUiState(isSuccess = false, data = mutableListOf(), errorMsg = it.errorMsg)
        })
    }
}
