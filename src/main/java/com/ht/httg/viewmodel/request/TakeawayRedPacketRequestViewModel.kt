/*
 * Stores two request outcomes in LiveData: the list from apiService.getLhbRedPackets and the
 * result of reporting a visit through apiService.visitLog. Each method gives d a request lambda
 * and two lambdas that write a success or failure UpdateUiState. The two methods share no state
 * and can be called in any order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.TakeawayRedPacketResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class TakeawayRedPacketRequestViewModel : BaseViewModel() {

    /**
     * A success state carries the list exactly as received, so an empty list still arrives with
     * isSuccess set to true.
     */
    val redPacketDataResult = MutableLiveData<UpdateUiState<List<TakeawayRedPacketResponse>>>()
    val visitLogResult = MutableLiveData<UpdateUiState<Any>>()
    
    fun fetchRedPacketData() {
        d(
            { apiService.getLhbRedPackets() },
            {
                redPacketDataResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                redPacketDataResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    /**
     * 上报访问记录
     * @param spm 上报的标识
     */
    fun visitLog(spm: String?) {
        // spm is passed unchanged to apiService.visitLog, and that includes null.
        d(
            { apiService.visitLog(spm) },
            {
                visitLogResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                visitLogResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
