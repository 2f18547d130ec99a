/*
 * Loads the option lists and contact details for a channel-add form, looks up channel details from
 * a URL, and submits the finished form. Every outcome is published as an UpdateUiState through its
 * own MutableLiveData field. loadChannelData runs the category, label and contact fetches
 * concurrently in viewModelScope, then raises refreshListEvent after all three end. Those three
 * fetch helpers catch their own errors and turn them into failed states. The URL lookup, card
 * fetch and submit instead go through the base request helper, which hands back either the data or
 * an error object.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ht.httg.model.bean.ChannelContactResponse
import com.ht.httg.model.bean.ChannelGetInfoByUrlResponse
import com.ht.httg.model.bean.ChannelInfoResponse
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.executeResponse
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle

class ChannelAddRequestViewModel: BaseViewModel() {

    val channelTypeResult: MutableLiveData<UpdateUiState<List<ItemBean>>> = MutableLiveData()
    val channelTagResult: MutableLiveData<UpdateUiState<List<ItemBean>>> = MutableLiveData()
    val submitResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    val contactResult: MutableLiveData<UpdateUiState<ChannelContactResponse>> = MutableLiveData()

    //获取渠道信息结果
    val channelInfoResult: MutableLiveData<UpdateUiState<ChannelInfoResponse>> = MutableLiveData()

    //根据url获取渠道信息结果
    val infoByUrlResult: MutableLiveData<UpdateUiState<ChannelGetInfoByUrlResponse>> = MutableLiveData()

    /**
     * Failed state for the two list results. Its data is an empty list rather than null, so
     * observers that read data on failure get no items instead of a null.
     */
    private fun listError(t: Throwable) = UpdateUiState<List<ItemBean>>(
        isSuccess = false,
        data = arrayListOf(),
        errorMsg = ExceptionHandle.handleException(t).errorMsg
    )

    /**
     * Failed state for the contact result; unlike the list results, data here is null.
     */
    private fun contactError(t: Throwable) = UpdateUiState<ChannelContactResponse>(
        isSuccess = false,
        data = null,
        errorMsg = ExceptionHandle.handleException(t).errorMsg
    )

    internal suspend fun getChannelTypeAction(authType: String) {
        try {
            // The string "4" selects the Dy endpoint; any other value, including an empty string,
            // falls through to the Xhs endpoint.
            val result = if (authType == "4") {
                apiService.getDyCategories()
            } else {
                apiService.getXhsCategories()
            }
            // The success state is set only inside the block that executeResponse runs with the
            // unwrapped data. Anything thrown by the call or by executeResponse goes to the catch
            // below.
            executeResponse(result) {
                channelTypeResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            }
        } catch (throwable: Throwable) {
            // Because every Throwable is caught here, the async job in loadChannelData completes
            // normally, so one failed fetch does not cancel the other two.
            channelTypeResult.value = listError(throwable)
        }
    }

    internal suspend fun getChannelTagAction(authType: String) {
        try {

            // Same branch rule as getChannelTypeAction: "4" picks the Dy labels, and every other
            // value picks Xhs.
            val result = if (authType == "4") {
                apiService.getDySpecLabels()
            } else {
                apiService.getXhsSpecLabels()
            }
            executeResponse(result) {
                channelTagResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            }
        } catch (throwable: Throwable) {
            channelTagResult.value = listError(throwable)
        }
    }

    internal suspend fun getChannelContactAction() {
        try {
            val result = apiService.getChannelContact()
            executeResponse(result) {
                contactResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            }
        } catch (throwable: Throwable) {
            // Failures are reported through contactResult with null data rather than thrown to the
            // caller.
            contactResult.value = contactError(throwable)
        }
    }

    fun loadChannelData(authType: String) {
        viewModelScope.launch {
            // All three jobs start before any await. Awaiting them in order therefore waits only
            // as long as the slowest fetch. None of the awaits throws, since each helper catches
            // its own errors.
            val job1 = async { getChannelTypeAction(authType) }
            val job2 = async { getChannelTagAction(authType) }
            val job3 = async { getChannelContactAction() }
            job1.await()
            job2.await()
            job3.await()
            // This is set once all three have finished, whether or not they succeeded. Observers
            // must check isSuccess on channelTypeResult, channelTagResult and contactResult themselves.
            refreshListEvent.value = true

        }

    }

    /**
     * The first argument is always "4". This is the only failure path that also copies errCode
     * into the state.
     */
    fun getInfoByUrl(url: String) {
        request({
            apiService.getChannelInfoByUrl("4", url)
        }, {
            infoByUrlResult.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            infoByUrlResult.value = UpdateUiState(
                isSuccess = false,
                data = null,
                errorMsg = it.errorMsg,
                errorCode = it.errCode
            )
        })
    }

    /**
     * The string is passed to getXhsCardData as given. On failure, only errorMsg is kept and no
     * error code is set.
     */
    fun getChannelInfo(url: String) {
        request({
            apiService.getXhsCardData(url)
        }, {
            channelInfoResult.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            channelInfoResult.value = UpdateUiState(
                isSuccess = false,
                data = null,
                errorMsg = it.errorMsg
            )
        })
    }

    /**
     * Every value is forwarded unchanged as a String, and none is checked here. The outcome
     * arrives only through submitResult.
     */
    fun submitChannel(
        authType:String,
        authUrl:String,
        authAttach:String,
        auth_headico:String,
        auth_nickname:String,
        auth_accountid:String,
        fansNum:String,
        likeCount:String,
        collectedCount:String,
        zpNum:String,
        wx:String,
        phone:String,
        desc:String,
        tagIds:String,
        specIds:String,
        titokWindow:String,
        ksShop:String,
        liveExpress:String,
        fbb_imgtext_price: String,
        bb_imgtext_price: String,
        fbb_video_price: String,
        bb_video_price: String,
        fbb_video_sixprice: String,
        bb_video_sixprice: String,
        commerce_level: String,
        commerce_img: String,
        commerce_sales: String,
        commerce_sales_img: String
    ){
        request({
            // All arguments are Strings passed by position. A swapped pair still compiles, so this
            // order must track the createChannel signature exactly.
            apiService.createChannel(authType,authUrl,authAttach,auth_headico,auth_nickname,auth_accountid,fansNum,likeCount,collectedCount,
                zpNum,wx,phone,desc,tagIds,specIds,titokWindow,ksShop,liveExpress,fbb_imgtext_price,bb_imgtext_price,fbb_video_price
                ,bb_video_price,fbb_video_sixprice,bb_video_sixprice,commerce_level,commerce_img,commerce_sales,commerce_sales_img)
        },{
            // The response data is typed Any, so observers get no structure from it beyond
            // isSuccess.
            submitResult.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        },{
            // On failure, submitResult keeps only the error message, with null data and no error
            // code.
            submitResult.value = UpdateUiState(
                isSuccess = false,
                data = null,
                errorMsg = it.errorMsg
            )
        })
    }

    /**
     * This is only written from loadChannelData, after construction, so declaring it below the
     * methods is harmless.
     */
    val refreshListEvent: MutableLiveData<Boolean> = MutableLiveData()

}
