/*
 * Collects an application for a notice task and sends it: promised hours, an optional commission
 * quote, a delivery address and an authorized channel. initView reads the task bean from the
 * intent and starts four loads on the request view model. initData observes their LiveData results
 * and fills observable fields on the state view model, which the bound layout and ProxyClick both
 * read. On submit, ProxyClick validates the fields and may show one or two confirmation dialogs.
 * submitRequest then saves draft values to PrefStore and sends either a new application or an
 * acceptance of an invitation order; success opens NoticeApplyFinishActivity and closes this
 * screen.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityNoticeApplyBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.mapTypeToCode
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.redFont
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.ui.dialog.ChooseAddressDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.NoticeApplyRequestViewModel
import com.ht.httg.viewmodel.state.NoticeApplyViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

/**
 * Uses two view models: the state view model from BaseActivity, bound to the layout, and a request
 * view model whose LiveData results are observed in initData.
 */
class NoticeApplyActivity : BaseActivity<NoticeApplyViewModel, ActivityNoticeApplyBinding>() {

    private val requestViewModel: NoticeApplyRequestViewModel by viewModels()
    /**
     * Status wrapper around the root view. showLoading in submitRequest puts it in the loading
     * state, and both submission observers call showSuccess to bring the content back.
     */
    private lateinit var loadService: LoadService<Any?>

    override fun getLayoutId() = R.layout.activity_notice_apply

