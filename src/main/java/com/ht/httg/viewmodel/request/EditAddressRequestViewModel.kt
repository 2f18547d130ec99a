/*
 * Creates or updates a delivery address through the same actAddress call, which sends an action
 * string of create or update with the same fields. saveAddress picks the path from its loading
 * flag. createAddress reports to createResult and updateAddress to updateResult, so a screen must
 * observe the LiveData that matches the path it triggers. The default flag is sent as the string 1
 * or 0.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 编辑/创建收货地址 ViewModel
 * 处理创建和更新逻辑，处理结果通过 LiveData 分发
 */
class EditAddressRequestViewModel : BaseViewModel() {

    /**
     * Only updateAddress writes updateResult and only createAddress writes createResult; a failure
     * carries null data and the error message.
     */
    val updateResult = MutableLiveData<UpdateUiState<Any>>()
    val createResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 创建或更新收货地址
     * @param provinceId 省份id
     * @param cityId 城市id
     * @param countryId 区县id
     * @param detailAddress 详细地址
     * @param name 收货人
     * @param phone 手机号
     * @param normal 是否设为默认地址
     * @param isUpdate 是否更新;true=更新，false=创建
     * @param id 地址id
     */
    fun saveAddress(
        loading: Boolean,
        addressId: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        county: String,
        detailAddress: String,
        isDefault: Boolean
    ) {
        // loading (an update) only chooses the action and which LiveData receives the result. The
        // same fields are sent either way.
        if (loading) {
            // saveAddress renames its arguments here, e.g. province goes to provinceId and
            // isDefault goes to normal.
            updateAddress(
                id = addressId,
                name = name,
                phone = phone,
                provinceId = province,
                cityId = city,
                countryId = county,
                detailAddress = detailAddress,
                normal = isDefault
            )
        } else {
            createAddress(
                id = addressId,
                name = name,
                phone = phone,
                provinceId = province,
                cityId = city,
                countryId = county,
                detailAddress = detailAddress,
                normal = isDefault
            )
        }
    }

    /**
     * Passes id as well, so a create sends whatever addressId the caller gives.
     */
    fun createAddress(
        id: String,
        name: String,
        phone: String,
        provinceId: String,
        cityId: String,
        countryId: String,
        detailAddress: String,
        normal: Boolean
    ) {
        d(
            {
                // Arguments are positional, so their order must stay action, id, province, city,
                // county, detail address, name, phone, default flag to match actAddress; isDefault
                // true is sent as 1.
                getApiService().actAddress(
                    "create",
                    id,
                    provinceId,
                    cityId,
                    countryId,
                    detailAddress,
                    name,
                    phone,
                    if (normal) "1" else "0"
                )
            },
            { data ->
                createResult.value = UpdateUiState(isSuccess = true, data = data)
            },
            { error ->
                createResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = error.errorMsg)
            }
        )
    }

    fun updateAddress(
        id: String,
        name: String,
        phone: String,
        provinceId: String,
        cityId: String,
        countryId: String,
        detailAddress: String,
        normal: Boolean
    ) {
        d(
            {
                // Uses the same positional order as the create call; only the action string and
                // the target LiveData differ.
                getApiService().actAddress(
                    "update",
                    id,
                    provinceId,
                    cityId,
                    countryId,
                    detailAddress,
                    name,
                    phone,
                    if (normal) "1" else "0"
                )
            },
            { data ->
                updateResult.value = UpdateUiState(isSuccess = true, data = data)
            },
            { error ->
                updateResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = error.errorMsg)
            }
        )
    }
}
