/*
 * Shows the detail page of one order and the actions that can be taken on it. initView reads the
 * order id from the "ORDER_ID" extra, or else from the launch URI's query, and then calls
 * loadOrderDetail. The orderDetailResult observer stores the response in viewModel.orderDetail and
 * adds information fragments, chosen by status and by which fields are present. Layout clicks go
 * through ProxyClick, which opens dialogs or other pages, or calls requestViewModel. Result
 * observers and LiveDataBus events registered in initData hide the loading layout and usually
 * reload the page. loadService is lateinit, so initView must assign it before any loading state is
 * shown.
 */
package com.ht.httg.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityOrderDetailBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.fromJson
import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.showDownload
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.BackWuliu
import com.ht.httg.model.bean.ExpressInfo
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.model.bean.OrderMessage
import com.ht.httg.model.bean.OrderStatus
import com.ht.httg.network.ApiConfig
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.suport.FragmentSwitcher
import com.ht.httg.ui.dialog.BottomTipDialog
import com.ht.httg.ui.dialog.CancelOrderDialog
import com.ht.httg.ui.dialog.EditExpressInfoDialog
import com.ht.httg.ui.dialog.EditText2Dialog
import com.ht.httg.ui.dialog.EmptyExpressInfoDialog
import com.ht.httg.ui.dialog.OrderCommentDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.ui.fragment.order.OrderDetailBackAddressInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailConnectInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailDisputeInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailRejectInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailStatusInfoFragment
import com.ht.httg.ui.fragment.order.OrderDetailTaskInfoFragment
import com.ht.httg.viewmodel.request.OrderDetailRequestViewModel
import com.ht.httg.viewmodel.state.OrderDetailViewModel
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.api.NimUIKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads and writes order data through the inherited state viewModel (orderId, orderDetail,
 * saveDurationText and evidence fields) and sends network calls through requestViewModel.
 */
