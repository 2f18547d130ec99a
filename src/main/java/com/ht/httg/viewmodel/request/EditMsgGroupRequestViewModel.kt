/*
 * Wraps three quick-message-group server calls (rename, delete and list), each posting its outcome
 * into its own LiveData as an UpdateUiState flagged true or false. Callers start a request with a
 * method and observe the matching field, which only this class can write. Edit and delete also
 * carry the caller's list position with the result so an observer can update that row.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class EditMsgGroupRequestViewModel : BaseViewModel() {

    /**编辑消息分组*/
    var editResult = MutableLiveData<UpdateUiState<MsgGroupResponse>>()
        private set

    /**删除消息分组*/
    var delResult = MutableLiveData<UpdateUiState<Any>>()
        private set

    /**请求消息分组列表*/
    var groupListResult = MutableLiveData<UpdateUiState<List<MsgGroupResponse>>>()
        private set

    /**
     * 编辑消息分组
     * */
    fun editMsgGroup(groupId: String, name: String, position: Int) {
        d({
            apiService.modifyQuickMessageGroup(groupId, name)
        }, {
            // The position goes back unchanged, so position 3 leads the observer to the fourth
            // row.
            editResult.value = UpdateUiState(true, it, position)
        },
            {
                editResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
            }
        )

    }

    /**
     * 删除消息分组
     * */
    fun delMsgGroup(groupId: String, position: Int) {
        d({
            apiService.deleteQuickMessageGroup(groupId)
        }, {
            delResult.value = UpdateUiState(true, it, position)
        },
            {
                delResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }
        )

    }

    /**
     * 获取消息分组列表
     */
    fun getMsgGroupList() {
        d(
            { apiService.getQuickMessageGroups() },
            {
                groupListResult.value = UpdateUiState(true, it)
            },
            {
                // A failure posts an empty list rather than null, so observers can use the list
                // without a null check.
                groupListResult.value =
                    UpdateUiState(false, ArrayList<MsgGroupResponse>().toMutableList(), errorMsg = it.errorMsg)
            },
        )

    }


}
