/*
 * Shows a paged, filterable list of orders split into status tabs, and sends each row action to a
 * dialog or a request. initView connects the tab indicator, pull-to-refresh and load-more controls
 * to loadOrders, which reads the keyword and date range held in the state view model and passes
 * them to the request view model. initData observes the request results: list results update the
 * adapter and loading view, and action results either remove the affected row by position or
 * reload the whole list. Several bus channels also trigger a full reload. loadService must be
 * assigned in initView before any load runs, because every load and action result uses it.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityOrderBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initMagicIndicator
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.DelayInfo
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.model.bean.OrderMenu
import com.ht.httg.network.ApiConfig
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.dialog.ApplyMoreTimeDialog
import com.ht.httg.ui.dialog.BreakTipDialog
import com.ht.httg.ui.dialog.CancelOrderDialog
import com.ht.httg.ui.dialog.EditExpressInfoDialog
import com.ht.httg.ui.dialog.OrderDescDialog
import com.ht.httg.ui.dialog.PaymentDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.OrderListRequestViewModel
import com.ht.httg.viewmodel.state.OrderListViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.api.NimUIKit
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import java.util.Calendar
import java.util.Date

class OrderActivity : BaseActivity<OrderListViewModel, ActivityOrderBinding>() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, so
     * nothing may call loadOrders before that assignment.
     */
    lateinit var loadService: LoadService<Any>
    private val magicIndicatorHelper by lazy { FragmentContainerHelper() }
    private val orderAdapter by lazy { OrderNormalAdapter() }

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and its
     * result LiveData are observed once in initData.
     */
    val requestViewModel: OrderListRequestViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_order

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("")
        mDatabind.handle = ActionHandler()
        mDatabind.viewModel = mViewModel
        // The retry lambda refers to loadService while it is still being assigned; this works
        // because the lambda only runs on a later retry.
        loadService = bindLoadServiceWithRetry(mDatabind.list.recycler.smartRefresh) {
            loadService.showLoading()
            loadOrders(true)
        }
        // With no extras the title is null: selectedTitle is set to null and the adapter's tabType
        // keeps its previous value.
        val menuTitle = intent.extras?.getString("ORDER_MENU_TITLE", "")
        mViewModel.selectedTitle.set(menuTitle)
        menuTitle?.let {
            orderAdapter.tabType = it
        }
        val titleList = resources.getStringArray(R.array.order_status).toList()
        mViewModel.titleList.set(titleList)
        // A null or unknown title gives -1, which the next call clamps to 0. For example, a title
        // not found in order_status selects the first tab.
        val index = titleList.indexOf(menuTitle)
        // The tab callback updates selectedTitle and the adapter's tabType before reloading, so
        // rows drawn by the new load match the newly chosen tab.
        mDatabind.magicIndicatorCate.initMagicIndicator(magicIndicatorHelper, false, titleList) { position ->
            mViewModel.selectedTitle.set(titleList[position])
            orderAdapter.tabType = titleList[position]
            loadOrders(true)
        }
        magicIndicatorHelper.i(if (index < 0) 0 else index)
        val refreshLayout = mDatabind.list.recycler.smartRefresh
        refreshLayout.initRefresh {
            loadOrders(true)
        }
        val recyclerView = mDatabind.list.recycler.recyclerView
        recyclerView.initSwipeRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            orderAdapter
        )
        // Ten dp are converted to pixels for the spacing between rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10.0f), true, true))
        recyclerView.bindFloatButton(mDatabind.list.floatBtn)
        // Load-more passes false, so the adapter is not cleared and no full-screen loading view
        // replaces the rows already shown.
        recyclerView.initLoadMoreFooter(this) {
            loadOrders(false)
        }

        //多按钮列表子条目点击监听
        orderAdapter.addChildClickViewIds(
            2131298345,
            2131298336,
            2131298352,
            2131298359,
            2131298333,
            2131298072,
            2131298317,
            2131298325,
            2131298349,
            2131298326,
            2131298372,
            2131298338,
            2131298375,
            2131298332,
            2131298307,
            2131298318,
            2131298346,
            2131298353,
            2131298340,
            2131298247,
            2131298249,
            2131298246,
            2131298322,
            2131298073,
            2131298371,
            2131298175,
            2131298309,
            2131298379,
            2131298376,
            2131298323,
            2131298370,
            2131298320,
            2131298337,
            2131298314,
            2131298315,
            2131298390,
            2131298319,
            2131297960
        )
        // Both listeners receive the adapter and this activity; the public show/start functions
        // below take an orderId and, where needed, the row position to act on.
        orderAdapter.setOnItemChildClickListener(OrderItemChildClickListener(orderAdapter, this))
        orderAdapter.setOnItemClickListener(OrderItemClickListener(orderAdapter, this))

        // Requests the first list page and, separately, the order description data; despite its
        // name, requestOrderList does not load the list.
        loadOrders(true)
        requestOrderList()

    }

    /**
     * A refresh first empties the adapter and shows the loading view. A zero timestamp means "no
     * bound" and is sent as an empty string; any other value is formatted as yyyy-MM-dd in the
     * device's time zone.
     */
    private fun loadOrders(isRefresh: Boolean) {
        if (isRefresh) {
            orderAdapter.setList(arrayListOf())
            loadService.showLoading()
        }
        requestViewModel.loadOrderList(
            isRefresh, mViewModel.menuType.get(), mViewModel.keyword.get(),
            if (mViewModel.startTimeInMillis.get() == 0L) "" else TimeUtils.millis2String(mViewModel.startTimeInMillis.get(), "yyyy-MM-dd"),
            if (mViewModel.endTimeInMillis.get() == 0L) "" else TimeUtils.millis2String(mViewModel.endTimeInMillis.get(), "yyyy-MM-dd")
        )
    }

    private fun requestOrderList() {
        requestViewModel.loadOrderDescData()
    }

    override fun initData() {
        requestViewModel.orderListResult.observe(this) { listState ->
            mDatabind.list.recycler.smartRefresh.x(listState.isSuccess)
            // The shared helper decides between content, empty and error states from listState, so
            // this observer only adds the scroll behaviour below.
            updateRecyclerView(listState, orderAdapter, loadService, mDatabind.list.recycler.recyclerView)
            // Scrolls to the top only after a successful, non-empty refresh, so a new tab or
            // filter starts at its first row while appended pages keep their position.
            if (listState.isSuccess && listState.isRefresh && !listState.isEmpty) {
                mDatabind.list.recycler.recyclerView.smoothScrollToPosition(0)
            }
        }
        eventViewModel.refreshOrderEvent.observeInActivity(this) {
            loadOrders(true)
        }
        LiveDataBus.get().channel("LIVEDATA_ORDER_REJECT_SUCCESS").observe(this) {
            loadOrders(true)
        }
        LiveDataBus.get().channel("LIVEDATA_NOTICE_INVITE_APPLY_SUCCESS").observe(this) {
            loadOrders(true)
        }
        LiveDataBus.get().channel("LIVEDATA_UPLOAD_REPORT_SUCCESS").observe(this) {
            loadOrders(true)
        }
        // The payload is cast to three strings and passed in order to the break-tip dialog.
        LiveDataBus.get().channel("LIVEDATA_ORDER_SHOW_BREAK_TIP_DIALOG", Triple::class.java)
            .observe(this) { showBreakTipDialog(it as Triple<String, String, String>) }
        LiveDataBus.get().channel("LIVEDATA_UPDATE_WULIU_SUCCESS").observe(this) {
            loadOrders(true)
        }
        LiveDataBus.get().channel("LIVEDATA_ORDER_DETAIL_ACTION_CLICK_FINISH").observe(this) {
            loadOrders(true)
        }
        LiveDataBus.get().channel("LIVEDATA_WULIU_YD_SEND_SUCCESS").observe(this) {
            loadOrders(true)
        }

        // Unlike the other action results, a successful cancel here reloads the whole list instead
        // of removing one row.
        requestViewModel.wuliuYdCancelResult.observe(this) {
            // Each action observer starts with showSuccess to clear the loading view that the
            // confirm dialogs put up before sending the request.
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                loadOrders(true)
            } else {
                showToast(it.errorMsg)
            }
        }
        // rejectInviteResult and the five results after it follow one pattern: on success, a toast
        // and removal of the row at the position carried back in the result; on failure, the
        // server's errorMsg.
        requestViewModel.rejectInviteResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.cancelResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.confirmChatResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.confirmTakeResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.deleteOrderResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.repealApplyResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                removeOrderItem(it.position)
            } else {
                showToast(it.errorMsg)
            }
        }

        // On success the returned account is joined to ApiConfig.sellerPrefix to open a
        // peer-to-peer chat; no loading view is involved here.
        requestViewModel.chatAccountResult.observe(this) {
            if (it.isSuccess) {
                NimUIKit.startP2PSession(this, ApiConfig.sellerPrefix + it.data)
            } else {
                showToast(it.errorMsg)
            }
        }
        LiveDataBus.get().channel("LIVEDATA_ORDER_BARGAIN_SUCCESS").observe(this) {
            loadOrders(true)
        }
    }

    /**
     * A null position is ignored, and so is a position that is not less than the list size. With
     * three rows, position 2 removes the last row and position 3 does nothing. Removing the last
     * remaining row switches to the empty view.
     */
    private fun removeOrderItem(position: Int?) {
        position?.let {
            if (orderAdapter.data.size > it) {
                orderAdapter.data.removeAt(it)
                orderAdapter.notifyItemRemoved(it)
                if (orderAdapter.data.size == 0) {
                    loadService.showEmpty()
                }
            }
        }
    }

    /**
     * The detail screen receives only the order id under ORDER_ID.
     */
    fun startOrderDetailOf(orderId: String) {
        startActivity(Intent(this, OrderDetailActivity::class.java).apply {
            putExtra("ORDER_ID", orderId)
        })
    }

    /**
     * On confirm, shows the loading view and requests the repeal; repealApplyResult later removes
     * the row at this position.
     */
    fun showConfirmActionDialogOf(orderId: String, position: Int) {
        TextTipTwoButtonDialog.create("", "", object : TextTipTwoButtonDialog.Listener {
            override fun onConfirm() {
                loadService.showLoading()
                requestViewModel.repealApplyOrder(orderId, position)
            }
        }).show(supportFragmentManager, "EditText2Dialog")
    }

    /**
     * Shows the loading view before the bargain-cancel request.
     */
    fun showBargainCancelDialogOf(orderId: String, position: Int) {
        TextTipTwoButtonDialog.create("", "", object : TextTipTwoButtonDialog.Listener {
            override fun onConfirm() {
                loadService.showLoading()
                requestViewModel.cancelBargainOrder(orderId, position)
            }
        }).show(supportFragmentManager, "BargainCancelDialog")
    }

    private fun showBreakTipDialog(result: Triple<String, String, String>) {
        BreakTipDialog.newInstance(result.first, result.second, result.third)
            .show(supportFragmentManager, "BreakTipDialog")
    }

    /**
     * On confirm, cancelOrder is sent with this row's position; cancelResult then removes that
     * row.
     */
    fun showOrderConfirmDialogOf(orderId: String, position: Int) {
        TextTipTwoButtonDialog.create("", "", object : TextTipTwoButtonDialog.Listener {
            override fun onConfirm() {
                loadService.showLoading()
                requestViewModel.cancelOrder(orderId, "", position)
            }
        }).show(supportFragmentManager, "EditText2Dialog")
    }

    /**
     * Passes the order's refusal data and a task bean built from its fields; auth_type is null
     * when channel_info is null.
     */
    fun startBargainPageOf(orderInfo: OrderInfoResponse) {
        startActivity(Intent(this, OrderBargainActivity::class.java).apply {
            putExtra("ORDER_BARGAIN_BEAN", orderInfo.order_refusal)
            putExtra(
                "NOTICE_TASK_DETAIL_BEAN",
                NoticeTaskApplyInfoBean(
                    orderInfo.task_id,
                    orderInfo.channel_info?.auth_type,
                    orderInfo.task_require,
                    orderInfo.task_type,
                    orderInfo.order_id,
                    orderInfo.goods_weight
                )
            )
        })
    }

    /**
     * Status 18 gets the first subtitle. Any other status gets a text saying the order moves to
     * the cancelling state until the notice owner agrees. The dialog performs the cancel itself,
     * so the callback only shows a toast and removes the row, without a loading view.
     */
    fun showCancelOrderDialogOf(orderId: String, position: Int, status: Int) {
        val subTitle =
            if (status == 18) "" else "提交申请后，订单将转移至【取消中】状态，通告主同意后，订单取消。"
        CancelOrderDialog.newInstance(orderId, "$subTitle", object : CancelOrderDialog.CancelListener {
            override fun cancel() {
                showToast("")
                removeOrderItem(position)
            }
        }).show(supportFragmentManager, "CancelOrderDialog")
    }

    /**
     * The completion callback ignores the values it receives and reloads the whole list, so edits
     * and new entries both appear through a fresh load.
     */
    fun showEditExpressDialogOf(
        type: String,
        orderSn: String,
        orderId: String,
        wuliuId: String = "",
        isUpdate: Boolean,
        expressCompany: String = "",
        expressNo: String = "",
        kdNo: String = ""
    ) {
        EditExpressInfoDialog.newInstance(
            type,
            orderSn,
            orderId,
            wuliuId,
            expressCompany,
            expressNo,
            kdNo,
            isUpdate
        ) { kdName, kdNo, update ->
            loadOrders(true)
        }.show(
            supportFragmentManager,
            "EditExpressInfoDialog"
        )
    }

    /**
     * On submit, nothing is reloaded. A DelayInfo is built locally from the current time in
     * seconds, the chosen time, the reason, "0" and the row's status, and only that row is
     * redrawn. For example, 5_000 ms gives "5".
     */
    fun showMoreTimeApplyDialogOf(orderId: String, position: Int) {
        ApplyMoreTimeDialog.newInstance(orderId) { time, reason ->
            orderAdapter.data[position].delay = DelayInfo(
                (System.currentTimeMillis() / 1000).toString(),
                "$time",
                reason,
                "0",
                "${orderAdapter.data[position].status}"
            )
            orderAdapter.notifyItemChanged(position)
        }.show(supportFragmentManager, "ApplyMoreTimeDialog")
    }

    /**
     * After payment the list is reloaded so the order's new state comes from the server.
     */
    fun showPaymentDialogOf(orderId: String) {
        PaymentDialog.create(orderId) {
            loadOrders(true)
        }.show(
            supportFragmentManager, "PaymentDialog"
        )
    }

    /**
     * Assigned to the binding in initView, so the layout calls these methods and reads the two
     * listener fields.
     */
    inner class ActionHandler {

        /**
         * Flips emptyVisibility between GONE and VISIBLE and clears the date range in both
         * directions before reloading; for example, GONE becomes VISIBLE with both bounds set to
         * 0.
         */
        fun toggleFilter() {
            mViewModel.emptyVisibility.set(if (mViewModel.emptyVisibility.get() == View.GONE) View.VISIBLE else View.GONE)
            mViewModel.startTimeInMillis.set(0)
            mViewModel.endTimeInMillis.set(0)
            loadOrders(true)
        }

        /**
         * Makes emptyVisibility VISIBLE, then builds the picker with a lower bound and the current
         * time as the upper bound.
         */
        fun showDatePicker() {
            mViewModel.emptyVisibility.set(View.VISIBLE)
            val datePicker = CalendarPicker(this@OrderActivity)
            val startDate = Date(1577808000000L)
            val endDate = Date(System.currentTimeMillis())
            val instanceEndDate: Calendar = DateUtils.calendar(endDate)
            instanceEndDate.time = endDate
            instanceEndDate.add(Calendar.MONTH, 0)
            datePicker.J(startDate, instanceEndDate.time)
            // With no stored range, the pair passed is 86,400,000 ms before now and now; otherwise
            // it is the stored start and end.
            if (mViewModel.startTimeInMillis.get() == 0L && mViewModel.endTimeInMillis.get() == 0L) {
                datePicker.K(endDate.time - 1000 * 60 * 60 * 24, endDate.time)
            } else {
                datePicker.K(mViewModel.startTimeInMillis.get(), mViewModel.endTimeInMillis.get())
            }
            // The chosen start and end are stored as milliseconds and the list reloads; these
            // lambda parameters shadow the outer startDate and endDate.
            datePicker.I { startDate, endDate ->
                mViewModel.startTimeInMillis.set(startDate.time)
                mViewModel.endTimeInMillis.set(endDate.time)
                loadOrders(true)
            }
            datePicker.show()
        }

        /**
         * Sets the loading flag and opens the keyboard on the search field; clearSearch reverses
         * both.
         */
        fun showSearchInput() {
            mViewModel.loading.set(true)
            KeyboardUtils.showSoftInput(mDatabind.etSearch)
        }

        /**
         * Empties the keyword and reloads, so the list returns to the unfiltered state for the
         * current tab and dates.
         */
        fun clearSearch() {
            mViewModel.keyword.set("")
            KeyboardUtils.hideSoftInput(mDatabind.etSearch)
            mViewModel.loading.set(false)
            loadOrders(true)
        }

        fun showOrderDescDialog() {
            OrderDescDialog.newInstance().show(supportFragmentManager, "OrderDescDialog")
        }

        /**
         * The copy is needed because ObservableField.set only notifies when the new value is a
         * different reference from the current one, and the field already holds the mutated
         * object.
         */
        fun clearMenuTip() {
            mViewModel.selectedMenu.get()?.let {
                it.showTip = false
                mViewModel.selectedMenu.set(OrderMenu(it.num, it.title, it.to_act, it.type, it.showTip))
            }
        }

        /**
         * Only the IME search action is consumed. An empty keyword shows a toast and skips the
         * load; any other action returns false so the default handling runs.
         */
        val editorActionListener = TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mViewModel.keyword.get().isEmpty()) {
                    showToast("")
                } else {
                    KeyboardUtils.hideSoftInput(mDatabind.etSearch)
                    // 搜索，相应的操作
                    loadOrders(true)
                }
                true
            } else {
                false
            }
        }

        /**
         * Copies every text change into keyword, but no search runs until the IME search action
         * fires.
         */
        val searchTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.keyword.set(it.toString())
                }
            }
        }
    }

}

// The order page's loading view, request model and express dialog for the row callbacks
// (CheckNewSellerCallback, ExpressDialogListener).
fun getLoadServiceOf(activity: OrderActivity) = activity.loadService

/**
 * Returns the activity-scoped request view model, so row callbacks send requests whose results
 * reach the observers set up in initData.
 */
fun getRequestViewModelOf(activity: OrderActivity) = activity.requestViewModel

/**
 * A null wuliuId becomes empty, canEdit is passed as isUpdate, and expressType is passed as kdNo.
 */
fun showExpressDialogOf(
    activity: OrderActivity, type: String, orderSn: String, orderId: String, wuliuId: String?,
    canEdit: Boolean, expressName: String, expressNumber: String, expressType: String
) = activity.showEditExpressDialogOf(type, orderSn, orderId, wuliuId.orEmpty(), canEdit, expressName, expressNumber, expressType)