class OrderDetailActivity :
    BaseActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {
    /**
     * Makes the requests and exposes one LiveData result per call; the observers in initData pick
     * up those results.
     */
    val requestViewModel: OrderDetailRequestViewModel by viewModels()

    /**
     * Assigned in initView; every showLoading, showError, showDownload or showSuccess call in this
     * class goes through it, so it must be set before the first request.
     */
    lateinit var loadService: LoadService<Any>      //页面状态

    /**
     * Layout inflated for ActivityOrderDetailBinding, which carries the proxyClick and viewModel
     * variables set in initView.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun isContainBase(): Boolean {
        return true
    }

    /**
     * Click handlers that the layout reaches through the binding variable set in initView. Each
     * method reads viewModel.orderDetail at click time, so it works on the latest loaded detail,
     * and every field is null until the first load succeeds.
     */
    inner class ProxyClick {
        /**
         * Gives holders of this handler, such as ApplyExpressCallback, access to the enclosing
         * page.
         */
        val activity get() = this@OrderDetailActivity

        /**
         * 申请派单
         */
        fun applyNoticeTask() {
            // Each constructor argument reads orderDetail again; the second slot is blank here,
            // while startBargain fills the same slot with the channel auth_type.
            startActivity(
                Intent(
                    this@OrderDetailActivity,
                    NoticeApplyActivity::class.java
                ).putExtra(
                    "NOTICE_TASK_DETAIL_BEAN",
                    NoticeTaskApplyInfoBean(
                        viewModel.orderDetail.get()?.task_id,
                        "",
                        viewModel.orderDetail.get()?.task_require,
                        viewModel.orderDetail.get()?.task_type,
                        viewModel.orderDetail.get()?.order_id,
                        viewModel.orderDetail.get()?.goods_weight
                    )
                )
            )
        }

        /**
         * 申请快递
         */
        fun applyExpress() {
            // The order id comes from the state field set in initView, not from orderDetail, so it
            // is available even before the detail loads.
            val item = viewModel.orderId.get()
            // A missing seller id is replaced through orDefault so that checkNewSeller never
            // receives null.
            val string = viewModel.orderDetail.get()?.seller_id.orDefault()
            // The loading layout stays visible until a result observer, or code reached through
            // ApplyExpressCallback, calls showSuccess.
            showLoading(loadService)
            // ApplyExpressCallback receives this handler together with both ids; it can use them
            // to reach showEditExpress and reloadOrderDetail on the activity.
            requestViewModel.checkNewSeller(item, string, ApplyExpressCallback(this, item, string))
        }

        /**
         * Chooses the confirmation flow by whether the seller's tracking data holds any entries.
         * The result reaches confirmTake's observer only through requestViewModel, and no observer
         * in this class is bound to that result.
         */
        fun confirmTake() {
            // express_info is a JSON string parsed as ExpressInfo. If the string, the parse
            // result, result or list is null, or the list is empty, the condition is true and the
            // empty-tracking dialog is shown.
            when (fromJson(
                viewModel.orderDetail.get()
                    ?.seller_express?.express_info, ExpressInfo::class.java
            )?.result?.list.isNullOrEmpty()) {
                // Receives "2", the order id, the tracking number, the appeal flag and two
                // actions; the first action confirms receipt directly and the second depends on
                // the order status.
                true -> EmptyExpressInfoDialog.create(
                    "2",
                    viewModel.orderId.get(),
                    viewModel.orderDetail.get()
                        ?.seller_express?.express_no,
                    viewModel.orderDetail.get()?.dsh_has_appeal,
                    {
                        // Confirms receipt with the loading layout shown.
                        showLoading(loadService)
                        requestViewModel.confirmTake(viewModel.orderId.get())
                    },
                    {
                        // In status "14" the second action opens cancellation instead of
                        // confirming receipt; on a successful cancel the page reloads and the
                        // finish event is posted.
                        if (viewModel.orderDetail.get()?.order_status == "14") {
                            CancelOrderDialog.newInstance(
                                viewModel.orderId.get(),
                                "",
                                object : CancelOrderDialog.CancelListener {
                                    override fun cancel() {
                                        showToast("")
                                        refreshAndNotifyFinish()
                                    }
                                }).show(supportFragmentManager, "CancelOrderDialog")
                        } else {
                            showLoading(loadService)
                            requestViewModel.confirmTake(viewModel.orderId.get())
                        }
                    }
                ).show(supportFragmentManager, "EmptyExpressInfoDialog")

                else -> TextTipTwoButtonDialog.create(
                    "",
                    "",
                    object : TextTipTwoButtonDialog.Listener {
                        // When tracking entries exist, a plain two-button confirm guards the same
                        // confirmTake request.
                        override fun onConfirm() {
                            showLoading(loadService)
                            requestViewModel.confirmTake(viewModel.orderId.get())
                        }
                    }).show(supportFragmentManager, "TextTipTwoButtonDialog")
            }
        }

        /**
         * Calls the same contactSeller request that every button of the return dialogs in
         * applyForReturn uses.
         */
        fun requestCancelApproval() {
            requestViewModel.contactSeller(
                viewModel.orderDetail.get()?.order_id,
                viewModel.orderDetail.get()?.seller_id
            )
        }


        /**
         * 复制收货地址
         */
        fun copyReceiveAddress() {
            // Does nothing when seller_receive_addr is null, and in that case no toast appears
            // either.
            viewModel.orderDetail.get()?.seller_receive_addr?.apply {
                ClipboardUtils.copyText(
                    this.receive_name + "" +
                            receive_phone +
                            "" + receive_detail
                )
                // The toast is shown only after the address has actually been copied.
                showToast("")
            }
        }

        fun copyOrderSn() {
            // Status "1" copies task_sn; every other status copies order_sn. A null value becomes
            // a blank string, and the toast is shown in both cases.
            if (viewModel.orderDetail.get()?.order_status == "1") {
                ClipboardUtils.copyText(viewModel.orderDetail.get()?.task_sn ?: "")
            } else {
                ClipboardUtils.copyText(viewModel.orderDetail.get()?.order_sn ?: "")
            }
            showToast("")
        }

        fun copyWechat() {
            // orDefault keeps ClipboardUtils from receiving null when no wechat value is loaded.
            ClipboardUtils.copyText(viewModel.orderDetail.get()?.wechat.orDefault())
            showToast("")
        }


        /*判断是否授权*/
        fun requestStoragePermission() {
            // Both storage permissions must already be granted to skip the request and go straight
            // to download.
            if (!PermissionUtils.isGranted(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The callback ignores its four arguments, so download() runs when the permission
                // request returns, whatever the user chose.
                PermissionUtils.permission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .callback { _, _, _, _ -> download() }
                    .request()
            } else {
                // Permissions are already held, so the videos download without prompting.
                download()
            }
        }

        /**
         * Passes order_id and task_id to the task detail page; both are null if the detail is not
         * loaded.
         */
        fun openNoticeTaskDetail() {
            startActivity(
                Intent(
                    this@OrderDetailActivity,
                    NoticeTaskDetailActivity::class.java
                ).putExtra("NOTICE_TASK_ORDER_ID", viewModel.orderDetail.get()?.order_id)
                    .putExtra("NOTICE_TASK_BEAN", viewModel.orderDetail.get()?.task_id).apply {
                        // Adds NOTICE_TASK_DETAIL_FROM = 1 only for status "2" with a
                        // refusal_price that parses above zero. Example: status "2" with "15.5"
                        // adds it; status "2" with "0", or status "3", does not.
                        // addOrderInfoFragments uses the same test to pick the reject fragment.
                        if ("2" == viewModel.orderDetail.get()?.order_status && viewModel.orderDetail.get()?.refusal_price.parseDoubleOrZero() > 0) {
                            putExtra("NOTICE_TASK_DETAIL_FROM", 1)
                        }
                    }
            )
        }

        /**
         * The comment dialog receives only the order id; its completion callback reloads the page
         * and posts the finish event.
         */
        fun orderEvaluate() {
            OrderCommentDialog.newInstance(
                viewModel.orderId.get(),
                {
                    // Reloads the detail and tells listeners that an order action finished.
                    refreshAndNotifyFinish()
                }
            ).show(supportFragmentManager, "OrderCommentDialog")
        }

        /**
         * Collects a reject reason through an edit dialog created with a limit value of 200.
         */
        fun showEditTextDialog() {
            EditText2Dialog.newInstance("", "", "", "", 200, "", "",
                object : EditText2Dialog.OnEditFinishListener {
                    override fun onEditFinish(dialog: EditText2Dialog, text: String) {
                        showLoading(loadService)
                        // Sends the typed text with the order id, or a blank id if none is loaded.
                        // rejectOrderResult later finishes this page on success.
                        requestViewModel.rejectOrder(viewModel.orderDetail.get()?.order_id ?: "", text)
                        // Dismisses the dialog here because the listener is responsible for
                        // closing it after submitting.
                        dialog.dismiss()
                    }
                }).show(supportFragmentManager, "EditText2Dialog")
        }

        /**
         * Accepts the order after a two-button confirm; acceptOrderResult routes the outcome
         * through dispatchResult.
         */
        fun showConfirmDialog() {
            TextTipTwoButtonDialog.create(
                "", "",
                object : TextTipTwoButtonDialog.Listener {
                    override fun onConfirm() {
                        showLoading(loadService)
                        requestViewModel.acceptOrder(viewModel.orderId.get(), "")
                    }
                }).show(supportFragmentManager, "EditText2Dialog")
        }

        /**
         * Cancels a bargain after confirmation, using the order id with null replaced through
         * orDefault.
         */
        fun showCancelBargainDialog() {
            TextTipTwoButtonDialog.create(
                "", "",
                object : TextTipTwoButtonDialog.Listener {
                    override fun onConfirm() {
                        showLoading(loadService)
                        requestViewModel.cancelBargain(viewModel.orderDetail.get()?.order_id.orDefault())
                    }
                }).show(supportFragmentManager, "BargainCancelDialog")
        }

        /**
         * Builds the text of the cancel dialog. Status "18" gets one wording, and every other
         * status gets the long fixed notice.
         */
        fun showCancelOrderDialog() {
            val tip = if (viewModel.orderDetail.get()?.order_status == "18") ""
            else "\u63d0\u4ea4\u7533\u8bf7\u540e\uff0c\u8ba2\u5355\u5c06\u8f6c\u79fb\u81f3\u3010\u53d6\u6d88\u4e2d\u3011\u72b6\u6001\uff0c\u901a\u544a\u4e3b\u540c\u610f\u540e\uff0c\u8ba2\u5355\u53d6\u6d88\u3002"
            // The cancel dialog receives the order id and the chosen text. A successful cancel
            // shows a toast, reloads the page and posts the finish event.
            CancelOrderDialog.newInstance(
                viewModel.orderId.get(),
                "" + tip,
                object : CancelOrderDialog.CancelListener {
                    override fun cancel() {
                        showToast("")
                        refreshAndNotifyFinish()
                    }
                }).show(supportFragmentManager, "CancelOrderDialog")
        }

        /**
         * applyResult handles the outcome; on success it sets refreshOrderEvent, and this page
         * also observes that event and reloads.
         */
        fun applyOrder() {
            showLoading(loadService)
            requestViewModel.applyOrder(viewModel.orderDetail.get()?.order_id ?: "")
        }

        /**
         * Confirms delivery after a two-button prompt; confirmDeliveryResult goes to
         * dispatchResult.
         */
        fun showConfirmDeliveryDialog() {
            TextTipTwoButtonDialog.create(
                "", "",
                object : TextTipTwoButtonDialog.Listener {
                    override fun onConfirm() {
                        showLoading(loadService)
                        requestViewModel.confirmDelivery(viewModel.orderId.get())
                    }
                }).show(supportFragmentManager, "TextTipTwoButtonDialog")
        }

        fun applyForReturn() {//申请退货
            // backwliu carries the return eligibility flag and any refusal reason.
            val info: BackWuliu? =
                viewModel.orderDetail.get()?.backwliu
            val order_id = viewModel.orderDetail.get()?.order_id
            val seller_id = viewModel.orderDetail.get()?.seller_id
            // Only can_back values "0", "-1" and "2" show a dialog. Any other value, or a missing
            // backwliu, does nothing. In all three cases the dialog button contacts the seller
            // with the ids captured above.
            when (info?.can_back) {
                "0" -> {
                    TextTipOneButtonDialog.newInstance(
                        "",
                        "",
                        Gravity.START,
                        false,
                        buttonText = "",
                        onButtonClick = { requestViewModel.contactSeller(order_id, seller_id) }
                    ).showDialog(supportFragmentManager)
                }
                "-1" -> {
                    // For "-1" the page first reports that return is unavailable, only when an
                    // order id exists, and then shows the dialog.
                    order_id?.let { requestViewModel.notifyReturnUnavailable(it) }
                    TextTipOneButtonDialog.newInstance(
                        "",
                        "",
                        Gravity.START,
                        false,
                        buttonText = "",
                        onButtonClick = { requestViewModel.contactSeller(order_id, seller_id) }
                    ).showDialog(supportFragmentManager)
                }
                "2" -> {
                    // For "2" the dialog text joins fixed notices with back_refuse_reason, and a
                    // null reason adds nothing.
                    TextTipOneButtonDialog.newInstance(
                        "",
                        "\u60a8\u7684\u9000\u56de\u7533\u8bf7\u5df2\u88ab\u901a\u544a\u4e3b\u62d2\u7edd\uff0c\u8bf7\u4e3b\u52a8\u8054\u7cfb\u901a\u544a\u4e3b\u6216\u8d54\u4ed8\u5904\u7406\uff0c\u5982\u9700\u5e2e\u52a9\u53ef\u4ee5\u8054\u7cfb\u5728\u7ebf\u5ba2\u670d\u3002" + "" +
                                (info.back_refuse_reason ?: "") + "" + "" +
                                "\u4ea7\u54c1\u5bc4\u56de\u540e\uff0c\u901a\u544a\u4e3b\u786e\u8ba4\u65e0\u8bef\u540e\u8ba2\u5355\u5c06\u53d6\u6d88\u5b8c\u7ed3\uff1b\n" +
                                "\u672a\u901a\u8fc7\u62cd\u6444\u5bc4\u56de\u8fd0\u8d39\u5c06\u4ece\u60a8\u7684\u8d26\u6237\u4e2d\u6263\u9664\u3002",
                        Gravity.START,
                        false,
                        buttonText = "",
                        onButtonClick = { requestViewModel.contactSeller(order_id, seller_id) }
                    ).showDialog(supportFragmentManager)
                }
            }
        }


        /**
         * Shows the breach notice only when is_breach is "1" and the status is "3"; in every other
         * case it does nothing.
         */
        fun showBreachTip() {
            if (viewModel.orderDetail.get()?.is_breach == "1") {
                if (viewModel.orderDetail.get()?.order_status == "3") {
                    BottomTipDialog.newInstance(
                        "",
                        "您未在规定时间内上传发货单号，已被限制报名且不能查看新派单通告主联系方式；请及时上传发货单号解除违约，避免造成不必要的损失"
                    ).show(supportFragmentManager, "BottomTipDialog")
                }
            }
        }

        /*查看渠道*/
        fun openChannelDetail() {
            // Does nothing without channel_info. The channel page receives auth_type and
            // channel_id, with CHANNEL_CAN_UPDATE set to false.
            viewModel.orderDetail.get()?.channel_info?.let {
                startActivity(
                    Intent(
                        this@OrderDetailActivity,
                        ChannelDetailActivity::class.java
                    ).putExtra(
                        "CHANNEL_TYPE",
                        it.auth_type
                    ).putExtra("CHANNEL_ID", it.channel_id).putExtra(
                        "CHANNEL_CAN_UPDATE",
                        false
                    )
                )
            }
        }

        /**
         * Shows a one-button tip dialog with no action attached.
         */
        fun showTipDialog() {
            TextTipOneButtonDialog.newInstance("", "")
                .show(supportFragmentManager, "TextTipOneButtonDialog")
        }


        /**
         * Opens the report upload page with the task requirements. video_check becomes a boolean,
         * true only for "1". video_len and photo_num use toIntSafe with its default argument,
         * while the report fragment passes 10 for video_len.
         */
        fun openUploadReport() {
            startActivity(
                Intent(
                    this@OrderDetailActivity,
                    UploadReportActivity::class.java
                ).putExtra(
                    "NOTICE_TASK_ORDER_XHS_NOTE_STR",
                    viewModel.orderDetail.get()?.baogao_info?.xhs_note_str.orDefault()
                ).putExtra(
                    "NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME",
                    viewModel.saveDurationText.get()
                ).putExtra(
                    "KEY_NOTICE_TASK_ORDER_TASK_REQUIRE",
                    viewModel.orderDetail.get()?.task_require.orDefault()
                ).putExtra(
                    "NOTICE_TASK_ORDER_ID",
                    viewModel.orderId.get()
                )//任务id
                    .putExtra(
                        "NOTICE_TASK_ORDER_VIDEO_CHECK",
                        viewModel.orderDetail.get()?.video_check == "1"
                    ).putExtra(
                        "NOTICE_TASK_ORDER_VIDEO_LEN",
                        viewModel.orderDetail.get()?.video_len.toIntSafe()
                    ).putExtra(
                        "NOTICE_TASK_ORDER_IMAGE_LEN",
                        viewModel.orderDetail.get()?.photo_num.toIntSafe()
                    )
                    .apply {
                        // 未选择时，所有凭证默认未选中
                        val urlMap: HashMap<String, Boolean>? =
                            if (viewModel.selectedIndexMap.get().isNullOrEmpty()) {
                                // With no saved selection, every evidence entry starts unselected;
                                // duplicate entries in evidenceList merge into one key.
                                val map: HashMap<String, Boolean> = HashMap<String, Boolean>()
                                // A null evidence list leaves the map empty.
                                viewModel.evidenceList.get()?.let {
                                    for (item in it) {
                                        map.put(item, false)
                                    }
                                }
                                map
                            } else viewModel.selectedIndexMap.get() as HashMap<String, Boolean>?
                        putExtra("UPLOAD_REPORT_URLS", urlMap)
                        // UPLOAD_REPORT_FROM is 0 for a null or empty map and 1 otherwise.
                        // Example: evidence ["a.jpg","b.jpg"] with no selection gives
                        // {a.jpg=false, b.jpg=false}, so FROM is 1; no evidence and no selection
                        // gives an empty map, so FROM is 0.
                        putExtra(
                            "UPLOAD_REPORT_FROM",
                            if ((urlMap?.size ?: 0) <= 0) 0 else 1
                        )
                    }
            )
        }

        /**
         * 去发送邮寄单号
         */
        fun openSendMail() {
            // Passes only the order id, with null replaced through orDefault.
            startActivity(
                Intent(
                    this@OrderDetailActivity,
                    SendMailActivity::class.java
                ).putExtra("ORDER_ID", viewModel.orderDetail.get()?.order_id.orDefault())
            )
        }

        /**
         * Opens the express editor with type "1" and isUpdate false. Its completion callback
         * ignores the three returned values and triggers no reload here.
         */
        fun uploadBackExpress() {
            EditExpressInfoDialog.newInstance(
                "1",
                viewModel.orderDetail.get()?.order_sn ?: "",
                viewModel.orderId.get(),
                "",
                "",
                "",
                "",
                false
            ) { _, _, _ -> }
                .show(supportFragmentManager, "EditExpressInfoDialog")
        }

        /**
         * Sends the order_refusal data and the same apply bean that applyNoticeTask builds, but
         * with the channel auth_type filled in. The LIVEDATA_ORDER_BARGAIN_SUCCESS observer
         * reloads the page.
         */
        fun startBargain() {
            startActivity(
                Intent(
                    this@OrderDetailActivity,
                    OrderBargainActivity::class.java
                ).putExtra(
                    "ORDER_BARGAIN_BEAN",
                    viewModel.orderDetail.get()?.order_refusal
                ).putExtra(
                    "NOTICE_TASK_DETAIL_BEAN",
                    NoticeTaskApplyInfoBean(
                        viewModel.orderDetail.get()?.task_id,
                        viewModel.orderDetail.get()?.channel_info?.auth_type,
                        viewModel.orderDetail.get()?.task_require,
                        viewModel.orderDetail.get()?.task_type,
                        viewModel.orderDetail.get()?.order_id,
                        viewModel.orderDetail.get()?.goods_weight
                    )
                )
            )
        }

        /**
         * Statuses "9" and "29" edit the mt_express record, exactly as shareMtExpressInfo does;
         * every other status edits seller_express. The dialog type is getStatusGroup of the status
         * read as an integer.
         */
        fun shareSellerExpressInfo() {
            if (viewModel.orderDetail.get()?.order_status == "9" || viewModel.orderDetail.get()?.order_status == "29") {
                // Every nullable field passes through orDefault, and isUpdate is true, so the
                // dialog edits an existing record.
                showEditExpressDialog(
                    getStatusGroup(viewModel.orderDetail.get()?.order_status.toIntSafe()),
                    viewModel.orderDetail.get()?.order_sn.orDefault(),
                    viewModel.orderId.get(),
                    viewModel.orderDetail.get()?.mt_express_id.orDefault(),
                    viewModel.orderDetail.get()?.mt_express?.express_company.orDefault(),
                    viewModel.orderDetail.get()?.mt_express?.express_no.orDefault(),
                    viewModel.orderDetail.get()?.mt_express?.express_type.orDefault(),
                    true,
                )
            } else {
                // Uses the seller's express id, company, number and type.
                showEditExpressDialog(
                    getStatusGroup(viewModel.orderDetail.get()?.order_status.toIntSafe()),
                    viewModel.orderDetail.get()?.order_sn.orDefault(),
                    viewModel.orderId.get(),
                    viewModel.orderDetail.get()?.seller_express_id.orDefault(),
                    viewModel.orderDetail.get()?.seller_express?.express_company.orDefault(),
                    viewModel.orderDetail.get()?.seller_express?.express_no.orDefault(),
                    viewModel.orderDetail.get()?.seller_express?.express_type.orDefault(),
                    true,
                )
            }
        }

        /**
         * Always edits the mt_express record, whatever the status; its completion reloads through
         * showEditExpressDialog.
         */
        fun shareMtExpressInfo() {
            showEditExpressDialog(
                getStatusGroup(viewModel.orderDetail.get()?.order_status.toIntSafe()),
                viewModel.orderDetail.get()?.order_sn.orDefault(),
                viewModel.orderId.get(),
                viewModel.orderDetail.get()?.mt_express_id.orDefault(),
                viewModel.orderDetail.get()?.mt_express?.express_company.orDefault(),
                viewModel.orderDetail.get()?.mt_express?.express_no.orDefault(),
                viewModel.orderDetail.get()?.mt_express?.express_type.orDefault(),
                true,
            )
        }

    }

    /**
     * Binds the handlers and the state viewModel, sets up the state layout, works out the order id
     * and starts the first load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化界面配置
        mDatabind.let {
            // Sets the title bar text for the page.
            setTitleBar("")
            // From here on, the layout's click bindings resolve to this activity's handlers.
            it.proxyClick = ProxyClick()
            it.viewModel = viewModel
            // 使用状态布局管理类
            loadService = com.ht.httg.ext.loadServiceInit(it.root) {
                loadOrderDetail()
            }
        }
        // Gives the state viewModel a reference to this activity.
        viewModel.activity = this

        // 获取 Intent 对象
        val intent = intent
        // 获取 Bundle 对象
        val extras = intent.extras
        // An explicit ORDER_ID extra takes priority over any URI data.
        val string = extras?.getString("ORDER_ID")
        if (string != null) {
            viewModel.orderId.set(string)
        } else {
            // Without the extra, the id is read from a query parameter of the launch URI. If that
            // is absent too, orderId keeps its previous value and the load below still runs.
            val uri = getIntent().data
            uri?.getQueryParameter("")?.let {
                viewModel.orderId.set(it)
            }
        }

        //进入界面先请求接口
        loadOrderDetail()
    }

    /**
     * Registers every observer, each bound to this activity's lifecycle, so each stops when the
     * page is destroyed.
     */
    override fun initData() {
        // A successful report upload elsewhere reloads this page; so do the express-upload,
        // invite-apply and bargain events registered below.
        LiveDataBus.get().with<Any>("LIVEDATA_UPLOAD_REPORT_SUCCESS").observe(this, {
            loadOrderDetail()
        })

        LiveDataBus.get().with<Any>("LIVEDATA_UPDATE_WULIU_SUCCESS").observe(this, {//上传物流成功
            loadOrderDetail()
        })

        // Set by applyResult on success as well as by other screens, so one observer handles
        // reloads from both.
        eventViewModel.refreshOrderEvent.observeInActivity(this) {
            loadOrderDetail()
        }

        // Every successful load replaces orderDetail and runs addOrderInfoFragments again; a
        // failure switches the state layout to its error view.
        requestViewModel.orderDetailResult.observe(this) { result ->
            if (result.isSuccess) {
                loadService.showSuccess()
                viewModel.orderDetail.set(result.data)
                addOrderInfoFragments()
            } else {
                showError(loadService)
            }
        }

        // On success, opens a P2P chat whose account is the seller prefix from ApiConfig followed
        // by the returned id. Example: prefix "s_" and data "123" give "s_123". On failure, shows
        // the error message.
        requestViewModel.chatAccountResult
            .observe(this) { result ->
                when (result.isSuccess) {
                    true -> NimUIKit.startP2PSession(
                        this,
                        ApiConfig.getSellerPrefix() + result.data
                    )
                    else -> showToast(result.errorMsg)
                }
            }


        // The loading layout is cleared before the outcome is checked, so the page is usable again
        // in either case.
        requestViewModel.rejectOrderResult.observe(this) { result ->
            loadService.showSuccess()
            if (result.isSuccess) {
                showToast("")
                // Posts the reject event before finish() so that other screens learn about it even
                // though this page is closing.
                LiveDataBus.get().with<Any>("LIVEDATA_ORDER_REJECT_SUCCESS").postValue(null)
                finish()
            } else {
                showToast(result.errorMsg)
            }
        }

        // Clears loading first. On success it raises refreshOrderEvent instead of reloading
        // directly, which also reaches the observer above.
        requestViewModel.applyResult.observe(this) { result ->
            loadService.showSuccess()
            if (result.isSuccess) {
                showToast("")
                eventViewModel.refreshOrderEvent.value = true
            } else {
                showToast(result.errorMsg)
            }
        }

        //通告派单申请
        LiveDataBus.get().with<Any>("LIVEDATA_NOTICE_INVITE_APPLY_SUCCESS").observe(this) {
            loadOrderDetail()
        }

        // Apply express, accept and confirm delivery share one handling path through
        // dispatchResult.
        requestViewModel.applyExpressResult.observe(this) { result ->
            dispatchResult(result)
        }

        requestViewModel.acceptOrderResult.observe(this) { result ->
            dispatchResult(result)
        }

        requestViewModel.confirmDeliveryResult.observe(this) { result ->
            dispatchResult(result)
        }


        // A completed bargain reloads only this page and posts no finish event.
        LiveDataBus.get().with<Any>("LIVEDATA_ORDER_BARGAIN_SUCCESS").observe(
            this, {
                loadOrderDetail()
            }
        )

        //刷新状态
        LiveDataBus.get().with<Any>("LIVEDATA_ORDER_DETAIL_REFRESH")
            .observe(this) {
                // This event reloads and posts LIVEDATA_ORDER_DETAIL_ACTION_CLICK_FINISH. It does
                // not post LIVEDATA_ORDER_DETAIL_REFRESH again, so it cannot loop back into
                // itself.
                refreshAndNotifyFinish()
            }
    }

    /**
     * Used after any action that changes the order: refreshes this page and posts a finish notice
     * for other listeners.
     */
    private fun refreshAndNotifyFinish() {
        loadOrderDetail()
        LiveDataBus.get().with<Any>("LIVEDATA_ORDER_DETAIL_ACTION_CLICK_FINISH")
            .postValue(null)
    }

    /**
     * The single entry point for requests; the response arrives through the orderDetailResult
     * observer.
     */
    private fun loadOrderDetail() {
        // Shows loading before the request so the state layout covers the page until the observer
        // calls showSuccess or showError.
        showLoading(loadService)
        requestViewModel.getOrderDetail(
            viewModel.orderId.get()
        )
    }

    /**
     * Decides which sections appear from the loaded detail. Each FragmentSwitcher targets its own
     * container id and is given its own integer (1 to 10). The method runs again after every
     * successful load.
     */
    private fun addOrderInfoFragments() {
        val fm = supportFragmentManager
        // The fragments have a viewModel of their own; in their apply blocks this name is the page's.
        val viewModel = viewModel
        // 派单通告信息
        when (viewModel.orderDetail.get()?.order_status) {
            in listOf("1", "15", "5") -> {

                //通告详情Fragment
                FragmentSwitcher(fm, R.id.flNoticeTaskInfo).add(OrderDetailTaskInfoFragment().apply {
                    // The task info section appears only for statuses "1", "15" and "5", and
                    // receives the status and task id.
                    arguments = Bundle().apply {
                        putString(
                            "ORDER_DETAIL_STATUS",
                            viewModel.orderDetail.get()?.order_status
                        )
                        putString(
                            "NOTICE_TASK_BEAN",
                            viewModel.orderDetail.get()?.task_id
                        )
                    }
                }, 1)

            }
        }
        // 通告主联系方式
        val connect = if (viewModel.orderDetail.get()?.connect_type == "3") viewModel.orderDetail.get()?.qq else viewModel.orderDetail.get()?.wechat
        // Connect type "3" shows qq and any other type shows wechat; a null or empty value skips
        // the section.
        if (!connect.isNullOrEmpty()) {
            FragmentSwitcher(fm, R.id.flConnectInfo).add(OrderDetailConnectInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("ORDER_SELLER_CONNECT_TYPE", viewModel.orderDetail.get()?.connect_type)
                    putString("ORDER_SELLER_CONNECT", connect)
                }
            }, 2)
        }
        // 纠纷信息
        if (viewModel.orderDetail.get()?.is_dispute == "1") {
            // The dispute section appears only when is_dispute is "1", and carries state, reason
            // and time.
            FragmentSwitcher(fm, R.id.flDisputeInfo).add(OrderDetailDisputeInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("ORDER_DISPUTE_STATE", viewModel.orderDetail.get()?.state)
                    putString(
                        "ORDER_DISPUTE_REASON", viewModel.orderDetail.get()?.dispute_reason
                    )
                    putString(
                        "ORDER_DISPUTE_TIME", viewModel.orderDetail.get()?.dispute_time
                    )
                }
            }, 9)

        }

        //买家物流信息
        if (!viewModel.orderDetail.get()?.seller_express?.express_no.isNullOrEmpty()) {
            // The seller express section appears when seller_express has a tracking number; it
            // carries express type 2 and a fixed IS_WULIU_YIDA of "0".
            FragmentSwitcher(fm, R.id.flExpressInfo).add(
                OrderDetailExpressInfoFragment().apply {
                    arguments = Bundle().apply {
                        viewModel.orderDetail.get()?.order_id?.let {
                            putString("ORDER_DETAIL_ID", it)
                        }
                        // Editing is allowed unless the status is one of the listed nine values.
                        // Example: status "12" gives false and "9" gives true.
                        putBoolean(
                            "ORDER_DETAIL_EDIT_WULIU",
                            viewModel.orderDetail.get()?.order_status !in listOf(
                                "10", "11", "12", "14", "20", "22", "23", "24", "25"
                            )
                        )
                        putString(
                            "ORDER_DETAIL_WULIU_ID",
                            viewModel.orderDetail.get()?.seller_express_id ?: ""
                        )
                        putString(
                            "NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL",
                            viewModel.orderDetail.get()?.dsh_has_appeal
                        )
                        putInt("ORDER_DETAIL_EXPRESS_TYPE", 2)
                        putString("IS_WULIU_YIDA", "0")
                        viewModel.orderDetail.get()?.seller_express?.let {
                            putParcelable(
                                "ORDER_DETAIL_EXPRESS_BEAN",
                                it
                            )
                        }
                    }
                }, 4
            )
        }

        //报告信息
        if (viewModel.orderDetail.get()?.order_status == "5" || viewModel.orderDetail.get()?.baogao_info != null) {
            // The report section appears for status "5", or for any order that already has
            // baogao_info.
            FragmentSwitcher(fm, R.id.flReportInfo).add(OrderDetailReportInfoFragment().apply {
                arguments = Bundle().apply {
                    // The save time is passed only when task_require reads as an integer of 4 or
                    // more.
                    if (viewModel.orderDetail.get()?.task_require.toIntSafe() >= 4) {
                        putString(
                            "NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME",
                            viewModel.saveDurationText.get()
                        )
                    }
                    viewModel.orderDetail.get()?.task_require
                        ?.let { putString("KEY_NOTICE_TASK_ORDER_TASK_REQUIRE", it) }
                    viewModel.orderDetail.get()?.order_id?.let {
                        putString(
                            "ORDER_DETAIL_ID",
                            it
                        )
                    }
                    // CAN_UPLOAD is "1" when can_upload is "1", or when is_compensate is "1" and
                    // task_type is "1"; otherwise it is "0". Example: can_upload "0",
                    // is_compensate "1", task_type "2" gives "0".
                    putString(
                        "ORDER_DETAIL_CAN_UPLOAD",
                        if (viewModel.orderDetail.get()?.can_upload == "1")
                            "1"
                        else if (viewModel.orderDetail.get()?.is_compensate == "1") {
                            if (viewModel.orderDetail.get()?.task_type == "1") {
                                "1"
                            } else {
                                "0"
                            }
                        } else "0"
                    )
                    viewModel.orderDetail.get()?.baogao_info?.let {
                        putParcelable(
                            "ORDER_DETAIL_REPORT_BEAN", it
                        )
                    }
                    putBoolean(
                        "NOTICE_TASK_ORDER_VIDEO_CHECK",
                        viewModel.orderDetail.get()?.video_check == "1"
                    )
                    // Here video_len is parsed with toIntSafe(10), unlike openUploadReport.
                    viewModel.orderDetail.get()?.video_len?.let {
                        putInt(
                            "NOTICE_TASK_ORDER_VIDEO_LEN",
                            it.toIntSafe(10)
                        )
                    }
                    viewModel.orderDetail.get()?.photo_num
                        ?.let { putInt("NOTICE_TASK_ORDER_IMAGE_LEN", it.toIntSafe()) }
                    viewModel.orderDetail.get()?.user_comments?.let {
                        putParcelable(
                            "ORDER_DETAIL_COMMENT_BEAN", it
                        )
                    }
                }
            }, 5)
        }

        //收货地址 seller_receive_addr
        if (viewModel.orderDetail.get()?.seller_receive_addr != null && viewModel.orderDetail.get()?.seller_receive_addr?.receive_detail != null
            && viewModel.orderDetail.get()?.order_status in listOf("8", "9", "29")
            && viewModel.orderDetail.get()?.task_type == "2"
        ) {
            // The return address section needs an address with a non-null detail, status "8", "9"
            // or "29", and task_type "2"; all four conditions must hold.
            FragmentSwitcher(fm, R.id.llBackAddressInfo).add(
                OrderDetailBackAddressInfoFragment().apply {
                    arguments = Bundle().apply {
                        putString("ORDER_DETAIL_ID", viewModel.orderId.get())
                        putString(
                            "ORDER_DETAIL_SN",
                            viewModel.orderDetail.get()?.order_sn.orDefault()
                        )
                        putString(
                            "ORDER_DETAIL_STATUS",
                            viewModel.orderDetail.get()?.order_status.orDefault()
                        )
                        putString(
                            "ORDER_IS_COMPENSATE",
                            viewModel.orderDetail.get()?.is_compensate.orDefault()
                        )
                        putParcelable(
                            "ORDER_DETAIL_BACK_ADDRESS_BEAN",
                            viewModel.orderDetail.get()?.seller_receive_addr
                        )
                    }
                }, 6
            )
        }


        // mt 快递信息
        if (!viewModel.orderDetail.get()?.mt_express?.express_no.isNullOrEmpty()) {
            // The mt express section reuses the express fragment with type 1. It takes its appeal
            // flag from djh_has_appeal and its IS_WULIU_YIDA value from yida_wuliu.
            FragmentSwitcher(fm, R.id.flExpressInfo2).add(
                OrderDetailExpressInfoFragment().apply {
                    arguments = Bundle().apply {
                        viewModel.orderDetail.get()?.order_id?.let {
                            putString(
                                "ORDER_DETAIL_ID",
                                it
                            )
                        }
                        // Uses the same nine locked statuses as the seller express section.
                        putBoolean(
                            "ORDER_DETAIL_EDIT_WULIU",
                            viewModel.orderDetail.get()?.order_status !in listOf(
                                "10", "11", "12", "14", "20", "22", "23", "24", "25"
                            )
                        )
                        putString(
                            "ORDER_DETAIL_WULIU_ID",
                            viewModel.orderDetail.get()?.mt_express_id ?: ""
                        )
                        putString(
                            "NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL",
                            viewModel.orderDetail.get()?.djh_has_appeal
                        )

                        putInt("ORDER_DETAIL_EXPRESS_TYPE", 1)
                        putString("IS_WULIU_YIDA", viewModel.orderDetail.get()?.yida_wuliu)
                        viewModel.orderDetail.get()?.mt_express?.let {
                            putParcelable(
                                "ORDER_DETAIL_EXPRESS_BEAN",
                                it
                            )
                        }
                    }
                }, 7
            )
        }

        // 消息信息
        if (!(viewModel.orderDetail.get()?.order_status == "2"
                    && viewModel.orderDetail.get()?.refusal_price.parseDoubleOrZero() > 0)
        ) {
            // The message section is skipped exactly when the reject section below is shown, that
            // is, status "2" with a refusal_price above zero.
            FragmentSwitcher(fm, R.id.flMsgInfo).add(OrderDetailMsgInfoFragment().apply {
                arguments = Bundle().apply {
                    viewModel.orderDetail.get()?.task_id?.let {
                        putString(
                            "NOTICE_TASK_BEAN",
                            it
                        )
                    }
                    viewModel.orderDetail.get()?.order_id?.let {
                        putString(
                            "ORDER_DETAIL_ID",
                            it
                        )
                    }
                    viewModel.orderDetail.get()?.order_status?.let {
                        putString(
                            "ORDER_DETAIL_STATUS",
                            it
                        )
                    }
                    // Copies the user and seller nicknames and avatars into each message, changing
                    // the list objects held in orderDetail, before passing the list.
                    viewModel.orderDetail.get()?.order_msg_list
                        ?.let { it1 ->
                            it1.forEachIndexed { index, item ->
                                item.user_nick = viewModel.orderDetail.get()?.user_nick
                                item.user_head = viewModel.orderDetail.get()?.user_head
                                item.seller_nick = viewModel.orderDetail.get()?.seller_nick
                                item.head_ico = viewModel.orderDetail.get()?.head_ico
                            }
                            putParcelableArrayList(
                                "ORDER_DETAIL_MSG_BEAN",
                                it1 as ArrayList<OrderMessage>
                            )
                        }
                }
            }, 3)
        }
        // 状态变更信息
        if (!(viewModel.orderDetail.get()?.order_status == "2"
                    && viewModel.orderDetail.get()?.refusal_price.parseDoubleOrZero() > 0)
            && viewModel.orderDetail.get()?.order_flow_list.orEmpty().size > 0) {
            // The status flow section uses the same exclusion as the message section and also
            // needs at least one flow entry.
            FragmentSwitcher(fm, R.id.flStatusInfo).add(OrderDetailStatusInfoFragment().apply {
                arguments = Bundle().apply {
                    viewModel.orderDetail.get()?.order_flow_list
                        ?.let {
                            // Copies order_id, seller_id and recovery_id into each flow entry, in
                            // place, before handing the list over.
                            it.forEachIndexed { index, item ->
                                item.order_id = viewModel.orderDetail.get()?.order_id
                                item.seller_id = viewModel.orderDetail.get()?.seller_id
                                item.recovery_id = viewModel.orderDetail.get()?.recovery_id
                            }
                            putParcelableArrayList(
                                "ORDER_DETAIL_STATUS_BEAN",
                                it as ArrayList<OrderStatus>
                            )
                        }
                }
            }, 8)
        }
        // The reject section shows the refusal reason only in the status "2" case with a positive
        // refusal price.
        if (viewModel.orderDetail.get()?.order_status == "2"
            && viewModel.orderDetail.get()?.refusal_price.parseDoubleOrZero() > 0
        ) {
            FragmentSwitcher(fm, R.id.flRejectInfo).add(
                OrderDetailRejectInfoFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "ORDER_REJECT_REASON",
                            viewModel.orderDetail.get()?.refusal_reason
                        )
                    }
                }, 10
            )
        }
    }

    /**
     * Shared handling for action results: clears loading, then either reloads and notifies or
     * shows the error message.
     */
    private fun dispatchResult(
        result: UpdateUiState<Any?>
    ) {
        loadService.showSuccess()
        if (result.isSuccess) {
            refreshAndNotifyFinish()
        } else {
            showToast(result.errorMsg)
        }
    }

    /**
     * Opens the express editor with the given record fields; on completion it ignores the returned
     * values and reloads.
     */
    private fun showEditExpressDialog(
        type: String,
        orderSn: String,
        orderId: String,
        wiliuId: String = "",
        expressCompany: String = "",
        expressNo: String = "",
        kdNo: String = "",
        isUpdate: Boolean
    ) {
        EditExpressInfoDialog.newInstance(
            type,
            orderSn,
            orderId,
            wiliuId,
            expressCompany,
            expressNo,
            kdNo,
            isUpdate
        ) { _: String, _: String, _: String ->
            refreshAndNotifyFinish()
        }.show(supportFragmentManager, "EditExpressInfoDialog")
    }

    // The order actions (ApplyExpressCallback, ConfirmTakeExpressAction...) reach the editor and
    // the reload under these names.
    fun showEditExpress(
        type: String, orderSn: String, orderRemark: String, expressId: String = "", traderType: String = "",
        trackNo: String = "", kuaidiNo: String = "", clearUserInput: Boolean
    ) = showEditExpressDialog(type, orderSn, orderRemark, expressId, traderType, trackNo, kuaidiNo, clearUserInput)

    fun reloadOrderDetail() = loadOrderDetail()

    /**
     * Downloads every report video and shows the download state until all of them finish.
     */
    private fun download() {
        // Switches the state layout to its download view while files are fetched.
        showDownload(loadService)
        // Runs off the main thread because downloadAndSaveVideo is called for network and storage
        // work.
        lifecycleScope.launch(Dispatchers.IO) {
            // videos is one comma-separated string; a null value becomes an empty string before
            // splitting.
            val text = viewModel.orderDetail.get()?.baogao_info?.videos.orEmpty().split(",")
            // Starts one concurrent download per URL and waits for all of them. Example:
            // "a.mp4,b.mp4" gives two parallel calls.
            text.map { url ->
                async {
                    viewModel.downloadAndSaveVideo(
                        null, this@OrderDetailActivity, url, viewModel.orderDetail.get()?.order_id
                    )
                }
            }.awaitAll()
            // UI state must be changed on the main thread, so it switches context before calling
            // showSuccess.
            withContext(Dispatchers.Main) { loadService.showSuccess() }

            // Clears the downloading flag only after every download has finished and the success
            // view is shown.
            viewModel.isDownloading.set(false)
        }
    }
}
