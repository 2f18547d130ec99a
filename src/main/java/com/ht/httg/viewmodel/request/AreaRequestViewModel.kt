/*
 * Loads the area list from apiService and publishes it through areaResult. Each fetched list is
 * cached in PrefStore, so if a later request fails, observers still get the last saved list along
 * with the error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class AreaRequestViewModel : BaseViewModel() {
    val areaResult = MutableLiveData<UpdateUiState<List<AreaResponse?>?>>()

    fun loadAreaData() {
        d(
            {
                apiService.getArea()
            },
            {
                // Saved before publishing so that the cache matches what observers receive; the
                // list may be null and is handed to PrefStore unchanged.
                PrefStore.saveAreaList(it);
                areaResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // On failure, fall back to the locally stored area list
                areaResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    data = PrefStore.areaList
                )
            }
        )
    }
}
