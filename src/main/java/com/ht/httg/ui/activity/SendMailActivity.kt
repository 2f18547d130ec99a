/*
 * Collects a mail order and submits it: sender and receiver addresses plus item details come back
 * from other activities through two result launchers, while pickup time, remark and courier
 * channel come from dialogs. All form state lives on the request view model `viewModel`, and the
 * bound views only mirror it. Network results arrive through LiveData observers that hide the
 * loading layer, show a dialog or toast, or finish the screen. `initData` must bind `loadsir` and
 * register observers before the first requests run, since listeners and observers both touch
 * `loadsir`. Any change to addresses or items clears the chosen channel and price, so a new quote
 * is needed.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivitySendMailBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.appendSpans
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.createSizeSpan
import com.ht.httg.ext.maskIdCard
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.WuliuInfoPreReq
import com.ht.httg.ui.dialog.PickupTimeChooseDialog
import com.ht.httg.ui.dialog.RemarkDialog
import com.ht.httg.ui.dialog.SelectMailCompanyDialog
import com.ht.httg.ui.dialog.SendMailTipsDialog
import com.ht.httg.viewmodel.request.SendMailRequestViewModel
import com.ht.httg.viewmodel.state.SendMailViewModel
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.R

/**
 * 邮寄页面，负责收集寄件信息、选择快递并发起邮寄。
 * 返回：无。
 * 参数：无。
 * 位置：ui/activity/SendMailActivity.kt
 */
class SendMailActivity : BaseActivity<SendMailViewModel, ActivitySendMailBinding>() {

    /**
     * Assigned in `initData` before any listener can fire; touching it earlier throws
     * `UninitializedPropertyAccessException`. `showLoading` is called before each price or submit
     * request, and the matching observers call `showSuccess`.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Request view model scoped to this activity through `viewModels()`. It holds every form
     * field, the skip flags and the `submitted` flag that `validateAndSubmit` reads.
     */
    private val viewModel: SendMailRequestViewModel by viewModels()
    /**
     * Read from the `ORDER_ID` extra, or empty when absent, and used only to build the preload
     * request. The preloaded order id is stored on `viewModel.orderId`, not here.
     */
    private var orderId: String = ""

