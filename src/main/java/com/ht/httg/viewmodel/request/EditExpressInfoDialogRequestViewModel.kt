/*
 * Holds the state of a dialog for entering or changing a shipment's courier company and tracking
 * number, and runs its network calls. The view sets the plain observable fields. The derived
 * fields below pass those fields to their ObservableInt or ObservableField constructors as
 * dependencies, so a change to a source notifies the bindings, and get() recomputes the value on
 * each read. Each request method hands d three lambdas: one calls apiService, one wraps its
 * argument in a success state, and one wraps errorMsg in a failure state that is then posted to a
 * LiveData.
 */
package com.ht.httg.viewmodel.request

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.redBold
import com.ht.httg.ext.toHtml
import com.ht.httg.model.bean.ExpressTypeInfoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.d

class EditExpressInfoDialogRequestViewModel : BaseViewModel() {

    val keyword = StringObservableField()
    var courierSn = StringObservableField()
    var searchKeyword = StringObservableField()
    /**
     * Current search page, starting at 1. Only searchExpressCompany changes it: it raises it for
     * load-more, resets it otherwise, and steps it back after a failed load-more.
     */
    private var page = 1
    var selectedCompany = ObservableField<ExpressTypeInfoResponse>()
    var wuliuType = StringObservableField()
    var modifyMode = BooleanObservableField()
    // 使用辅助字段来跟踪是否选择了公司
    val hasSelectedCompany = BooleanObservableField()


    /**
     * Recomputed whenever hasSelectedCompany changes. It is always the opposite of
     * selectedVisibility, so the hint and the chosen company are never visible together.
     */
    val hintVisibility = object : ObservableInt(hasSelectedCompany) {
        override fun get(): Int {
            return if (hasSelectedCompany.get()) View.GONE else View.VISIBLE
        }
    }
    val selectedVisibility = object : ObservableInt(hasSelectedCompany) {
        override fun get(): Int {
            return if (hasSelectedCompany.get()) View.VISIBLE else View.GONE
        }
    }

    // 跟踪是否选择了"其他"选项
    val otherSelected = BooleanObservableField()

    /**
     * The company name is appended to the label only when otherSelected is true and kd_company is
     * non-empty. A missing company, an empty name or otherSelected being false all give the bare
     * label.
     */
    val companyLabel = object : ObservableField<String>(selectedCompany, otherSelected) {
        override fun get(): String {
            return if (selectedCompany.get()?.kd_company.isNullOrEmpty() || !otherSelected.get()) {
                "其他"
            } else {
                "其他：${selectedCompany.get()?.kd_company}"
            }
        }
    }

    var title: ObservableField<String> = object : ObservableField<String>(modifyMode) {
        override fun get(): String {
            return if (modifyMode.get()) {  // 使用 get()
                "修改物流单号"
            } else {
                "填写物流信息"
            }
        }
    }

    /**
     * Uses the same condition as tipVisibility. wuliuType "2" outside modify mode gives 20dp
     * converted to device pixels, and every other case gives 0.
     */
    var topMargin = object : ObservableInt(wuliuType, modifyMode) {
        override fun get(): Int {
            return if (wuliuType.get() == "2" && !modifyMode.get()) {  // 使用 get()
                SizeUtils.dp2px(20f)
            } else {
                SizeUtils.dp2px(0f)
            }
        }
    }

