/*
 * Routes taps on child views inside order list rows to the action tied to each view id. Every
 * branch reads the OrderInfoResponse at the tapped position from orderAdapter.data. It then does
 * one of three things: shows a dialog, starts another activity with intent extras, or calls a
 * requestViewModel method on the hosting OrderActivity, often after switching activity.loadService
 * to loading. Many deferred callbacks, such as dialog buttons and network results, read
 * orderAdapter.data[position] again when they fire instead of keeping the item from the tap.
 * Several ids share one branch, so buttons from different row layouts act the same.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.ext.boldTag
import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.greyFont
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ext.wrapInBr
import com.ht.httg.model.bean.AppealTypeResponse
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.model.enmu.FeedbackType
import com.ht.httg.network.ApiConfig
import com.ht.httg.network.NetCallback
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.dialog.AppealRecordDialog
import com.ht.httg.ui.dialog.BreakRulerTipDialog
import com.ht.httg.ui.dialog.EditText2Dialog
import com.ht.httg.ui.dialog.EmptyExpressInfoDialog
import com.ht.httg.ui.dialog.FeedbackDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.netease.nim.uikit.api.NimUIKit

/**
 * Keeps the order adapter whose data list is read on every tap, and the OrderActivity that
 * supplies the fragment manager, loadService, requestViewModel and the dialog and navigation
 * helpers. The adapter passed into onItemChildClick is a separate parameter, and only the report
 * branch uses it, to refresh a row.
 */