    /**
     * Binds the layout, reads the task bean and starts the loads without waiting on any of them.
     * Each result arrives through its own LiveData observed in initData, so the order in which
     * they finish does not matter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //通过绑定的形式进行
        mDatabind.setViewModel(viewModel)
        // A single ProxyClick instance is handed to the layout, so its watchers and click handlers
        // all act on this activity's view model.
        mDatabind.setClick(ProxyClick())
        //状态页面配置
        loadService = bindLoadService(mDatabind.root)
        val bundle = intent.extras
        if (bundle != null) {
            // taskInfo is set only when the bean is present; every later read uses safe calls with
            // orDefault or ?: fallbacks.
            val bean = bundle.getParcelable<NoticeTaskApplyInfoBean>("NOTICE_TASK_DETAIL_BEAN")
            bean?.let {
                viewModel.taskInfo.set(bean)
            }
        }

        if (viewModel.taskInfo.get()?.order_id.isNullOrEmpty()) {
            setTitleBar("")
        } else {
            setTitleBar("")
        }
        //统一请求外接列表
        requestViewModel.loadMyChannelList()
        //加载邮寄地址
        requestViewModel.loadAddressList()
        //加载动态提示信息
        requestViewModel.loadNoticeApplyTips()
        //加载提交前的确认提示
        requestViewModel.loadNoticeApplyTipsV2()
    }

    override fun isContainBase(): Boolean {
        return true
    }

    /**
     * Registers one observer per request LiveData. Each observer writes into observable fields of
     * the state view model, so the views update through binding and not by direct access.
     */
    override fun initData() {
        //初始化数据状态监听
        requestViewModel.noticeApplyResult.observe(this) {
            // Shows the content again whether the call succeeded or failed, undoing the loading
            // state set in submitRequest.
            loadService.showSuccess()
            if (it.isSuccess) {
                val intent = Intent(this, NoticeApplyFinishActivity::class.java)
                // The finish screen receives the task id, the returned order id (or its orDefault
                // fallback) and whether this was an invitation order, read from hasOrderId.
                intent.putExtra("NOTICE_TASK_BEAN", viewModel.taskInfo.get()?.id ?: "")
                intent.putExtra("ORDER_ID", it.data.orDefault())
                intent.putExtra("IS_INVITE_NOTICE", viewModel.hasOrderId.get())
                startActivity(intent)
                // finish removes this form from the back stack, so leaving the finish screen does
                // not reopen a form that was already submitted.
                finish()
            } else if (it.errorCode == 20002) {
                // Error code 20002 opens the channel-edit dialog instead of a toast.
                showChannelEditDialog()
            } else {
                showToast(it.errorMsg)
            }
        }
        // Handles results the same way as noticeApplyResult, for the invitation path that
        // submitRequest takes when hasOrderId is true.
        requestViewModel.agreeInviteOrderResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                val intent = Intent(this, NoticeApplyFinishActivity::class.java)
                intent.putExtra("NOTICE_TASK_BEAN", viewModel.taskInfo.get()?.id ?: "")
                intent.putExtra("ORDER_ID", it.data.orDefault())
                intent.putExtra("IS_INVITE_NOTICE", viewModel.hasOrderId.get())
                startActivity(intent)
                finish()
            } else if (it.errorCode == 20002) {
                showChannelEditDialog()
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.noticeApplyTips.observe(this) {
            if (it.isSuccess) {
                //保存地址
                viewModel.remark.set(it.data?.fpurl ?: "")
                //提示内容，关键字标色
                val message = it.data?.content?.replace("", "\n").orDefault()
                // remark holds keywords separated by '|'; for example "A|B" gives ["A", "B"], and
                // each keyword gets a coloured span over its first occurrence in message.
                val searchKey = it.data?.remark?.split("|")
                val linkSpan = SpannableString(message)
                // When a keyword is not found, indexOf returns -1 and start falls back to 0, so
                // the span covers the first match.length characters. For example, key "10" in "Pay
                // 10 now" gives start 4 and a span from 4 to 6.
                searchKey?.forEach { match ->
                    val start = message.indexOf(match).let { num ->
                        if (num == -1) 0 else num
                    }
                    linkSpan.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        start,
                        start + match.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The styled text goes to addressErrorTip. The V2 observer below builds text the
                // same way but writes it to addressHint.
                viewModel.addressErrorTip.set(linkSpan)
            }
        }
        // Colours keywords the same way as above. The result feeds addressHint, which
        // confirmThenSubmit checks to decide whether a dialog comes before submission.
        requestViewModel.noticeApplyTipsV2.observe(this) {
            if (it.isSuccess) {
                //提示内容，关键字标色
                val message = it.data?.content?.replace("", "\n").orDefault()
                val searchKey = it.data?.remark?.split("|")
                val linkSpan = SpannableString(message)
                searchKey?.forEach { match ->
                    val start = message.indexOf(match).let { num ->
                        if (num == -1) 0 else num
                    }
                    linkSpan.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        start,
                        start + match.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                viewModel.addressHint.set(linkSpan)

            }
        }
        //地址、外接
        requestViewModel.addressList.observe(this) {
            if (it.isSuccess) {
                // Each entry with is_default "1" is assigned in turn, so if several are flagged
                // the last one wins. If none are flagged, address keeps its previous value.
                it.data?.forEach { address ->
                    if (address.is_default == "1") {
                        viewModel.address.set(address)
                    }
                }
                // The full list is kept so ChooseAddressDialog can be opened with it in
                // onAddressSelectClick.
                viewModel.addressList.set(it.data)
            }
        }
        requestViewModel.channelList.observe(this) {
            if (it.isSuccess) {
                it.data?.forEach { channel ->
                    if (mapTypeToCode(viewModel.taskInfo.get()?.task_require) == channel.auth_type) {
                        if (channel.auth_state == "2") {
                            viewModel.authChannel.set(channel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows loading, saves draft values, then sends one of two requests. The results come back
     * through the observers in initData, which also clear the loading state.
     */
    private fun submitRequest() {
        showLoading(loadService)
        saveDescription()
        saveUserInfo()
        // The invitation path saves the price and sends an empty goodsName as "0". The
        // new-application path saves the commitment and passes goodsName unchanged.
        // saveDescription and saveUserInfo run on both paths.
        if (viewModel.hasOrderId.get()) {
            savePrice()
            requestViewModel.agreeInviteOrder(
                viewModel.taskInfo.get()?.id.orDefault(), viewModel.weight.get(),
                viewModel.goodsName.get().ifEmpty { "0" }, viewModel.taskInfo.get()?.order_id.orDefault(),
                viewModel.address.get()?.id.orDefault(), viewModel.authChannel.get()?.channel_id.orDefault()
            )
        } else {
            saveCommitment()
            requestViewModel.noticeApply(
                viewModel.taskInfo.get()?.id.orDefault(), viewModel.weight.get(),
                viewModel.goodsName.get(), viewModel.taskInfo.get()?.mote_type.orDefault(),
                viewModel.address.get()?.id.orDefault(), viewModel.authChannel.get()?.channel_id.orDefault()
            )
        }
    }

    /**
     * Clears the stored extra commission when hasGoodsName is false and otherwise stores
     * goodsName. task_type "1" and "2" use separate keys, and any other type writes nothing.
     */
    private fun savePrice() {
        if (!viewModel.hasGoodsName.get()) {
            //清空金额
            if (viewModel.taskInfo.get()?.task_type == "1") {
                PrefStore.saveExtraCommission("")
            } else if (viewModel.taskInfo.get()?.task_type == "2") {
                PrefStore.saveExtraJpCommission("")
            }
        } else {
            if (viewModel.taskInfo.get()?.task_type == "1") {
                PrefStore.saveExtraCommission(viewModel.goodsName.get())
            } else if (viewModel.taskInfo.get()?.task_type == "2") {
                PrefStore.saveExtraJpCommission(viewModel.goodsName.get())
            }
        }
    }

    /**
     * Passes the selected address, or null when weightEnabled is false, keyed by the current
     * user's id.
     */
    private fun saveUserInfo() {
        if (!viewModel.weightEnabled.get()) {
            //清空用户收货信息
            PrefStore.saveApplyAddress(viewModel.userInfo.get()?.user_id, null)
        } else {
            //保存用户收货信息
            PrefStore.saveApplyAddress(viewModel.userInfo.get()?.user_id, viewModel.address.get())
        }
    }

    /**
     * Uses the same branching as savePrice, but writes the commission keys rather than the
     * extra-commission keys.
     */
    private fun saveDescription() {
        if (!viewModel.hasGoodsName.get()) {
            //清空佣金
            if (viewModel.taskInfo.get()?.task_type == "1") {
                PrefStore.saveCommission("")
            } else if (viewModel.taskInfo.get()?.task_type == "2") {
                PrefStore.saveJpCommission("")
            }
        } else {
            if (viewModel.taskInfo.get()?.task_type == "1") {
                PrefStore.saveCommission(viewModel.goodsName.get())
            } else if (viewModel.taskInfo.get()?.task_type == "2") {
                PrefStore.saveJpCommission(viewModel.goodsName.get())
            }
        }
    }

    /**
     * Clears the saved time when hasWeight is off; otherwise saves the weight text, which holds
     * the hours typed through timeWatcher.
     */
    private fun saveCommitment() {
        if (!viewModel.hasWeight.get()) {
            //清空承诺时间
            PrefStore.saveTime("")
        } else {
            PrefStore.saveTime(viewModel.weight.get())
        }
    }

    /**
     * Bound to the layout. Its watchers copy input into the view model, and its click methods
     * validate input and run the dialog-then-submit flow.
     */
    inner class ProxyClick {

        //有提示内容时先确认再提交
        private fun confirmThenSubmit() {
            // With no tip text loaded, the request is sent directly; otherwise the tip must be
            // confirmed in a dialog first.
            if (viewModel.addressHint.get().isNullOrEmpty()) {
                submitRequest()
            } else {
                val dialog = TextTipTwoButtonDialog.factory.create("", viewModel.addressHint.get(),
                    object : TextTipTwoButtonDialog.Listener {
                        // Only onCancel is overridden, so this is the only dialog callback that
                        // sends the request.
                        override fun onCancel() {
                            submitRequest()
                        }
                    }, leftButtonText = "", rightButtonText = "", gravity = Gravity.START
                )
                dialog.show(supportFragmentManager, "TextTipTwoButtonDialog:tips")
            }
        }

        /**
         * Opens WebActivity with the address that the noticeApplyTips observer saved into remark.
         */
        fun onProtocolClick() {
            val intent = Intent(this@NoticeApplyActivity, WebActivity::class.java)
            intent.putExtra("", viewModel.remark.get())
            intent.putExtra("", "")
            startActivity(intent)
        }

        /**
         * Checks run in order and stop at the first failure with a toast. For task_type "2" the
         * quote must be non-empty and non-zero. Then the hours must fall between 24 and 999
         * inclusive, a channel is required unless task_require is "11", and an address is
         * required.
         */
        fun onSubmitClick() {
            if (viewModel.taskInfo.get()?.task_type == "2") {
                if (viewModel.goodsName.get().isEmpty()) {
                    showToast("")
                    return
                }
                // The parsed quote is compared with 0, so a quote of "0" is rejected here.
                val goodsPrice = viewModel.goodsName.get().toIntSafe()
                if (goodsPrice == 0) {
                    showToast("寄拍佣金报价不能为0")
                    return
                }
            }
            if (viewModel.weight.get().isEmpty()) {
                showToast("请输入您的承诺时间")
                return
            }
            val weight = viewModel.weight.get().toIntSafe()
            // For example, "23" is rejected, "24" and "999" pass, and "1000" is rejected by the
            // next check.
            if (weight < 24) {
                showToast("承诺时间不得低于24小时")
                return
            }
            if (weight > 999) {
                showToast("承诺时间不得大于999小时")
                return
            }
            // Tasks with task_require "11" can be submitted without an authorized channel.
            if (viewModel.taskInfo.get()?.task_require != "11") {
                if (viewModel.authChannel.get()?.channel_id.isNullOrEmpty()) {
                    showToast("")
                    return
                }
            }
            if (viewModel.address.get()?.id.isNullOrEmpty()) {
                showToast("请选择收货地址")
                return
            }
            //寄拍任务需确认佣金报价
            if (viewModel.taskInfo.get()?.task_type == "2" && !viewModel.taskInfo.get()?.goods_weight.isNullOrEmpty()) {
                //提醒
                var strMessage: Spanned
                // A goods_weight above 1 selects the longer message with an extra highlighted
                // part; otherwise only the quote is shown. The quote is highlighted with redFont
                // and turned into a Spanned by toHtml.
                strMessage = if (viewModel.taskInfo.get()?.goods_weight.parseDoubleOrZero() > 1) {
                    ("您的寄拍佣金报价为" + viewModel.goodsName.get().redFont() + "" + ""
                            + "".redFont() + "")
                        .toHtml()
                } else {
                    ("您的寄拍佣金报价为" + viewModel.goodsName.get().redFont() + "").toHtml()
                }
                // Confirming here leads into confirmThenSubmit, so a consignment task can pass
                // through two dialogs before the request is sent.
                val dialog = TextTipTwoButtonDialog.factory.create("", strMessage,
                    object : TextTipTwoButtonDialog.Listener {
                        override fun onCancel() {
                            confirmThenSubmit()
                        }
                    }, rightButtonText = "", gravity = Gravity.START
                )
                dialog.show(supportFragmentManager, "TextTipTwoButtonDialog:confirm")
            } else {
                confirmThenSubmit()
            }
        }

        /**
         * The callback replaces both the selected address and the stored list with what the dialog
         * returns.
         */
        fun onAddressSelectClick() {
            //通过连接跳转某一个地址选择完成后通知该界面更新
            val addressListDialog = ChooseAddressDialog.newInstance(viewModel.addressList.get(), viewModel.address.get()) { list, address ->
                viewModel.address.set(address)
                viewModel.addressList.set(list)
            }
            addressListDialog.show(supportFragmentManager, "ChooseAddressDialog")
        }

        fun onChannelSelectClick() {
            // Sends USER_FROM_TYPE 2, plus the current channel when one is set; the chosen channel
            // comes back through channelLauncher.
            channelLauncher.launch(Intent(this@NoticeApplyActivity, ChannelCardListActivity::class.java).apply {
                    putExtra("USER_FROM_TYPE", 2)
                    viewModel.authChannel.get()?.let { putExtra("CHANNEL_BEAN", it) }
                })
        }

        /**
         * Saves before flipping the flag, so the save follows the old state: if hasGoodsName was
         * true, the quote is stored and then the flag turns false.
         */
        fun onToggleDescriptionClick() {
            saveDescription()
            viewModel.hasGoodsName.set(!viewModel.hasGoodsName.get())
        }

        fun onTogglePriceClick() {
            // Follows the same save-then-flip order as onToggleDescriptionClick, but writes the
            // extra-commission keys.
            savePrice()
            viewModel.hasGoodsName.set(!viewModel.hasGoodsName.get())
        }

        /**
         * Saves under the old hasWeight state, then flips it; turning the option off therefore
         * stores the current hours first.
         */
        fun onToggleCommitmentClick() {
            saveCommitment()
            viewModel.hasWeight.set(!viewModel.hasWeight.get())
        }

        /**
         * Copies every edit into goodsName, which the submit checks, the save methods and both
         * requests read.
         */
        val priceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.goodsName.set(it.toString())
                }
            }
        }

        /**
         * Copies every edit into weight, which holds the promised hours checked in onSubmitClick.
         */
        val timeWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.weight.set(it.toString())
                }
            }
        }
    }

    /**
     * Created as a property initializer, so the launcher is registered while the activity is being
     * constructed, before it starts, as the Activity Result API requires. Only RESULT_OK with a
     * CHANNEL_BEAN extra replaces authChannel; a cancel keeps the current selection.
     */
    private val channelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bean = result.data?.getParcelableExtra<AuthChannelResponse>("CHANNEL_BEAN")
                bean?.let {
                    viewModel.authChannel.set(it)
                }
            }
        }

    /**
     * Shown for error 20002. Confirming opens ChannelEditActivity with the selected channel's type
     * and id, using orDefault when no channel is set.
     */
    private fun showChannelEditDialog() {
        val dialog = TextTipTwoButtonDialog.factory.create(
            "", "", object : TextTipTwoButtonDialog.Listener {
                override fun onCancel() {
                    startActivity(Intent(this@NoticeApplyActivity, ChannelEditActivity::class.java).apply {
                            putExtra("CHANNEL_TYPE", viewModel.authChannel.get()?.auth_type.orDefault())
                            putExtra("CHANNEL_ID", viewModel.authChannel.get()?.channel_id.orDefault())
                        })
                }
            }, rightButtonText = ""
        )
        dialog.show(supportFragmentManager, "ShopCarTipDialog")
    }


    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                submitRequest()
            }
        }
}
