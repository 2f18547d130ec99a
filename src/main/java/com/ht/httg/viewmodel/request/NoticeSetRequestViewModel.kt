/*
 * Forwards a gzhSwitch value to apiService.setGzhConf and publishes the outcome in
 * gzhSwitchResult: isSuccess true with the returned data from the second block, or false with the
 * error's errorMsg from the third.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class NoticeSetRequestViewModel: BaseViewModel() {
    var gzhSwitchResult = MutableLiveData<UpdateUiState<Any>>()
    fun setGzhSwitch(gzhSwitch: String){
        d({
            apiService.setGzhConf(gzhSwitch)
        },{it->
            gzhSwitchResult.value=UpdateUiState( true,it,)
        },{
            gzhSwitchResult.value= UpdateUiState( false,errorMsg = it.errorMsg)
        })
    }
}
