/*
 * Holds the bindable state of the task list screen: search text, paging and sort values, filter
 * price, budget and fan ranges, flags and tags. Screens read and write these fields directly. A
 * few values are derived: provinceId follows hasProvince, loadingFlag follows loading and
 * subscribeVisibility follows userInfo. init copies the app user and seeds loading from PrefStore.
 * clearYbm, ui and sort return the very same field objects as loading, userInfo and sortType, so
 * writes through either name change the same state.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class NoticeTaskViewModel : BaseViewModel() {
    val userInfo: ObservableParcelable<UserInfoResponse> = ObservableParcelable()
    val selectedIndex: IntObservableField = IntObservableField()
    /**
     * The lists start as empty instances rather than null, so bindings and callers see an empty
     * list before any data loads.
     */
    val tagList: ObservableField<ArrayList<String>> = ObservableField(ArrayList())
    val cateList: ObservableField<MutableList<NoticeTaskCateResponse>> = ObservableField(ArrayList())
    val keyword: StringObservableField = StringObservableField("")
    val sortType: IntObservableField = IntObservableField(0)
    val pageSize: IntObservableField = IntObservableField(0)
    val status: IntObservableField = IntObservableField(0)
    val stage: IntObservableField = IntObservableField(0)


    val loading: BooleanObservableField = BooleanObservableField(false)
    val hasProvince: BooleanObservableField = BooleanObservableField(false)
    val refreshing: BooleanObservableField = BooleanObservableField(false)
    /**
     * Reads the province from appViewModel's current user, not from the userInfo copy, and
     * notifies only when hasProvince changes. It yields "0" when the filter is off or the user or
     * province is missing.
     */
    val provinceId = object : ObservableField<String>(hasProvince) {
        override fun get(): String {
            return if (hasProvince.get()) {
                appViewModel.userInfo.value?.province_id ?: "0"
            } else {
                "0"
            }
        }
    }
    /**
     * Maps loading to 1 or 0 and notifies whenever loading, or its alias clearYbm, is set.
     */
    val loadingFlag: ObservableInt = object : ObservableInt(loading) {
        override fun get(): Int {
            return if (loading.get()) 1 else 0
        }
    }

    /**
     * Visible only when subscribe is exactly "0"; a null user hides it. NoticeSetViewModel instead
     * shows its view for anything but "1".
     */
    val subscribeVisibility = object : ObservableField<Int>(userInfo) {
        override fun get(): Int {
            return if (userInfo.get()?.subscribe == "0") View.VISIBLE else View.GONE
        }
    }
    val pageNum: IntObservableField = IntObservableField()
    val flagFilter: BooleanObservableField = BooleanObservableField()

    val searchTitle: StringObservableField = StringObservableField("")
    val contact: StringObservableField = StringObservableField("")
    val city: StringObservableField = StringObservableField("")
    val district: StringObservableField = StringObservableField("")
    val street: StringObservableField = StringObservableField("")
    val detail: StringObservableField = StringObservableField("")

    val sortOrder: IntObservableField = IntObservableField(-1)

    val selectedTags: ObservableField<ArrayList<String>> = ObservableField(ArrayList())
    val flagB: BooleanObservableField = BooleanObservableField()
    val flagC: BooleanObservableField = BooleanObservableField()
    val cnt: IntObservableField = IntObservableField()
    val queryTimestamp: ObservableField<Long> = ObservableField()

    // 筛选条件 (TaskFilterPopup) and the list's display state, under the names the screen uses.
    val priceLeft = StringObservableField()
    val priceRight = StringObservableField()
    val budgetLeft = StringObservableField()
    val budgetRight = StringObservableField()
    val fansLeft = StringObservableField()
    val fansRight = StringObservableField()
    val onlySetCity = BooleanObservableField()
    val typeZhekou = IntObservableField()
    val scSettled = IntObservableField()
    val modeType = BooleanObservableField()
    val tabIndex = IntObservableField()
    val liveStatus = IntObservableField()
    /**
     * clearYbm is the same field as loading, so setting it also drives loadingFlag.
     */
    val clearYbm get() = loading
    val ui get() = userInfo
    val sort get() = sortType

    init {
        userInfo.set(appViewModel.userInfo.value)
        // When PrefStore.isClearYbm() returns true, loadingFlag starts at 1 before the screen sets
        // anything.
        loading.set(PrefStore.isClearYbm())
    }

}
