/*
 * Holds the state for a paged, keyword-filtered list as observables, plus a user-info snapshot
 * copied once from appViewModel at construction.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.model.bean.ZhongCao
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ZhongCaoViewModel : BaseViewModel() {
    /*
    *  页码
    * */
    var pageIndex = IntObservableField()

    /*
     * 关键字
     * */
    var keyword = StringObservableField()

    val userInfo = ObservableParcelable<UserInfoResponse>()

    val zhongCaoList = ObservableField<ArrayList<ZhongCao>>()

    val count = IntObservableField()

    /**
     * Reads the shared value only once, so later changes to appViewModel.userInfo do not reach
     * this field.
     */
    init {
        appViewModel.userInfo.run {
            userInfo.set(value)
        }
    }
}
