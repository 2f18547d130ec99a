/*
 * Fetches invite information on each getInviteInfo call and posts it to inviteInfoState. The
 * second lambda wraps the reply as a successful UpdateUiState, and the third wraps errorMsg as a
 * failed one. Nothing is kept between calls.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.InviteInfoResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class InviteRequestViewModel: BaseViewModel() {
    val inviteInfoState = MutableLiveData<UpdateUiState<InviteInfoResponse>>()

    fun getInviteInfo(){
        d({getApiService().getInviteInfo()},
            {
                inviteInfoState.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                inviteInfoState.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }
}
