/*
 * Shows a logistics feedback screen filled from intent extras, then sends the user either to an
 * appeal screen or to an edit dialog. initView copies each string extra that is present into an
 * observable field of the view model. The ProxyClick handlers later read those same fields back,
 * so the fields are the only state passed from setup to the clicks. Saving in the dialog posts an
 * update event on the bus and closes the screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityExpressFeedbackBinding
import com.ht.httg.ext.showToast
import com.ht.httg.ui.dialog.EditExpressInfoDialog
import com.ht.httg.viewmodel.state.ExpressFeedbackViewModel

class ExpressFeedbackActivity :
    BaseActivity<ExpressFeedbackViewModel, ActivityExpressFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_express_feedback

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("物流反馈")
        mDatabind.view = mViewModel
        mDatabind.click = ProxyClick()
        intent?.run {
            // An absent extra leaves its field at the view model's default. Each extra goes into a
            // field whose name differs from its key, e.g. NOTICE_TASK_ORDER_ID lands in contact.
            getStringExtra("ORDER_DETAIL_EXPRESS_TYPE")?.let {
                mViewModel.trackingNumber.set(it)
            }
            //订单号
            getStringExtra("NOTICE_TASK_ORDER_SN")?.let {
                mViewModel.remark.set(it)
            }
            getStringExtra("NOTICE_TASK_ORDER_ID")?.let {
                mViewModel.contact.set(it)
            }
            getStringExtra("NOTICE_TASK_WULIU_ID")?.let {
                mViewModel.phoneTail.set(it)
            }
            getStringExtra("NOTICE_TASK_ORDER_EXPRESS_ID")?.let {
                mViewModel.receiverPhone.set(it)
            }
            //快递单号
            getStringExtra("NOTICE_TASK_ORDER_EXPRESS_KD_NO")?.let {
                mViewModel.description.set(it)
            }
            //是否已经申述过
            getStringExtra("NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL")?.let {
                // The appeal flag is kept as a string in courier, and openAppeal treats only "1"
                // as already appealed.
                mViewModel.courier.set(it)
            }
        }
    }

    override fun isDarkStatusBarText(): Boolean = true

    inner class ProxyClick {
        fun openAppeal() {
            // An order already appealed stops here with a toast. Any other value, including null,
            // opens the appeal screen.
            if (mViewModel.courier.get() == "1") {
                showToast("该订单您已提交过申诉，我们会尽快核实")
                return
            }
            startActivity(
                Intent(this@ExpressFeedbackActivity, ExpressAppealActivity::class.java).apply {
                    // Sends the order id and express id onward under the same keys they arrived
                    // with.
                    putExtra("NOTICE_TASK_ORDER_ID", mViewModel.contact.get())
                    putExtra("NOTICE_TASK_ORDER_EXPRESS_ID", mViewModel.receiverPhone.get())
                }
            )
        }

        /**
         * The dialog receives the stored fields in order, with an empty string in the fifth slot
         * and true after description. Its callback ignores the three strings it is given.
         */
        fun showEditDialog() {
            //展示物流信息编辑弹窗
            EditExpressInfoDialog.newInstance(
                mViewModel.trackingNumber.get(),
                mViewModel.remark.get(),
                mViewModel.contact.get(),
                mViewModel.phoneTail.get(),
                "",
                mViewModel.receiverPhone.get(),
                mViewModel.description.get(),
                true,
                { _: String, _: String, _: String ->
                    LiveDataBus.getInstance().with("LIVEDATA_UPDATE_WULIU_SUCCESS")
                        .postValue(null)
                    // The post carries a null value, so listeners can react only to the event
                    // itself. The screen then closes.
                    finish()
                }).show(supportFragmentManager, "EditExpressInfoDialog")
        }
    }
}
