/*
 * Backs a model-authentication form with two independent requests: sending an SMS code to a phone,
 * and submitting the collected body-size, contact and delivery-address fields. Each request writes
 * its own LiveData, phoneCodeResult or modelAuthResult, as an UpdateUiState that is true with the
 * response or false with the error message. Nothing here makes getPhoneCode run before
 * submitModelAuthInfo; the sms_code passed on submit is forwarded as given.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ModelAuthWriteInfoRequestViewModel : BaseViewModel() {
    private val phoneCodeResult = MutableLiveData<UpdateUiState<Any>>()
    val modelAuthResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * Returns the mutable holder itself, so callers can both observe it and assign to it.
     */
    fun getPhoneCodeResult(): MutableLiveData<UpdateUiState<Any>> {
        return phoneCodeResult
    }



    fun getPhoneCode(phone: String) {
        d(
            { apiService.getPhoneCode(phone, "app_user_bind") },
            { move ->
                phoneCodeResult.value = UpdateUiState(true, move)
            }, { errMove ->
                phoneCodeResult.value = UpdateUiState(false, errorMsg = errMove.errorMsg)
            })
    }

    /**
     * Every field is nullable and reaches saveMtAuthOtherInfo unchecked; the call relies on
     * positional order matching the service's parameters.
     */
    fun submitModelAuthInfo(
        mdType: String?,
        height: String?,
        weight: String?,
        jacketSize: String?,
        trousersSize: String?,
        shoeSize: String?,
        barSize: String?,
        weixin: String?,
        province_id: String?,
        city_id: String?,
        area_id: String?,
        address: String?,
        receive_name: String?,
        receive_phone: String?,
        sms_code: String?
    ) {
        d({
            apiService.saveMtAuthOtherInfo(
                mdType,
                height,
                weight,
                jacketSize,
                trousersSize,
                shoeSize,
                barSize,
                weixin,
                province_id,
                city_id,
                area_id,
                address,
                receive_name,
                receive_phone,
                receive_phone,
                sms_code
            )
        }, { move ->
            modelAuthResult.value = UpdateUiState<Any>(true, move)
        }, { errMove ->
            modelAuthResult.value = UpdateUiState<Any>(false, null, errorMsg = errMove.errorMsg)
        })
    }
}
