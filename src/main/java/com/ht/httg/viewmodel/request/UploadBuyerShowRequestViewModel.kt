/*
 * Sends a buyer-show creation request with its photos, videos and title through
 * apiService.createMjx, and exposes the outcome in createPhotoResult as a success or failure
 * UpdateUiState.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UploadBuyerShowRequestViewModel:BaseViewModel() {

    //创建买手秀
    val createPhotoResult = MutableLiveData<UpdateUiState<Any>>()


    /**
     * 创建买手秀
     */
    fun createBuyerShowPhoto(photos:String,videos:String,title:String){
        //界面相关数据放 LiveData
        d({
            // photos and videos are single strings passed through unchanged, so several items must
            // already be combined before this call.
            apiService.createMjx(photos,videos,title)
        },{
            //请求成功
            createPhotoResult.value = UpdateUiState(true,it)

        },{
            //请求失败
            createPhotoResult.value =UpdateUiState(false,data = null, errorMsg =it.errorMsg)
        })
    }
}