    /**
     * One launcher serves three entry points: address book selection, sender editing and receiver
     * editing. A cancelled result or a result without data changes nothing, including the current
     * quote.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        // The returned `MAIL_IS_SENDER` flag picks the slot, not the button that launched. A
        // result without the flag defaults to true and fills the sender.
        val isSender = data.getBooleanExtra("MAIL_IS_SENDER", true)
        if (isSender) {
            // Assigned even when the extra is missing. In that case `sender` becomes null, the
            // `let` below is skipped, and the label keeps its earlier text.
            viewModel.sender = data.getParcelableExtra("MAIL_ADDRESS")
            viewModel.sender?.let { sender ->
                mDatabind.tvSender.text = SpannableStringBuilder().apply {
                    // The label has three styled runs: the name at size 16 in the darker color,
                    // the mobile passed through `maskIdCard` at size 12, then a new line with
                    // province, city, area and street at size 12.
                    appendSpans(sender.name, createSizeSpan(this@SendMailActivity, 16), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)))
                    appendSpans("  ${maskIdCard(sender.mobile)}", createSizeSpan(this@SendMailActivity, 12), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666)))
                    appendSpans(
                        "\n${sender.provinceLabel} ${sender.cityLabel} ${sender.areaLabel} ${sender.address}",
                        createSizeSpan(this@SendMailActivity, 12),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666))
                    )
                }
            }
        } else {
            // Receiver branch, mirroring the sender branch above. A missing extra leaves
            // `receiver` null and its label unchanged.
            viewModel.receiver = data.getParcelableExtra("MAIL_ADDRESS")
            viewModel.receiver?.let { receiver ->
                mDatabind.tvReceive.text = SpannableStringBuilder().apply {
                    appendSpans(receiver.name, createSizeSpan(this@SendMailActivity, 16), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)))
                    appendSpans("  ${maskIdCard(receiver.mobile)}", createSizeSpan(this@SendMailActivity, 12), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666)))
                    appendSpans(
                        "\n${receiver.provinceLabel} ${receiver.cityLabel} ${receiver.areaLabel} ${receiver.address}",
                        createSizeSpan(this@SendMailActivity, 12),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666))
                    )
                }
            }
        }
        // Any address change drops the chosen channel and estimate, because they were quoted for
        // the old inputs. Emptying channelId makes validateAndSubmit demand a new channel.
        clearYdPrice()
    }

    /**
     * Reads back the same eight keys that the `tvItemInfo` click sends. A missing string extra
     * becomes an empty string, so an empty `goodsName` keeps the price and submit checks failing.
     */
    private val itemInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        viewModel.goodsName = data.getStringExtra("GOODS_NAME").orEmpty()
        viewModel.goodsWeight = data.getStringExtra("GOODS_WEIGHT").orEmpty()
        // A missing volume flag defaults to false.
        viewModel.volumeEnabled = data.getBooleanExtra("VLOUM_ENABLE", false)
        viewModel.vloumLong = data.getStringExtra("VLOUM_LONG").orEmpty()
        viewModel.vloumWidth = data.getStringExtra("VLOUM_WIDTH").orEmpty()
        viewModel.vloumHeight = data.getStringExtra("VLOUM_HEIGHT").orEmpty()
        // A missing guarantee flag becomes 0.
        viewModel.guarantee = data.getIntExtra("GUARANTEE", 0)
        viewModel.guaranteeAmount = data.getStringExtra("GUARANTEE_AMOUNT").orEmpty()
        // For example, goodsName "A" and goodsWeight "2" display as "A · 2kg".
        mDatabind.tvItemInfo.text = SpannableStringBuilder().apply {
            appendSpans(
                "${viewModel.goodsName} · ${viewModel.goodsWeight}kg",
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)),
                createSizeSpan(this@SendMailActivity, 15)
            )
        }
        // Item changes also invalidate the quote, since weight and volume feed the price request.
        clearYdPrice()
    }

    /**
     * 清空已选快递渠道及预估金额。
     */
    private fun clearYdPrice() {
        // channelId holds the chosen channel's id, set in onChannelSelected. An empty value is
        // what blocks submission in validateAndSubmit.
        viewModel.channelId = ""
        viewModel.channelName = ""
        viewModel.deliveryBusiness = ""
        viewModel.deliveryType = ""
        // Resets the channel button and the price line to their placeholder texts. This keeps the
        // screen consistent with the emptied fields above.
        mDatabind.btnSelectCompany.text = SpannableStringBuilder().apply {
            appendSpans("请选择", ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666)))
        }
        mDatabind.tvPrePrice.text = SpannableStringBuilder().apply {
            appendSpans("预估金额： --", ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)), createSizeSpan(this@SendMailActivity, 13))
        }
    }

    /**
     * 初始化基础视图，当前无操作。
     * 返回：无。
     * 参数：无。
     * 位置：ui/activity/SendMailActivity.kt
     */
    private fun initViews() {
    }

    /**
     * 初始化点击监听。
     * 预期：页面交互可用。
     * 返回：无。
     * 参数：无。
     * 位置：ui/activity/SendMailActivity.kt
     */
    private fun initListener() {
        // Opens the address list in selection mode. No side flag is sent, so the chosen list entry
        // decides the slot through `MAIL_IS_SENDER` in the result.
        mDatabind.tvAddressBook.setOnClickListener {
            val intent = Intent(this, DeliveryAddressActivity::class.java)
            intent.putExtra("IS_SELECT_ADDRESS", true)
            addressLauncher.launch(intent)
        }

        mDatabind.btnSubmit.setOnClickListener {
            validateAndSubmit()
        }

        mDatabind.btnPickupTime.setOnClickListener {
            // Seeded with the current start and end times so the dialog reopens on the previous
            // choice. The callback stores both raw times and shows `displayTime` in the dark
            // color.
            PickupTimeChooseDialog.newInstance(
                viewModel.pickupStartTime,
                viewModel.pickupEndTime
            ) { startTime, endTime, displayTime ->
                viewModel.pickupStartTime = startTime
                viewModel.pickupEndTime = endTime
                mDatabind.btnPickupTime.text = displayTime
                mDatabind.btnPickupTime.setTextColor(ColorUtils.getColor(R.color.color_black_ff333333))
            }.showDialog(supportFragmentManager)
        }

        mDatabind.btnRemark.setOnClickListener {
            // The full remark is stored, but the button shows at most 15 characters. For example,
            // a 20-character remark displays its first 15 characters followed by "...", while one
            // of exactly 15 characters is shown unchanged.
            RemarkDialog.newInstance(viewModel.pickRemark, object : RemarkDialog.OnEditFinishListener {
                override fun onEditFinish(remark: String) {
                    viewModel.pickRemark = remark
                    mDatabind.btnRemark.text = SpannableStringBuilder().apply {
                        appendSpans(
                            if (remark.length > 15) remark.take(15) + "..." else remark,
                            ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333))
                        )
                    }
                }
            }).showDialog(supportFragmentManager)
        }

        // Opens the service agreement in the in-app web page with a fixed title.
        mDatabind.tvAgreement.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://static.example/common/agreement/logistics_agreement.html")
            intent.putExtra("WEBVIEW_TITLE", "寄件服务协议")
            startActivity(intent)
        }

        // The agreement checkbox has no backing field: its state is the view's `isSelected` flag,
        // which this listener flips and `validateAndSubmit` reads.
        mDatabind.btnXieyiCheck.setOnClickListener(ToggleSelectedListener)

        mDatabind.ivBack.setOnClickListener {
            finish()
        }

        // Prefills the item screen with the current values, so editing starts from the previous
        // input rather than blank fields.
        mDatabind.tvItemInfo.setOnClickListener {
            val intent = Intent(this, ItemInformationActivity::class.java)
            intent.putExtra("GOODS_WEIGHT", viewModel.goodsWeight)
            intent.putExtra("GOODS_NAME", viewModel.goodsName)
            intent.putExtra("VLOUM_ENABLE", viewModel.volumeEnabled)
            intent.putExtra("VLOUM_LONG", viewModel.vloumLong)
            intent.putExtra("VLOUM_WIDTH", viewModel.vloumWidth)
            intent.putExtra("VLOUM_HEIGHT", viewModel.vloumHeight)
            intent.putExtra("GUARANTEE", viewModel.guarantee)
            intent.putExtra("GUARANTEE_AMOUNT", viewModel.guaranteeAmount)
            itemInfoLauncher.launch(intent)
        }

        // Sends the current sender, which may be null on first use, together with the side flag.
        // The result returns through `addressLauncher`.
        mDatabind.tvSender.setOnClickListener {
            val intent = Intent(this, AddressFillActivity::class.java)
            intent.putExtra("MAIL_IS_SENDER", true)
            intent.putExtra("MAIL_ADDRESS", viewModel.sender)
            addressLauncher.launch(intent)
        }

        mDatabind.tvReceive.setOnClickListener {
            val intent = Intent(this, AddressFillActivity::class.java)
            intent.putExtra("MAIL_IS_SENDER", false)
            intent.putExtra("MAIL_ADDRESS", viewModel.receiver)
            addressLauncher.launch(intent)
        }

        // Repeats the first three checks of `validateAndSubmit`, because a quote needs both
        // addresses and the item. Only when all three pass does it show loading and request
        // prices. The answer arrives in the `ydPriceResult` observer.
        mDatabind.btnSelectCompany.setOnClickListener {
            if (viewModel.sender == null) {
                showToast("请先填写寄件地址")
                return@setOnClickListener
            }
            if (viewModel.receiver == null) {
                showToast("请先填写收件地址")
                return@setOnClickListener
            }
            if (viewModel.goodsName == "") {
                showToast("请先填写物品信息")
                return@setOnClickListener
            }
            loadsir.showLoading()
            viewModel.requestYdPrice()
        }
    }

    /**
     * 订阅页面相关 Data。
     * 预期：页面数据更新。
     * 返回：无。
     * 参数：无。
     * 位置：ui/activity/SendMailActivity.kt
     */
    private fun observeViewModel() {
        // Preload of an existing order. A failed result is ignored silently, and the form keeps
        // its defaults.
        viewModel.infoPreResult.observe(this) { result ->
            if (result.isSuccess) {
                result.data?.sender?.let { sender ->
                    mDatabind.tvSender.text = SpannableStringBuilder().apply {
                        appendSpans(sender.name, createSizeSpan(this@SendMailActivity, 16), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)))
                        appendSpans("  ${maskIdCard(sender.mobile)}", createSizeSpan(this@SendMailActivity, 12), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666)))
                        appendSpans(
                            "\n${sender.provinceLabel} ${sender.cityLabel} ${sender.areaLabel} ${sender.address}",
                            createSizeSpan(this@SendMailActivity, 12),
                            ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666))
                        )
                    }
                }
                result.data?.receive?.let { receive ->
                    mDatabind.tvReceive.text = SpannableStringBuilder().apply {
                        appendSpans(receive.name, createSizeSpan(this@SendMailActivity, 16), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)))
                        appendSpans("  ${maskIdCard(receive.mobile)}", createSizeSpan(this@SendMailActivity, 12), ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666)))
                        appendSpans(
                            "\n${receive.provinceLabel} ${receive.cityLabel} ${receive.areaLabel} ${receive.address}",
                            createSizeSpan(this@SendMailActivity, 12),
                            ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff666666))
                        )
                    }
                }
                // Overwrites local state with the preloaded order. A null weight defaults
                // goodsWeight to "1". sender and receiver are assigned even when null, while the
                // labels above are only redrawn for non-null values.
                result.data?.let { response ->
                    viewModel.yId = response.yid
                    viewModel.orderId = response.orderId
                    viewModel.goodsWeight = response.weight ?: "1"
                    viewModel.sender = response.sender
                    viewModel.receiver = response.receive
                    viewModel.savedReceiver = response.taskWuliu.taskReceive
                    viewModel.taskWeight = response.taskWuliu.taskWeight
                }
            }
        }

        // Fills the tips text on success; a failure leaves the view as laid out.
        viewModel.tipsResult.observe(this) { result ->
            if (result.isSuccess) {
                result.data?.let { mDatabind.tvTipsContent.text = it.tips }
            }
        }

        // Loading is hidden first on every result, so it also clears after a failure.
        viewModel.ydPriceResult.observe(this) { result ->
            loadsir.showSuccess()
            if (result.isSuccess) {
                result.data?.let { response ->
                    if (!response.list.isNullOrEmpty()) {
                        // The quote's `yid` replaces the one from the preload.
                        viewModel.yId = response.yid
                        // Receives the current `channelId`, which is empty after any
                        // `clearYdPrice`, together with the quoted list.
                        SelectMailCompanyDialog.newInstance(
                            viewModel.channelId,
                            response.list,
                            object : SelectMailCompanyDialog.OnChannelSelectedListener {
                                override fun onChannelSelected(
                                    channelId: String,
                                    channelName: String,
                                    deliveryBusiness: String,
                                    deliveryType: String,
                                    preDeliveryFee: String
                                ) {
                                    // Stores four identifiers for the order. `preDeliveryFee` is
                                    // only displayed and is not kept on the view model.
                                    viewModel.channelId = channelId
                                    viewModel.channelName = channelName
                                    viewModel.deliveryBusiness = deliveryBusiness
                                    viewModel.deliveryType = deliveryType
                                    mDatabind.btnSelectCompany.text = SpannableStringBuilder().apply {
                                        appendSpans(channelName, ForegroundColorSpan(ColorUtils.getColor(R.color.color_black_ff333333)))
                                    }
                                    // For example, a fee of "12.5" renders as the fixed prefix
                                    // followed by "12.5" in red at size 15.
                                    mDatabind.tvPrePrice.text = SpannableStringBuilder("预估金额：￥").apply {
                                        appendSpans(
                                            preDeliveryFee,
                                            ForegroundColorSpan(ColorUtils.getColor(R.color.color_red_fff34141)),
                                            createSizeSpan(this@SendMailActivity, 15)
                                        )
                                    }
                                }
                            }
                        ).showDialog(supportFragmentManager)
                    }
                }
            } else {
                showToast(result.errorMsg)
            }
        }

        // On success, posts to the app-wide `eventViewModel` so other screens can react, then
        // closes this one. On failure, it shows the error and keeps the form for another try.
        viewModel.ydSendResult.observe(this) { result ->
            loadsir.showSuccess()
            if (result.isSuccess) {
                eventViewModel.sendMailSuccess.value = true
                finish()
            } else {
                showToast(result.errorMsg)
            }
        }
    }

    /**
     * 校验并提交邮寄。
     * 预期：进入下单请求或弹出提示。
     * 返回：无。
     * 参数：无。
     * 位置：ui/activity/SendMailActivity.kt
     */
    private fun validateAndSubmit() {
        // Checks run in a fixed order: sender, receiver, item, channel, agreement. The first
        // failure shows a toast and stops, so only one message appears per tap.
        if (viewModel.sender == null) {
            showToast("请先填写寄件地址")
            return
        }
        if (viewModel.receiver == null) {
            showToast("请先填写收件地址")
            return
        }
        if (viewModel.goodsName == "") {
            showToast("请先填写物品信息")
            return
        }
        if (viewModel.channelId == "") {
            showToast("请先选择快递公司")
            return
        }
        if (!mDatabind.btnXieyiCheck.isSelected) {
            showToast("请先阅读并同意寄件服务协议")
            return
        }

        // Checked before the single-mismatch cases so a task failing both gets one combined
        // warning instead of two dialogs in a row. Confirming sets both skip flags and submitted,
        // then reruns validateAndSubmit from the top. All earlier checks apply again, and the
        // order is only sent once isReceiverUnchanged and isWeightMatched both pass.
        if (!viewModel.isReceiverUnchanged() && !viewModel.isWeightMatched()) {
            SendMailTipsDialog.newInstance(
                "当前寄件产品重量和收件地址与通告内标注均不符，订单不会自动确认完成，建议先联系通告主确认后寄件。如未确认寄错，损失将由您承担。",
                object : SendMailTipsDialog.OnTipsConfirmListener {
                    override fun onConfirm() {
                        viewModel.skipAddressCheck = true
                        viewModel.skipWeightCheck = true
                        viewModel.submitted = true
                        validateAndSubmit()
                    }
                }
            ).show(supportFragmentManager, "TaskReceiveAndWightCompare")
            return
        }

        // Reached only when the weight matches. Confirming sets `skipAddressCheck` alone before
        // rerunning.
        if (!viewModel.isReceiverUnchanged()) {
            SendMailTipsDialog.newInstance(
                "当前寄件产品的收件地址与通告内标注不符，订单不会自动确认完成，建议先联系通告主确认后寄件。如未确认寄错，损失将由您承担。",
                object : SendMailTipsDialog.OnTipsConfirmListener {
                    override fun onConfirm() {
                        viewModel.skipAddressCheck = true
                        viewModel.submitted = true
                        validateAndSubmit()
                    }
                }
            ).show(supportFragmentManager, "TaskReceiveCompare")
            return
        }

        // Reached only when the receiver is unchanged. Confirming sets `skipWeightCheck` alone
        // before rerunning.
        if (!viewModel.isWeightMatched()) {
            SendMailTipsDialog.newInstance(
                "当前寄件产品重量与通告内标注不符，请确认后再进行寄件。",
                object : SendMailTipsDialog.OnTipsConfirmListener {
                    override fun onConfirm() {
                        viewModel.skipWeightCheck = true
                        viewModel.submitted = true
                        validateAndSubmit()
                    }
                }
            ).show(supportFragmentManager, "TaskWightCompare")
            return
        }

        // A final confirmation with an empty message, shown only while `submitted` is false. Each
        // mismatch dialog's confirm also sets `submitted`, so after one of those the rerun skips
        // this dialog. For example, with both checks passing, the first tap shows this dialog, and
        // confirming reruns the checks and reaches `submitOrder`.
        if (!viewModel.submitted) {
            SendMailTipsDialog.newInstance("", object : SendMailTipsDialog.OnTipsConfirmListener {
                override fun onConfirm() {
                    viewModel.submitted = true
                    validateAndSubmit()
                }
            }).show(supportFragmentManager, "TaskWightCompare")
            return
        }

        // The result arrives in the `ydSendResult` observer, which hides this loading state.
        loadsir.showLoading()
        viewModel.submitOrder()
    }

    override fun getLayoutId(): Int = com.ht.httg.R.layout.activity_send_mail

    /**
     * Returns false, telling `BaseActivity` not to wrap this layout in its shared container.
     */
    override fun isContainBase(): Boolean = false

    /**
     * Order matters here: `loadsir` and the listeners are set up before the observers, and the
     * observers are registered before the two requests are sent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_white)
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            init()
        }
        // Loading and success states cover `layoutContent` only, so the back button outside it
        // stays usable while a request runs.
        loadsir = bindLoadService(mDatabind.layoutContent)
        orderId = intent.getStringExtra("ORDER_ID").orEmpty()

        initViews()
        initListener()
        observeViewModel()

        // Starts the preload and the tips request. Their results are handled by the observers
        // registered just above.
        viewModel.requestInfoPre(WuliuInfoPreReq(orderId = orderId))
        viewModel.requestTips()
    }

    /**
     * A stateless singleton listener that can be shared by any view. Each click flips the view's
     * selected state, so two clicks return it to unselected.
     */
    private object ToggleSelectedListener : View.OnClickListener {
        override fun onClick(v: View) {
            v.isSelected = !v.isSelected
        }
    }
}
