/*
 * Shows the account balance screen: a tabbed, date-filterable list of balance entries plus
 * withdraw, top-up and explanation actions. Tab changes, date confirmation, retry, the load-more
 * footer and the withdraw-success bus event all lead to loadData, which reads the tab type and
 * time range from the state view model and asks the request view model for a page. The observers
 * set up in initData put the results into the adapter, the load service and the user state.
 * Withdrawal runs as a chain: a pending-compensation check, a bound-phone check (or the bind-phone
 * launcher), then a password-config request whose observer opens the withdraw screen or asks the
 * user to set a password.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.b
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityAccountBalanceBinding
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initMagicIndicator
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toAmountString
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.EarningsDetailResponse
import com.ht.httg.model.bean.PaymentResponse
import com.ht.httg.ui.adapter.AccountBalanceDetailAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.state.AccountBalanceViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import java.util.Calendar
import java.util.Date
import net.lucode.hackware.magicindicator.a

class AccountBalanceActivity : BaseActivity<AccountBalanceViewModel, ActivityAccountBalanceBinding>() {
    /**
     * Created lazily on first use in initView and then kept for the activity's life.
     */
    private val helper by lazy {
        a()
    }
    /**
     * Bound in initView before any loading state is shown; the list and the withdraw check both
     * use this one service.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts empty. The list, the copy listener and updateRecyclerView all share this same
     * instance.
     */
    private val adapter: AccountBalanceDetailAdapter by lazy { AccountBalanceDetailAdapter(arrayListOf()) }
    private val requestViewModel: AccountBalanceDetailRequestViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_account_balance

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("我的账户", true, R.color.white)
        mDatabind.actions = BalanceActions()
        mDatabind.vm = mViewModel
        // A retry reloads the list from the first page.
        loadsir = bindLoadServiceWithRetry(mDatabind.rv) {
            loadData(true)
        }
        // Map the tab position to the type value sent with the list request
        mDatabind.magicIndicator.initMagicIndicator(helper, true, mViewModel.cateList.get()!!, 14f, R.color.navigation, R.color.study_btn_bg) {
            // Positions above 3 leave selectedTab at its last value, yet the list is still
            // reloaded. The `!!` on cateList throws if the view model has not filled it yet.
            when (it) {
                0 -> {
                    mViewModel.selectedTab.set(0)
                }
                1 -> {
                    mViewModel.selectedTab.set(20)
                }
                2 -> {
                    mViewModel.selectedTab.set(21)
                }
                3 -> {
                    mViewModel.selectedTab.set(10)
                }
            }
            loadData(true)
        }

        mDatabind.rv.initSwipeRecyclerView(LinearLayoutManager(this), adapter)
        mDatabind.rv.addItemDecoration(RecycleViewDivider(1, 1, 0, 1, SizeUtils.dp2px(5f)))
        // Load-more passes false, so loadData keeps the shown items and shows no loading state.
        mDatabind.rv.initLoadMoreFooter(this) {
            loadData(false)
        }
        // Only this child view is registered, so the listener below receives clicks for it alone.
        adapter.addChildClickViewIds(R.id.tv_copy_order_number)
        adapter.setOnItemChildClickListener(OrderNumberCopyListener)
        loadData(true)
        requestViewModel.loadUserInfo()
        // The commission figure opens its detail.
        mDatabind.tvTaskAmount.setOnClickListener { startActivity(Intent(this, CommissionDetailActivity::class.java)) }
    }

    /**
     * A singleton object with no activity reference. It reads the clicked item from the adapter it
     * is handed.
     */
    private object OrderNumberCopyListener : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.tv_copy_order_number -> {

                    // Assumes that every item in the adapter is an EarningsDetailResponse.
                    val earningsDetailResponse = adapter.data[position] as EarningsDetailResponse

                    // Copy the order number, starting at "O", from the remark
                    val regExp = "[O]\\d{14}".toRegex()
                    // A remark without a match copies nothing and shows no toast.
                    if (regExp.containsMatchIn(earningsDetailResponse.remark)) {
                        // The copied text is the part of the remark that the regex matches.
                        val matchRange = regExp.find(earningsDetailResponse.remark)!!.range
                        val substring = earningsDetailResponse.remark.substring(matchRange)
                        ClipboardUtils.copyText(substring)
                        showToast("已复制订单号$substring")
                    }

                }
            }

        }

    }

    override fun initData() {
        // Each result goes to updateRecyclerView together with the adapter, the load service and
        // the list. Only a successful, non-empty refresh jumps back to the top, so load-more pages
        // keep the scroll position.
        requestViewModel.balanceDetailData.observe(this, { resultState ->
            updateRecyclerView(resultState, adapter, loadsir, mDatabind.rv)
            if (resultState.isSuccess) {
                if (resultState.isRefresh) {
                    if (!resultState.isEmpty) {
                        mDatabind.rv.scrollToPosition(0)
                    }
                }

            }
        })

        requestViewModel.userInfoData.observe(this, { resultState ->
            when {
                // On success, the user is written to the app-wide view model, the screen state,
                // PrefStore and SessionHelper.userId. Failures are ignored, so the last user stays
                // shown.
                resultState.isSuccess -> {
                    appViewModel.userInfo.value = resultState.data
                    mViewModel.userInfo.set(resultState.data)
                    PrefStore.instance.saveUser(resultState.data)
                    SessionHelper.userId = resultState.data?.user_id
                }
            }
        })

        // When a withdrawal succeeds elsewhere, the balance figures and the list are both reloaded
        // from scratch.
        LiveDataBus.instance.with("LIVEDATA_WITHDRAW_REQUEST_SUCCESS").observe(this, {
            requestViewModel.loadUserInfo()
            loadData(true)
        })

        requestViewModel.withdrawPwdConfigData.observe(this) { resultState ->
            loadsir.showSuccess()
            when {
                resultState.isSuccess -> {
                    // A conf of "1" opens the withdraw screen. Any other value, including null
                    // data, asks the user to set a withdraw password first.
                    when (resultState.data?.conf) {
                        "1" -> {
                            startActivity(Intent(this@AccountBalanceActivity, WithdrawActivity::class.java))
                        }
                        else -> {
                            // On confirm, the dialog opens UpdatePwdActivity with UPDATE_PWD_FROM
                            // set to 2.
                            TextTipTwoButtonDialog.create("提示", "请先去设置提现密码", object : TextTipTwoButtonDialog.Listener {
                                override fun onConfirm() {
                                    startActivity(Intent(this@AccountBalanceActivity, UpdatePwdActivity::class.java).apply {
                                        putExtra("UPDATE_PWD_FROM", 2)
                                    })
                                }

                            }, rightButtonText = "去设置").showDialog(supportFragmentManager)
                        }
                    }
                }
                else -> {
                    showToast(resultState.errorMsg)
                }
            }
        }

    }

    /**
     * An inner class so the handlers can reach mViewModel and the activity. initView sets it as
     * the binding's actions, so the layout calls these methods.
     */
    inner class BalanceActions {
        fun showDatePicker() {
            mViewModel.placeholderVisibility.set(View.VISIBLE)
            // A new picker is built on each open, so it starts from the range set below.
            val calendarPicker = CalendarPicker(this@AccountBalanceActivity)
            // 2020-01-01 00:00 (UTC+8)
            val startDate = Date(1577808000000L)
            val currentDate = Date(System.currentTimeMillis())
            val calendar = DateUtils.calendar(currentDate)
            calendar.time = currentDate
            calendar.add(Calendar.MONTH, 0)
            // The selectable range runs from startDate up to the moment the picker opens.
            calendarPicker.setRangeDate(startDate, calendar.time)
            // Zero in both fields means no range has been picked yet. The default is shown until
            // a range is confirmed, and later opens reselect the last chosen range.
            if (mViewModel.startTimeInMillis.get() == 0L && mViewModel.endTimeInMillis.get() == 0L) {
                // Default selection: the last 24 hours
                calendarPicker.setSelectedDate(currentDate.time - 24 * 60 * 60 * 1000, currentDate.time)
            } else {
                calendarPicker.setSelectedDate(
                    mViewModel.startTimeInMillis.get(),
                    mViewModel.endTimeInMillis.get()
                )
            }
            // The override stores the confirmed range in milliseconds and reloads from the first
            // page. loadData later cuts both values to dates.
            calendarPicker.I(object : b {
                override fun a(startDate: Date, endDate: Date) {
                    mViewModel.startTimeInMillis.set(startDate.time)
                    mViewModel.endTimeInMillis.set(endDate.time)
                    loadData(true)
                }
            })
            calendarPicker.show()
        }

        fun toggleVisibility() {
            val visibility = mViewModel.placeholderVisibility.get()
            // GONE becomes VISIBLE. VISIBLE, INVISIBLE or any other value becomes GONE.
            mViewModel.placeholderVisibility.set(if (visibility == View.GONE) View.VISIBLE else View.GONE)
        }

        fun showExplanationDialog() {
            // A single-button dialog with no listener, so it only shows the text.
            TextTipOneButtonDialog.newInstance("说明", "异常订单本金赔付至冻结金额，冻结金额15个工作日后可提现").show(supportFragmentManager, "TextTipOneButtonDialog")
        }

        fun openGetPrice() {

            // Logged at error level. The value may be null when no user is loaded.
            LogUtils.e("remain_amount", mViewModel.userInfo.get()?.remain_amount)
            // The first value of the PaymentResponse is the remaining amount as a Float. It is
            // null when userInfo or remain_amount is null.
            startActivity(Intent(this@AccountBalanceActivity, GetPriceActivity::class.java).apply {
                putExtra("GET_IS_OFFSET", true)
                putExtra(
                    "GET_PRICE_RESPONSE",
                    PaymentResponse(
                        mViewModel.userInfo.get()?.remain_amount?.toAmountString()?.toFloat(),
                        0f,
                        "1",
                        ""
                    )
                )
            })
        }

        fun onWithdrawClick() {
            // The checks run in this order: pending compensation, then a bound phone, then the
            // password config. Any has_dpforder other than "1", including null, goes on to the
            // phone check.
            when (mViewModel.userInfo.get()?.has_dpforder) {
                // Orders waiting for compensation block withdrawal
                "1" -> {
                    TextTipTwoButtonDialog.create("提示", "您有待赔付订单，先完成赔付后才能提现。", object : TextTipTwoButtonDialog.Listener {
                        override fun onConfirm() {
                            startActivity(Intent(this@AccountBalanceActivity, OrderActivity::class.java).apply {
                                putExtra("ORDER_MENU_TITLE", "待赔付")
                            })
                        }

                    }, rightButtonText = "去赔付").show(supportFragmentManager, "TextTipTwoButtonDialog")

                }
                else -> {
                    // A null userInfo also counts as having no phone, so it leads to the bind
                    // prompt.
                    when (mViewModel.userInfo.get()?.phone.isNullOrEmpty()) {
                        // A bound phone number is required before withdrawing
                        true -> {
                            TextTipTwoButtonDialog.create("提示", "请先去绑定手机号码", object : TextTipTwoButtonDialog.Listener {
                                override fun onConfirm() {
                                    // The result comes back through bindPhoneLauncher, which
                                    // continues the withdraw flow.
                                    bindPhoneLauncher.launch(Intent(this@AccountBalanceActivity, BindPhoneActivity::class.java))
                                }
                            }, rightButtonText = "去绑定")
                                .showDialog(supportFragmentManager)
                        }
                        else -> {
                            // The loading state is cleared by the withdrawPwdConfigData observer.
                            showLoading(loadsir)
                            requestViewModel.loadWithdrawPwdConfig()
                        }
                    }
                }
            }


        }
    }

    /**
     * Registered as a property initializer, that is during construction and before the activity
     * starts, which AndroidX requires. Only RESULT_OK with a BIND_PHONE string goes on. The phone
     * is written into the held user object, so later withdraw clicks pass the phone check.
     */
    private val bindPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.run {
                getStringExtra("BIND_PHONE")?.let {
                    // If userInfo is null, the phone is not stored, but the password-config
                    // request is still made.
                    mViewModel.userInfo.get()?.phone = it
                    showLoading(loadsir)
                    requestViewModel.loadWithdrawPwdConfig()
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh empties the list and shows the loading state before the request goes out, so
        // stale rows never mix with the first page.
        if (isRefresh) {
            adapter.setList(arrayListOf())
            showLoading(loadsir)
        }
        // A start or end time of 0 is sent as "", meaning no bound. Set times are cut to
        // yyyy-MM-dd, so a range is sent as whole calendar days.
        requestViewModel.getBalanceDetailList(isRefresh, "", mViewModel.selectedTab.get(),
            if (mViewModel.startTimeInMillis.get() == 0L) {
                ""
            } else {
                TimeUtils.millis2String(mViewModel.startTimeInMillis.get(), "yyyy-MM-dd")
            },
            if (mViewModel.endTimeInMillis.get() == 0L) {
                ""
            } else {
                TimeUtils.millis2String(mViewModel.endTimeInMillis.get(), "yyyy-MM-dd")
            }
        )
    }

    override fun initImmersionBar() {
        // Sets a white status bar with light icons and a theme-coloured navigation bar with dark
        // icons. fitsSystemWindows keeps the content clear of both bars.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.theme_color)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun isContainBase() = true
}