class OrderItemChildClickListener(
    private val orderAdapter: OrderNormalAdapter,
    private val activity: OrderActivity,
) : OnItemChildClickListener {
    /**
     * Each branch casts orderAdapter.data[position] to OrderInfoResponse, so the list must hold
     * only that type. A view id that matches no branch is ignored. Some branches end with return,
     * which leaves this method at once and skips the rest of that branch.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            // Picks a prompt by backwliu?.can_back. A null backwliu, or any value other than "0",
            // "2" or "-1", matches no case and the tap does nothing.
            R.id.tv_order_price_des, R.id.tvBackExpress -> {
                // 按退回状态提示
                when ((orderAdapter.data[position] as OrderInfoResponse).backwliu?.can_back) {
                    "0" -> {
                        // The single button calls refreshOrderStatus with the order id and seller
                        // id. These are taken from whichever item sits at position when the button
                        // is pressed.
                        TextTipOneButtonDialog.newInstance(
                            "", "", Gravity.START, false,
                            buttonText = "",
                            onButtonClick = {
                                activity.requestViewModel.refreshOrderStatus(
                                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                    (orderAdapter.data[position] as OrderInfoResponse).seller_id
                                )
                            }
                        ).showDialog(activity.supportFragmentManager)
                    }

                    "2" -> {
                        // back_refuse_reason is inserted into the middle of the message. When
                        // backwliu or the reason is null, the elvis operator inserts an empty
                        // string, so the two sentences run together.
                        TextTipOneButtonDialog.newInstance(
                            "",
                            "您的退回申请已被通告主拒绝，请主动联系通告主或赔付处理，如需帮助可以联系在线客服。${(orderAdapter.data[position] as OrderInfoResponse).backwliu?.back_refuse_reason ?: ""}产品寄回后，通告主确认无误后订单将取消完结；\n未通过拍摄寄回运费将从您的账户中扣除。",
                            Gravity.START, false,
                            buttonText = "",
                            onButtonClick = {
                                activity.requestViewModel.refreshOrderStatus(
                                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                    (orderAdapter.data[position] as OrderInfoResponse).seller_id
                                )
                            }
                        ).showDialog(activity.supportFragmentManager)
                    }

                    "-1" -> {
                        // The updateBackState request is sent before the dialog appears, and the
                        // dialog does not wait for its result. Pressing the button then calls
                        // refreshOrderStatus, the same as in the other two cases.
                        activity.requestViewModel.updateBackState((orderAdapter.data[position] as OrderInfoResponse).order_id)
                        TextTipOneButtonDialog.newInstance(
                            "", "", Gravity.START, false,
                            buttonText = "",
                            onButtonClick = {
                                activity.requestViewModel.refreshOrderStatus(
                                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                    (orderAdapter.data[position] as OrderInfoResponse).seller_id
                                )
                            }
                        ).showDialog(activity.supportFragmentManager)
                    }
                }
            }

            // Calls refreshOrderStatus directly, with no dialog, using the item's order id and
            // seller id.
            R.id.tv_order_refresh_status, R.id.lxsj -> {
                activity.requestViewModel.refreshOrderStatus(
                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                    (orderAdapter.data[position] as OrderInfoResponse).seller_id
                )
            }

            R.id.tv_order_live_chat -> {
                // Opens a peer-to-peer chat session in the NimUIKit UI. The account id is
                // ApiConfig.adminId, whatever row was tapped.
                NimUIKit.startP2PSession(activity, ApiConfig.adminId)
            }

            // Collects the express extras first. A missing express_info leaves number and expType
            // null, and these nulls are still put into the intent.
            R.id.tv_order_express, R.id.llTake, R.id.tradeCheckBackNumber -> {
                val orderId = (orderAdapter.data[position] as OrderInfoResponse).order_id
                val orderSn = (orderAdapter.data[position] as OrderInfoResponse).order_sn
                // getStatusGroup turns the numeric status into the value sent as
                // ORDER_DETAIL_EXPRESS_TYPE.
                val type = ((orderAdapter.data[position] as OrderInfoResponse).status).getStatusGroup()
                val expressInfo = (orderAdapter.data[position] as OrderInfoResponse).express_info
                val number = expressInfo?.number
                val expType = expressInfo?.type
                // Status 4 reads dsh_has_appeal, and every other status reads djh_has_appeal. For
                // example, status 8 sends djh_has_appeal here and mt_express_id as the wuliu id
                // below.
                val hasAppeal = if (((orderAdapter.data[position] as OrderInfoResponse).status) == 4) {
                            (orderAdapter.data[position] as OrderInfoResponse).dsh_has_appeal
                        } else {
                            (orderAdapter.data[position] as OrderInfoResponse).djh_has_appeal
                        }
                // Uses the same status 4 test as hasAppeal, so the appeal flag and the express id
                // always come from the same side of the order.
                val wuliuId = if (((orderAdapter.data[position] as OrderInfoResponse).status) == 4) {
                    (orderAdapter.data[position] as OrderInfoResponse).seller_express_id
                } else {
                    (orderAdapter.data[position] as OrderInfoResponse).mt_express_id
                }
                val expStatus = expressInfo?.express_status
                // Only a null or empty express_status opens ExpressFeedbackActivity. The return
                // keeps startOrderDetailOf from also running; without it, both screens would open.
                if (expStatus.isNullOrEmpty()) {
                    val intent = Intent(activity, ExpressFeedbackActivity::class.java)
                    intent.putExtra("ORDER_DETAIL_EXPRESS_TYPE", type)
                    intent.putExtra("NOTICE_TASK_ORDER_SN", orderSn)
                    intent.putExtra("NOTICE_TASK_ORDER_ID", orderId)
                    intent.putExtra("NOTICE_TASK_WULIU_ID", wuliuId)
                    intent.putExtra("NOTICE_TASK_ORDER_EXPRESS_ID", number)
                    intent.putExtra("NOTICE_TASK_ORDER_EXPRESS_KD_NO", expType)
                    intent.putExtra("NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL", hasAppeal)
                    activity.startActivity(intent)
                    return
                }

                // Reached only when express_status has text. Opens the order detail screen instead
                // of the feedback screen.
                activity.startOrderDetailOf(orderId)
            }

            R.id.tv_order_cancel_reason -> {
                // 取消原因
                if ((orderAdapter.data[position] as OrderInfoResponse).status == 17) {
                    // Shown only for status 17, and its body is cancel_reason. Taps on rows with
                    // any other status do nothing.
                    TextTipOneButtonDialog.newInstance(
                        "",
                        (orderAdapter.data[position] as OrderInfoResponse).cancel_reason
                    ).show(activity.supportFragmentManager, "TextTipOneButtonDialog")
                }

            }

            R.id.tv_order_disputed, R.id.tv_order_disputed_result -> {
                // The dispute reason appears only when is_dispute is exactly "1". Other values,
                // including null, ignore the tap.
                if ((orderAdapter.data[position] as OrderInfoResponse).is_dispute == "1") {
                    TextTipOneButtonDialog.newInstance(
                        "",
                        (orderAdapter.data[position] as OrderInfoResponse).dispute_reason
                    ).show(activity.supportFragmentManager, "TextTipOneButtonDialog")
                }

            }

            // The checks run in a fixed order: a rejected breach appeal record first, then a
            // rejected compensate appeal record, and only then the appeal screen.
            R.id.tv_order_breach_null, R.id.cysprjx -> {
                // 已驳回的申诉先展示申诉记录
                val appealBean = (orderAdapter.data[position] as OrderInfoResponse).breach
                // A breach with state "2" shows its appeal record and returns. A null breach makes
                // the comparison false, so the code moves on to the compensate check.
                if (appealBean?.state == "2") {
                    AppealRecordDialog.newInstance(
                        appealBean.user_appeal_reason,
                        appealBean.user_appeal_file,
                        appealBean.user_appeal_ftime,
                        appealBean.deal_refuse_reason
                    ).show(activity.supportFragmentManager, "AppealRecordDialog")
                    return
                }
                // Same rule as the breach check, applied to the compensate object. The breach
                // record wins when both are in state "2".
                val compensateBean = (orderAdapter.data[position] as OrderInfoResponse).compensate
                if (compensateBean?.state == "2") {
                    AppealRecordDialog.newInstance(
                        compensateBean.user_appeal_reason,
                        compensateBean.user_appeal_file,
                        compensateBean.user_appeal_ftime,
                        compensateBean.deal_refuse_reason
                    ).show(activity.supportFragmentManager, "AppealRecordDialog")
                    return
                }
                // type has no initial value. Every when branch must set it before giving back its
                // id, which lets Kotlin treat it as definitely assigned at the putExtra call.
                val type: Int
                // is_breach "1" is tested first. An order with is_breach "1" and status 19
                // therefore gets type 50 and breach_id, not type 19. With neither flag set and
                // status 12, it falls through to type 40 and dispute_id.
                val id = when {
                    (orderAdapter.data[position] as OrderInfoResponse).is_breach == "1" -> {
                        type = 50
                        (orderAdapter.data[position] as OrderInfoResponse).breach?.breach_id
                    }

                    (orderAdapter.data[position] as OrderInfoResponse).status == 19 || (orderAdapter.data[position] as OrderInfoResponse).is_compensate == "1" -> {
                        type = 19
                        (orderAdapter.data[position] as OrderInfoResponse).compensate?.compensate_id
                    }

                    else -> {
                        type = 40
                        (orderAdapter.data[position] as OrderInfoResponse).dispute_id
                    }
                }
                // Passes the order id, the raw status, and the type and id chosen above. The id
                // may be null when the matching nested object is missing.
                val intent = Intent(activity, OrderAppealActivity::class.java)
                intent.putExtra("ORDER_ID", (orderAdapter.data[position] as OrderInfoResponse).order_id)
                intent.putExtra("ORDER_STATUS", (orderAdapter.data[position] as OrderInfoResponse).status)
                intent.putExtra("ORDER_APPEAL_TYPE", type)
                intent.putExtra("ORDER_APPEAL_TYPE_ID", id)
                activity.startActivity(intent)
            }

            // Acts only when dsh_wuliu_over_time is "1". The message is built with the boldTag,
            // wrapInBr and greyFont helpers and converted by toHtml before it reaches the dialog.
            R.id.tv_order_export_seller -> {
                // 物流超时未识别时的提示
                val orderInfo = (orderAdapter.data[position] as OrderInfoResponse)
                if (orderInfo.dsh_wuliu_over_time == "1") {
                    // The express number is read at tap time and captured for onConfirm. orderInfo
                    // is captured the same way, so neither callback reads the adapter again.
                    val expressNumber = orderInfo.express_info?.number
                    TextTipTwoButtonDialog.create(
                        "",
                        "由于上传物流信息${"48小时内，未识别出物流信息，您已被限制报名".boldTag()}${"".wrapInBr()}${"请核实发货单号与所属快递公司。".boldTag().wrapInBr()}${("若填写错误可修改（只可修改一次）" + "若核实无误，仍无法识别物流，请与通告主核实是否发货或申诉".wrapInBr()).greyFont().wrapInBr()}"
                            .toHtml(),
                        object : TextTipTwoButtonDialog.Listener {
                            // Prefills the edit dialog by status. Status 4 uses express_info,
                            // status 8 uses mt_express, and any other status uses three empty
                            // strings. Each nullable field is replaced by orDefault.
                            override fun onCancel() {
                                val (name, number, type) =
                                    if (orderInfo.status == 4) {
                                        Triple(
                                            orderInfo.express_info?.expName.orDefault(),
                                            orderInfo.express_info?.number.orDefault(),
                                            orderInfo.express_info?.type.orDefault()
                                        )
                                    } else if (orderInfo.status == 8) {
                                        Triple(
                                            orderInfo.mt_express?.express_company.orDefault(),
                                            orderInfo.mt_express?.express_no.orDefault(),
                                            orderInfo.mt_express?.express_type.orDefault()
                                        )
                                    } else {
                                        Triple("", "", "")
                                    }

                                // Whichever source filled the triple, this call always passes "2"
                                // and seller_express_id.
                                activity.showEditExpressDialogOf(
                                    "2",
                                    orderInfo.order_sn,
                                    orderInfo.order_id,
                                    orderInfo.seller_express_id.orDefault(),
                                    true,
                                    name,
                                    number,
                                    type
                                )
                            }

                            override fun onConfirm() {
                                // A prior appeal (dsh_has_appeal "1") gets only a toast. Otherwise
                                // ExpressAppealActivity opens with the order id and the number
                                // captured at tap time.
                                if (orderInfo.dsh_has_appeal == "1") {
                                    showToast("该订单您已提交过申诉，我们会尽快核实")
                                } else {
                                    val intent = Intent(activity, ExpressAppealActivity::class.java)
                                    intent.putExtra("NOTICE_TASK_ORDER_ID", orderInfo.order_id)
                                    intent.putExtra("NOTICE_TASK_ORDER_EXPRESS_ID", expressNumber)
                                    activity.startActivity(intent)
                                }
                            }
                        },
                        rightButtonText = if (orderInfo.dsh_has_appeal == "1") "" else "",
                        leftButtonText = "",
                        gravity = Gravity.START
                    ).show(activity.supportFragmentManager, "TextTipTwoButtonDialog")
                }

            }

            R.id.tv_order_price_seller, R.id.rehanel -> {
                // Hands the whole order item to the activity's bargain page helper.
                activity.startBargainPageOf(orderAdapter.data[position] as OrderInfoResponse)
            }

            R.id.tv_order_price -> {
                // Passes the row position along with the order id.
                activity.showBargainCancelDialogOf((orderAdapter.data[position] as OrderInfoResponse).order_id, position)
            }

            R.id.tv_order_cancel, R.id.ddqx, R.id.fqx -> {
                // 取消订单
                activity.showCancelOrderDialogOf(
                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                    position,
                    (orderAdapter.data[position] as OrderInfoResponse).status
                )
            }

            R.id.tv_order_confirm, R.id.btnSubmitDelivery -> {
                // Passes the order id and row position to the activity's confirm dialog helper.
                activity.showConfirmActionDialogOf((orderAdapter.data[position] as OrderInfoResponse).order_id, position)
            }

            R.id.tv_order_abandon_seller, R.id.ddfh -> {
                // The loading state is shown before abandonOrder is sent. Nothing in this method
                // clears it afterwards.
                activity.loadService.showLoading()
                activity.requestViewModel.abandonOrder((orderAdapter.data[position] as OrderInfoResponse).order_id)
            }

            2131298320 -> {
                // 渠道详情
                (orderAdapter.data[position] as OrderInfoResponse).channel_info?.let {
                    val intent = Intent(activity, ChannelDetailActivity::class.java)
                    intent.putExtra("CHANNEL_TYPE", it.auth_type)
                    intent.putExtra("CHANNEL_ID", it.channel_id)
                    intent.putExtra("CHANNEL_CAN_UPDATE", false)
                    activity.startActivity(intent)
                }
            }

            2131298322 -> {
                TextTipOneButtonDialog.newInstance("", "")
                    .show(activity.supportFragmentManager, "TextTipOneButtonDialog")
            }

            R.id.tv_order_info, R.id.njw_tgzbtn -> {
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    val intent = Intent(activity, OrderAddSellerActivity::class.java)
                    // The whole item goes into the intent. Intent.putExtra only accepts it if
                    // OrderInfoResponse is Serializable or Parcelable.
                    intent.putExtra("ORDER_INFO_BEAN", it)
                    activity.startActivity(intent)
                }
            }

            R.id.tv_order_remove, R.id.delete -> {
                // Only onConfirm is overridden, so the Listener interface must supply a default
                // for its other callbacks. Cancelling only closes the dialog. Confirming shows
                // loading and deletes the order at position.
                TextTipTwoButtonDialog.create(
                    "", "", object : TextTipTwoButtonDialog.Listener {
                        override fun onConfirm() {
                            activity.loadService.showLoading()
                            activity.requestViewModel.deleteOrder(
                                (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                position
                            )
                        }
                    }).show(activity.supportFragmentManager, "TextTipTwoButtonDialog")
            }

            R.id.tv_order_export, R.id.btnConfirmReceipt -> {
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    val status = it.express_info?.express_status
                    // With no express_status, EmptyExpressInfoDialog offers two paths. The first
                    // lambda confirms receipt for the order. The second opens the edit-express
                    // dialog with "2", seller_express_id and the express_info fields.
                    if (status.isNullOrEmpty()) {
                        EmptyExpressInfoDialog.create(
                            "2",
                            it.order_id,
                            it.express_info?.number,
                            it.dsh_has_appeal,
                            {
                                activity.loadService.showLoading()
                                activity.requestViewModel.confirmReceive(
                                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                    position
                                )
                            },
                            {
                                val orderInfo = orderAdapter.data[position] as OrderInfoResponse
                                activity.showEditExpressDialogOf(
                                    "2",
                                    orderInfo.order_sn,
                                    orderInfo.order_id,
                                    orderInfo.seller_express_id.orDefault(),
                                    true,
                                    orderInfo.express_info?.expName.orDefault(),
                                    orderInfo.express_info?.number.orDefault(),
                                    orderInfo.express_info?.type.orDefault()
                                )
                            }
                        ).show(activity.supportFragmentManager, "EmptyExpressInfoDialog")
                        // Stops here so the plain confirm dialog below is not stacked on top of
                        // EmptyExpressInfoDialog.
                        return
                    }

                    // Reached only when express_status has text. Receipt is confirmed through a
                    // simple two-button prompt.
                    TextTipTwoButtonDialog.create(
                        "", "",
                        object : TextTipTwoButtonDialog.Listener {
                            override fun onConfirm() {
                                activity.loadService.showLoading()
                                activity.requestViewModel.confirmReceive(
                                    (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                    position
                                )
                            }
                        }
                    ).show(activity.supportFragmentManager, "TextTipTwoButtonDialog")
                }
            }

            R.id.tv_order_speed_confirm_seller, R.id.hxl -> {
                // Loading is shown first, then confirmSpeedUp is sent with the order id and
                // position.
                activity.loadService.showLoading()
                activity.requestViewModel.confirmSpeedUp((orderAdapter.data[position] as OrderInfoResponse).order_id, position)
            }

            R.id.tv_order_goto, R.id.tv_order_goto2, R.id.tvCheckDetailBtn -> {
                // All three ids open the order detail screen for the tapped row's order id.
                activity.startOrderDetailOf((orderAdapter.data[position] as OrderInfoResponse).order_id)
            }

            R.id.tv_order_report -> {
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    // An order already reported ("1") only gets a toast, and the method returns
                    // without opening the dialog.
                    if (it.has_report == "1") {
                        showToast("该订单您已提交过反馈，我们会尽快核实")
                        return
                    }

                    // When feedback succeeds, the callback sets has_report to "1" on the item and
                    // calls notifyItemChanged so the row rebinds. A second tap then takes the
                    // toast path above.
                    FeedbackDialog.create(
                        FeedbackType.COUPLE,
                        it.task_id,
                        it.order_id
                    ) {
                        (orderAdapter.data[position] as OrderInfoResponse).has_report = "1"
                        adapter.notifyItemChanged(position)
                    }.show(activity.supportFragmentManager, "FeedbackDialog")
                }
            }

            R.id.tv_order_details_notice -> {
                // 查看任务
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    val taskOrderId = it.order_id
                    // task_id is the value sent under NOTICE_TASK_BEAN.
                    val bean = it.task_id
                    val intent = Intent(activity, NoticeTaskDetailActivity::class.java)
                    intent.putExtra("NOTICE_TASK_ORDER_ID", taskOrderId)
                    intent.putExtra("NOTICE_TASK_BEAN", bean)
                    activity.startActivity(intent)
                }
            }

            R.id.tv_order_more_time, R.id.sprjxzd -> {
                // Passes the order id and row position to the activity's helper.
                activity.showMoreTimeApplyDialogOf((orderAdapter.data[position] as OrderInfoResponse).order_id, position)
            }

            R.id.tv_order_copy -> {
                // Copies order_sn to the system clipboard, then shows a toast.
                ClipboardUtils.copyText((orderAdapter.data[position] as OrderInfoResponse).order_sn)
                showToast("")
            }

            R.id.tv_order_export_mail -> {
                // Shows the tip only for status 8. Other statuses ignore the tap.
                if ((orderAdapter.data[position] as OrderInfoResponse).status == 8) {
                    TextTipOneButtonDialog.newInstance("", "")
                        .show(activity.supportFragmentManager, "TextTipOneButtonDialog")
                }
            }

            R.id.tv_order_dispute -> {
                val response = orderAdapter.data[position] as OrderInfoResponse
                val orderId = response.order_id
                val sellerId = response.seller_id
                // Loading stays visible until the callback answers. Both onError and onSuccess
                // switch loadService back to success, so the screen is not left in loading.
                activity.loadService.showLoading()
                activity.requestViewModel.getAppealTypes(orderId, sellerId,
                    object : NetCallback<List<AppealTypeResponse>> {
                        // Nothing is done when the request starts, because loading was already
                        // shown before the call.
                        override fun onStart() {
                        }

                        override fun onError(errMsg: String, throwable: Throwable?) {
                            activity.loadService.showSuccess()
                        }

                        override fun onSuccess(bean: List<AppealTypeResponse>) {
                            activity.loadService.showSuccess()
                            // An empty list of appeal types opens nothing, and the user sees only
                            // the loading state end.
                            if (bean.isEmpty()) {
                                return
                            }
                            val intent = Intent(activity, OrderDisputeActivity::class.java)
                            intent.putExtra("ORDER_ID", orderId)
                            intent.putExtra("ORDER_SID", sellerId)
                            intent.putExtra("APPEAL_TASK_TYPE", response.task_type)
                            // The list is copied into a new ArrayList so it goes through the
                            // Serializable putExtra overload. The full response item is sent along
                            // as ORDER_INFO.
                            intent.putExtra("APPEAL_LIST", ArrayList(bean))
                            intent.putExtra("ORDER_INFO", response)
                            activity.startActivity(intent)
                        }

                    })
            }

            R.id.tv_order_appeal_price -> {
                EditText2Dialog.newInstance(
                    "",
                    "",
                    "",
                    "",
                    200,
                    "",
                    "",
                    object : EditText2Dialog.OnEditFinishListener {
                        // The entered text is submitted with the order id and position, and the
                        // dialog is dismissed right after the request is sent. It does not wait
                        // for the result.
                        override fun onEditFinish(dialog: EditText2Dialog, content: String) {
                            activity.loadService.showLoading()
                            activity.requestViewModel.submitPriceAppeal(
                                (orderAdapter.data[position] as OrderInfoResponse).order_id,
                                content,
                                position
                            )
                            dialog.dismiss()
                        }
                    }
                ).show(activity.supportFragmentManager, "EditText2Dialog")
            }

            R.id.tv_order_evaluate -> {
                // Passes the order id and row position to the activity's helper.
                activity.showOrderConfirmDialogOf((orderAdapter.data[position] as OrderInfoResponse).order_id, position)
            }

            R.id.tv_order_connect_seller -> {
                // 复制联系方式
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    // Copies the wechat field only when connect_type is "1". Other contact types
                    // ignore the tap.
                    if (it.connect_type == "1") {
                        ClipboardUtils.copyText(it.wechat)
                        showToast("")
                    }
                }

            }

            2131298370 -> {
                // 修改物流信息
                val orderInfo = orderAdapter.data[position] as OrderInfoResponse
                // Uses "1" with mt_express_id. The branch below uses "2" with seller_express_id,
                // and both prefill from express_info.
                activity.showEditExpressDialogOf(
                    "1",
                    orderInfo.order_sn,
                    orderInfo.order_id,
                    orderInfo.mt_express_id.orDefault(),
                    true,
                    orderInfo.express_info?.expName.orDefault(),
                    orderInfo.express_info?.number.orDefault(),
                    orderInfo.express_info?.type.orDefault()
                )
            }

            2131298371 -> {
                // 修改物流信息
                val orderInfo = orderAdapter.data[position] as OrderInfoResponse
                // Same as the branch above, but with "2" and seller_express_id.
                activity.showEditExpressDialogOf(
                    "2",
                    orderInfo.order_sn,
                    orderInfo.order_id,
                    orderInfo.seller_express_id.orDefault(),
                    true,
                    orderInfo.express_info?.expName.orDefault(),
                    orderInfo.express_info?.number.orDefault(),
                    orderInfo.express_info?.type.orDefault()
                )
            }

            R.id.tv_order_re_upload, R.id.btnJoinNow, R.id.btnSubmitReport -> {
                // 重传
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    val intent = Intent(activity, UploadReportActivity::class.java)
                    intent.putExtra("KEY_NOTICE_TASK_ORDER_TASK_REQUIRE", it.task_require)
                    intent.putExtra("NOTICE_TASK_ORDER_ID", it.order_id)
                    // A forever-save flag of "1" sends an empty string. Otherwise xhs_save_time is
                    // sent as text, so a null value becomes the string "null".
                    intent.putExtra("NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME", if (it.xhs_forever_save == "1") "" else "${it.xhs_save_time}")
                    // video_len and photo_num are converted to Int with toIntSafe, and video_check
                    // becomes true only for "1".
                    intent.putExtra("NOTICE_TASK_ORDER_VIDEO_LEN", it.video_len.toIntSafe(10))
                    intent.putExtra("NOTICE_TASK_ORDER_VIDEO_CHECK", it.video_check == "1")
                    intent.putExtra("NOTICE_TASK_ORDER_IMAGE_LEN", it.photo_num.toIntSafe())
                    activity.startActivity(intent)
                }

            }

            2131298375, R.id.btnConfirmShipping, R.id.llTake3 -> {
                // 通告主物流信息，有单号时可修改
                val orderInfo = orderAdapter.data[position] as OrderInfoResponse
                // The type comes from the status group, and the prefill comes from mt_express.
                // isUpdate is true only when the express number is non-empty after orDefault.
                val type = orderInfo.status.getStatusGroup()
                val expType = orderInfo.mt_express?.express_type.orDefault()
                val company = orderInfo.mt_express?.express_company.orDefault()
                val number = orderInfo.mt_express?.express_no.orDefault()
                // The express id argument is left out and the remaining ones are named. The
                // activity method must declare a default for it, and that default is what gets
                // used here.
                activity.showEditExpressDialogOf(
                    type,
                    orderInfo.order_sn,
                    orderInfo.order_id,
                    isUpdate = number.isNotEmpty(),
                    expressCompany = company,
                    expressNo = number,
                    kdNo = expType
                )
            }

            2131298376 -> {
                // 违约规则提示
                BreakRulerTipDialog.newInstance((orderAdapter.data[position] as OrderInfoResponse).task_type)
                    .show(activity.supportFragmentManager, "BreakRulerTipDialog")
            }

            R.id.tv_order_pay, R.id.tvConfirmBreak -> {
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    // Opens the activity's payment dialog for the order id.
                    activity.showPaymentDialogOf(it.order_id)
                }
            }

            R.id.tv_order_send -> {
                (orderAdapter.data[position] as OrderInfoResponse).let {
                    // SendMailActivity receives only the order id.
                    val intent = Intent(activity, SendMailActivity::class.java)
                    intent.putExtra("ORDER_ID", it.order_id)
                    activity.startActivity(intent)
                }
            }
        }
    }

}
