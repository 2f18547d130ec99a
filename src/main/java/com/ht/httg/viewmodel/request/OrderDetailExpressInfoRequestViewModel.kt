/*
 * Holds a LiveData for express info results, and the class declares no method that requests or
 * writes it.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ExpressInfo
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderDetailExpressInfoRequestViewModel : BaseViewModel() {

    val expressInfoResult = MutableLiveData<UpdateUiState<ExpressInfo>>()

}
