/*
 * Submits a photo string through apiService.createZhutuDetail and reports the outcome to
 * uploadResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UploadImageRequestViewModel:BaseViewModel() {

    //提交照片
    val uploadResult = MutableLiveData<UpdateUiState<Any>>()


    fun uploadImage(photos:String){
        //界面相关数据放 LiveData
        d({
            apiService.createZhutuDetail(photos)
        },{

            // On success the whole response is stored as data with the flag true; on failure data
            // is left out and only errorMsg is kept.
            uploadResult.value = UpdateUiState(true,it)
        },{
            //失败
            uploadResult.value =UpdateUiState(false, errorMsg =it.errorMsg)

        })
    }

}
