/*
 * Loads a paged list of balance details, the user info and the withdraw-password config from
 * apiService, and posts each result to its own LiveData for the UI to observe. Each loader passes
 * d a request block, a success block and an error block, and both blocks post a state, so
 * observers get an isSuccess flag either way. The page counter is the only shared state, and only
 * getBalanceDetailList reads or changes it.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.EarningsDetailResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.model.bean.WithdrawPwdConfigResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class AccountBalanceDetailRequestViewModel : BaseViewModel() {

    /**
     * Page number of the last requested balance page, starting at 1.
     */
    private var page = 1

    //账户余额明细数据
    val balanceDetailData: MutableLiveData<ListDataUiState<EarningsDetailResponse>> = MutableLiveData()

    //用户信息数据
    val userInfoData: MutableLiveData<UpdateUiState<UserInfoResponse>> = MutableLiveData()

    //提现密码配置信息
    val withdrawPwdConfigData: MutableLiveData<UpdateUiState<WithdrawPwdConfigResponse>> = MutableLiveData()

    // 获取账户余额明细
    fun getBalanceDetailList(
        isRefresh: Boolean,
        from_type: String,
        type: Int,
        startTime: String,
        endTime: String
    ) {
        // A refresh goes back to page 1, and a load-more moves on before the request is sent, so
        // after two load-mores the request asks for page 3.
        if (isRefresh) page = 1 else page++
        d({ apiService.getEarningsDetailList(startTime, endTime, from_type, page, 10, type) }, {
            balanceDetailData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isNullOrEmpty(),
                hasMore = it.list?.size.unboxOrDefault() >= 10,
                isFirstEmpty = page==1&&it.list.isNullOrEmpty(),
                listData = it.list?: ArrayList()
            )
        }, {
            // A failed load-more steps the page back, so the next attempt asks for the same page
            // again.
            if (!isRefresh) page--
            balanceDetailData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                hasMore = false,
                isFirstEmpty = false,
                listData = ArrayList(),
                errMessage = it.errorMsg
            )
        })
    }

    // 加载用户信息
    fun loadUserInfo() {
        d({ apiService.getUserInfo() },
            {
                userInfoData.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // Even on failure, the user held in PrefStore.user is passed as data, so the
                // screen still has a user to show.
                userInfoData.value = UpdateUiState(
                    isSuccess = false,
                    data = PrefStore.user,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    // 加载提现密码配置信息
    fun loadWithdrawPwdConfig() {
        d({ apiService.getWithdrawPwdConfig() },
            {
                withdrawPwdConfigData.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // This error state carries no data, only the message.
                withdrawPwdConfigData.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
