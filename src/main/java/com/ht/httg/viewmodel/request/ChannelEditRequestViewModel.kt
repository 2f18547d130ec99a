/*
 * Loads and saves the data for a channel edit screen and publishes each outcome to its own
 * LiveData as an UpdateUiState. getEditInfo runs the category, tag and detail requests side by
 * side and sets loadFinished once all three have ended. Categories and tags come from one of two
 * endpoint pairs, picked by auth_type. updateChannelInfo sends every edited field in one
 * editDarenChannel call and reports to updateResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ht.httg.model.bean.ChannelDetailResponse
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.executeResponse
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle

class ChannelEditRequestViewModel : BaseViewModel() {
    val channelTypeResult = MutableLiveData<UpdateUiState<List<ItemBean>>>()
    val channelTagResult = MutableLiveData<UpdateUiState<List<ItemBean>>>()
    val updateResult = MutableLiveData<UpdateUiState<Any>>()
    val detailResult = MutableLiveData<UpdateUiState<ChannelDetailResponse>>()
    /**
     * Set only to true, after all three loads in getEditInfo end, whether they succeeded or
     * failed.
     */
    val loadFinished = MutableLiveData<Boolean>()

    // 获取编辑需要的数据
    fun getEditInfo(auth_type: String, channel_id: String) {


        // Runs in viewModelScope, so clearing the ViewModel cancels any requests still in flight.
        viewModelScope.launch {

            // The three requests start together. Each one catches its own Throwable, so one
            // failure does not stop the other two and no await below rethrows.
            val typeDiff = async { getChannelTypeAction(auth_type) }
            val tagDiff = async { getChannelTagAction(auth_type) }
            val detailDiff = async {
                try {
                    executeResponse(getApiService().getChannelCardDetail(channel_id)) {
                        detailResult.value = UpdateUiState(isSuccess = true, data = it)
                    }
                } catch (e: Throwable) {
                    detailResult.value = createDetailError(e)
                }
            }

            // The order of the awaits does not change the outcome: loadFinished waits for the
            // slowest of the three.
            typeDiff.await()
            tagDiff.await()
            detailDiff.await()

            loadFinished.value = true
        }
    }

    private fun createDetailError(t: Throwable): UpdateUiState<ChannelDetailResponse> {
        // The failed detail state carries null data, so observers must check isSuccess before they
        // read data.
        return UpdateUiState(isSuccess = false, data = null, errorMsg = ExceptionHandle.handleException(t).errorMsg)
    }

    private fun listError(t: Throwable): UpdateUiState<List<ItemBean>> {
        // A failed list state carries an empty list instead of null, so observers can still
        // iterate over data.
        return UpdateUiState(isSuccess = false, errorMsg = ExceptionHandle.handleException(t).errorMsg, data = arrayListOf())
    }

    // 获取分类
    private suspend fun getChannelTypeAction(auth_type: String?) {
        try {
            // An auth_type of "4" uses the Dy endpoints. Any other value uses the Xhs ones,
            // including null or "3".
            val res = if (auth_type == "4") {
                getApiService().getDyCategories()
            } else {
                getApiService().getXhsCategories()
            }
            // channelTypeResult is set here only in the success block. A thrown error goes to the
            // catch below.
            executeResponse(res) {
                channelTypeResult.value = UpdateUiState(isSuccess = true, data = it)
            }
        } catch (e: Throwable) {
            channelTypeResult.value = listError(e)
        }
    }

    // 获取标签
    private suspend fun getChannelTagAction(auth_type: String?) {
        try {
            // The same "4" check as for categories, so tags and categories always come from the
            // same platform.
            val res = if (auth_type == "4") {
                getApiService().getDySpecLabels()
            } else {
                getApiService().getXhsSpecLabels()
            }
            executeResponse(res) {
                channelTagResult.value = UpdateUiState(isSuccess = true, data = it)
            }
        } catch (e: Throwable) {
            channelTagResult.value = listError(e)
        }
    }

    // 编辑
    fun updateChannelInfo(
        channelId: String,
        authType: String?,
        fansNum: String,
        likeCount: String,
        collectedCount: String,
        zpNum: String,
        wx: String,
        phone: String,
        desc: String,
        tagIds: String,
        specIds: String,
        auth_headico: String,

        auth_nickname: String,

        auth_accountid: String,
        titokWindow: String,

        ksShop: String,
        liveExpress: String,

        fbb_imgtext_price: String,

        bb_imgtext_price: String,

        fbb_video_price: String,

        bb_video_price: String,

        fbb_video_sixprice: String,

        bb_video_sixprice: String,
        commerce_level: String,
        commerce_img: String,
        commerce_sales: String,
        commerce_sales_img: String,
        auth_url: String,
        auth_attach: String
    ) {
        // The arguments go to editDarenChannel in this fixed positional order, so adding or moving
        // a field means changing both signatures together.
        request(
            { getApiService().editDarenChannel(
                channelId, authType, fansNum, likeCount, collectedCount, zpNum, wx, phone, desc, tagIds, specIds
                ,auth_headico, auth_nickname, auth_accountid, titokWindow, ksShop, liveExpress
                ,fbb_imgtext_price, bb_imgtext_price, fbb_video_price, bb_video_price, fbb_video_sixprice, bb_video_sixprice
                , commerce_level, commerce_img, commerce_sales, commerce_sales_img, auth_url, auth_attach
            ) },
            {
                updateResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                // On failure, errorMsg is the message from the error object that request passes to
                // this block.
                updateResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
            }
        )
    }
}
