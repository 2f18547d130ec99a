/*
 * Loads one video's details and sends follow and like actions, each through the request helper,
 * and turns the outcome into an UpdateUiState on that action's own LiveData. Success carries the
 * response; failure carries null data and the exception's errorMsg. The three methods share no
 * state, so they can be called in any order, and observers tell results apart only by which
 * LiveData fires.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.BuyerShowVideoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class BuyerShowVideoLookRequestViewModel : BaseViewModel(){

    /**
     * Holds only the latest detail result, since each new request overwrites it; an observer that
     * subscribes later receives that last value.
     */
    var detailLiveData = MutableLiveData<UpdateUiState<BuyerShowVideoResponse>>()
    //关注用户的结果
    var followLiveData = MutableLiveData<UpdateUiState<Any>>()
    //点赞的结果
    var likeLiveData = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 获取具体的视频详情信息
     */
    fun getPhotoDetailData(photoId : String,type:Int) {
        // photoId and type are passed to the API unchanged; because failure sets data to null,
        // observers must check isSuccess before reading data.
        request ({ apiService.getFamilyVideoDetail(photoId,type) }, {result ->
            detailLiveData.value = UpdateUiState(isSuccess = true, data = result)
        } ,{ exception ->
            detailLiveData.value = UpdateUiState(isSuccess = false,data = null,errorMsg = exception.errorMsg)
        })
    }

    /**
     * 关注用户
     */
    fun handleFollow(followId : String,state: Int) {
        request ({ apiService.handleFollow(followId,state) }, {result ->
            followLiveData.value = UpdateUiState(isSuccess = true, data = result)
        } ,{ exception ->
            followLiveData.value = UpdateUiState(isSuccess = false,data = null,errorMsg = exception.errorMsg)
        })
    }

    /***
     * 点赞
     */
    fun handleLike(userId:String,photoId:String,state:Int,type:Int) {
        request ({ apiService.handleLike(userId,photoId,state,type) }, {result ->
            likeLiveData.value = UpdateUiState(isSuccess = true, data = result)
        } ,{ exception ->
            likeLiveData.value = UpdateUiState(isSuccess = false,data = null,errorMsg = exception.errorMsg)
        })
    }
}