    var tipVisibility = object : ObservableInt(wuliuType, modifyMode) {
        override fun get(): Int {
            return if (wuliuType.get() == "2" && !modifyMode.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Modify mode takes precedence over wuliuType and shows the one-time-change warning with the
     * count in red bold. Otherwise wuliuType "1" gets the return-shipment text, and any other
     * value, including "2" or empty, gets the general warning.
     */
    var tipText = object : ObservableField<Spanned>(wuliuType, modifyMode) {
        override fun get(): Spanned {
            return if (modifyMode.get()) {  // 使用 get()
                "物流信息只可修改 ${"1".redBold()} 次，请核对清楚再填".toHtml()
            } else {
                if (wuliuType.get() == "1") {
                    "请填写您寄回的物流单号！并及时告知通告主！超时可能会被限制报名！".toHtml()
                } else {
                    "请填写正确物流信息，否则可能造成订单违约。".toHtml()
                }
            }
        }
    }

    var noticeText = StringObservableField("收货须知\n1.请在承诺时间内按要求拍摄上传，否则将受到违约处罚或赔付。\n2.请勿弄脏、损坏寄拍商品！不得影响二次销售！\n3.寄拍商品未经通告主同意不得擅自拆卸吊牌、熨烫或做其他处理！")


    /**
     * uploadExpressInfo and editExpressInfo both post to editResult, so an observer gets the same
     * kind of state from either call.
     */
    var editResult = MutableLiveData<UpdateUiState<Any>>()
    var uploadResult = MutableLiveData<UpdateUiState<Any>>()
    var companyListResult = MutableLiveData<UpdateUiState<List<ExpressTypeInfoResponse>>>()
    var extraResult = MutableLiveData<UpdateUiState<Any>>()
    var searchResult = MutableLiveData<ListDataUiState<ExpressTypeInfoResponse>>()

    fun uploadExpressInfo(orderId: String, courierSn: String, kdNo: String) {
        d(
            { apiService.sendBackOrder(orderId, courierSn, kdNo) },
            {
                val result = UpdateUiState(isSuccess = true, it)
                editResult.value = result
            },
            {
                val result = UpdateUiState<Any>(isSuccess = false, errorMsg = it.errorMsg)
                editResult.value = result
            }
        )
    }

    fun editExpressInfo(
        orderId: String,
        wuliuId: String,
        courierSn: String,
        kdNo: String,
        wuliuType: String
    ) {
        d(
            { apiService.updateOrderWuliu(orderId, wuliuId, courierSn, kdNo, wuliuType) },
            {
                val result = UpdateUiState(isSuccess = true, it)
                editResult.value = result
            },
            {
                val result = UpdateUiState<Any>(isSuccess = false, null, errorMsg = it.errorMsg)
                editResult.value = result
            }
        )
    }

    /**
     * Fetches the company list in one unpaged call and posts either the list or errorMsg to
     * companyListResult.
     */
    fun getExpressTypeInfo() {
        d(
            { apiService.getExpressCompanies() },
            {
                val result = UpdateUiState(isSuccess = true, it)
                companyListResult.value = result
            },
            { it ->
                val result =
                    UpdateUiState<List<ExpressTypeInfoResponse>>(isSuccess = false, null, errorMsg = it.errorMsg)
                companyListResult.value = result
            }
        )
    }


    /**
     * Pass false for a fresh search from page 1, or true to fetch the next page. Both send
     * searchKeyword's value passed through orDefault.
     */
    fun searchExpressCompany(isLoadMore: Boolean) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }

        d(
            { apiService.getExpressCompanyList(page, content = searchKeyword.get().orDefault()) },
            {
                // isRefresh and isFirstEmpty can only be true on page 1. hasMore is true when at
                // least 20 items came back, so 20 items on page 2 allows a request for page 3,
                // while 7 items ends paging.
                val result = ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size >= 20,
                    isFirstEmpty = page == 1 && it.isEmpty(),
                    listData = it
                )
                searchResult.value = result
            },
            {
                // A failure reports an empty list with no more pages, while isRefresh still
                // reflects the page that was tried.
                val result = ListDataUiState<ExpressTypeInfoResponse>(
                    isSuccess = false,
                    isRefresh = page == 1,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                // Undoes the increment so the next load-more asks for the same page again. A
                // failed request for page 3 leaves page at 2, and the retry requests page 3.
                if (isLoadMore) page--
                searchResult.value = result
            }
        )
    }
}
