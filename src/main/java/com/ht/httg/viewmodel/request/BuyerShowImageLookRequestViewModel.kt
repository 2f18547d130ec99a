/*
 * Holds three LiveData streams for an image detail screen: photo detail, follow result and like
 * result. Each public method passes d a request lambda on apiService and two more lambdas. One
 * posts an UpdateUiState with isSuccess true and the received data. The other posts isSuccess
 * false, null data and the argument's errorMsg. Observers tell the outcomes apart by isSuccess,
 * and the three streams share no state, so the methods can be called in any order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.BuyerShowImageResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * @Description 看大图页面Model
 */
class BuyerShowImageLookRequestViewModel : BaseViewModel() {

    /** 图片详情数据 */
    val photoDetailLiveData: MutableLiveData<UpdateUiState<BuyerShowImageResponse>> =
        MutableLiveData()

    /** 关注数据返回 */
    val followLiveData: MutableLiveData<UpdateUiState<Any?>> = MutableLiveData()

    /** 点赞数据返回 */
    val likeLiveData: MutableLiveData<UpdateUiState<Any?>> = MutableLiveData()

    /** @param[photoId] 图片ID
     * @param [type] 图片类型 */
    fun getPhotoDetailData(photoId: String, type: Int) {
        // photoId and type are passed on unchanged; because the failure state carries null data,
        // observers should read data only when isSuccess is true.
        d({ apiService.getFamilyImageDetail(photoId, type) }, {
            photoDetailLiveData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            photoDetailLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }

    /**
     * 关注博主
     * @param followId 关注userId
     * @param state 关注状态
     */
    fun handleFollow(followId: String, state: Int) {
        d({
            apiService.handleFollow(followId, state)
        }, {
            // The follow and like responses are typed Any?, so observers learn only success or
            // failure plus any raw data.
            followLiveData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            followLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }

    /**
     * 点赞图片
     * @param userId 当前用户ID
     * @param photoId 图片
     * @param state 点赞状态
     */
    fun handleLike(userId: String, photoId: String, state: Int, type: Int) {
        d({
            apiService.handleLike(userId, photoId, state, type)
        }, {
            likeLiveData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            likeLiveData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }
}
