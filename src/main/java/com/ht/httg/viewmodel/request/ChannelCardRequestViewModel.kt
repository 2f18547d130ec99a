/*
 * Loads a list of channel cards, either the user's own or those for a given mtId. Both loaders
 * publish to the same LiveData, so it holds whichever result was set last. On failure it gets an
 * empty list, not null.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @Description: 选择渠道
 */
class ChannelCardRequestViewModel : BaseViewModel() {

    val channelResult = MutableLiveData<UpdateUiState<List<AuthChannelResponse>>>()

    fun loadMyChannelList() {
        // On failure an empty list with the error message is posted, still flagged isSuccess true.
        // Observers therefore see an empty list instead of a missing one.
        request(
            { apiService.getMyCardList() },
            { list -> channelResult.value = UpdateUiState(isSuccess = true, data = list) },
            { error -> channelResult.value = UpdateUiState(isSuccess = true, data = arrayListOf(), errorMsg = error.errorMsg) }
        )
    }

    fun loadOtherChannelList(mtId: String) {
        // Has the same success and failure handling as loadMyChannelList, and mtId is forwarded
        // unchanged.
        request(
            { apiService.getMtCardList(mtId) },
            { list -> channelResult.value = UpdateUiState(isSuccess = true, data = list) },
            { error -> channelResult.value = UpdateUiState(isSuccess = true, data = arrayListOf(), errorMsg = error.errorMsg) }
        )
    }
}
