/*
 * Fetches the model ranking for a date, type and task type, and posts the result to rankResult for
 * the screen to observe.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ModelRankResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ModelRankRequestViewModel : BaseViewModel() {
    val rankResult = MutableLiveData<UpdateUiState<List<ModelRankResponse>>>()
    fun getModelRankList(selDate: String, type: String, task_type: String) {
        d({
            apiService.getModelRanking(selDate, type, task_type)
        }, {
            rankResult.value = UpdateUiState(true, it)
        }, {
            // A failure still posts a state with an empty list and the error message, rather than
            // no list.
            rankResult.value = UpdateUiState(false, arrayListOf(), errorMsg = it.errorMsg)
        })
    }
}
