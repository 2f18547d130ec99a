/*
 * Loads a page of chat messages around an anchor from the NIM message service and publishes the
 * outcome through messageListData. Results come back through a RequestCallback rather than d, and
 * success, failure and exception each map to an UpdateUiState.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.result.UpdateUiState
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MessageDetailRequestViewModel : BaseViewModel() {

    val messageListData = MutableLiveData<UpdateUiState<List<IMMessage>>>()

    /**
     * With the defaults, the query asks for up to 20 messages older than anchor, and asc is false
     * for the result order.
     */
    fun queryMessageList(
        anchor: IMMessage,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        limit: Int = 20,
        asc: Boolean = false,
    ) {
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(
                anchor, direction, limit, asc
            ).setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>?) {
                    // A null list posts nothing, so observers keep their previous state.
                    if (param != null) {
                        messageListData.value = UpdateUiState(isSuccess = true, data = param)
                    }
                }

                // The numeric code is not forwarded, and errorMsg is the fixed text onFailed.
                override fun onFailed(code: Int) {
                    messageListData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = "onFailed")
                }

                override fun onException(exception: Throwable?) {
                    messageListData.value =
                        UpdateUiState(isSuccess = false, data = null, errorMsg = "onException")
                }
            })
    }


}
