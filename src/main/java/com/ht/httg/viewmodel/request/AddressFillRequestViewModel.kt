/*
 * Sends raw address text to be parsed and creates an address entry through apiService, posting
 * each outcome to its own LiveData as an UpdateUiState. The two calls share no state and can run
 * in any order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AddrAnalysisReq
import com.ht.httg.model.bean.SenderOrReceiveBean
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class AddressFillRequestViewModel: BaseViewModel() {
    
    val parseAddressResult=MutableLiveData<UpdateUiState<SenderOrReceiveBean>>()
    val addAddressResult=MutableLiveData<UpdateUiState<Any>>()
    
    fun parseAddress(addStr:String){
        d({
            apiService.analyzeAddress(AddrAnalysisReq(addStr))
        },{
            // On failure, data is set to null, so observers must check isSuccess before reading
            // it.
            parseAddressResult.value=UpdateUiState(isSuccess = true,data = it)
        },{error->
            parseAddressResult.value=UpdateUiState(isSuccess = false, data = null, errorMsg = error.errorMsg)
        })
    }

    fun addAddress(
        id:String,
        name:String,
        phone:String,
        provinceId: String,
        cityId: String,
        countryId: String,
        detailAddress: String,
        normal:Boolean
    ) {
        d({
            // The action is fixed to "create", and the default flag goes as "1" or "0"; name and
            // phone follow the address fields here, not the method's parameter order.
            apiService.actAddress("create",id,provinceId,cityId, countryId, detailAddress, name, phone,   if (normal) "1" else "0")
        }, {
            addAddressResult.value= UpdateUiState(isSuccess = true,data = it)
        }, { error ->
            addAddressResult.value=UpdateUiState(isSuccess = false, data = null, errorMsg = error.errorMsg)
        })
    }
}
