/*
 * Fetches the delivery address list and deletes single addresses through apiService. Each outcome
 * is published as an UpdateUiState on one of two LiveData fields that the UI observes, and each
 * call replaces that field's previous value.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class DeliveryAddressRequestViewModel : BaseViewModel() {

    val deleteResult = MutableLiveData<UpdateUiState<Any>>()
    val addressListResult = MutableLiveData<UpdateUiState<List<AddressResponse>>>()

    fun loadAddressList() {
        d({
            apiService.getAddressList()
        }, {
            addressListResult.value = UpdateUiState(true, it)
        }, {
            // A failed load publishes only errorMsg, with no list.
            addressListResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    fun deleteAddress(response: AddressResponse,position:Int) {
        d({
            // actAddress takes an action string, and "del" with the address id asks for
            // deletion.
            apiService.actAddress(act = "del", id = response.id)
        }, {
            // The success state carries the given position back, so an observer can tell which row
            // was removed; the failure state carries no position.
            deleteResult.value = UpdateUiState(true, it,position = position)
        }, {
            deleteResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }
}
