/*
 * Screen where the user enters a quote for an order and submits it. It reads a bargain bean and a
 * notice-task bean from the launching intent, asks for tip text on start and shows it with parts
 * highlighted. On confirm, task type "2" checks the quote and may ask for confirmation in a dialog
 * before sending it. A successful result posts a bus event and closes the screen, and a failed one
 * shows the error message.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityOrderBargainBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.redFont
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toDoubleOrZero
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.model.bean.BargainBean
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.OrderBargainRequestViewModel
import com.ht.httg.viewmodel.state.OrderBargainViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class OrderBargainActivity : BaseActivity<OrderBargainViewModel, ActivityOrderBargainBinding>() {

    /**
     * Assigned in initView. The bargainResult observer and submitOrder both use it, so it must be
     * bound before any bargain result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    private val requestViewModel: OrderBargainRequestViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_order_bargain
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initData() {
        // The loading view is cleared on success and on failure. On success, true is posted under
        // this key for other observers, then the screen closes.
        requestViewModel.bargainResult.observe(this, Observer {
            loadsir.showSuccess()
            if (it.isSuccess) {
                LiveDataBus.get().with("LIVEDATA_ORDER_BARGAIN_SUCCESS").postValue(true)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
        // fpurl becomes the URL that openWebPage later opens. Remark is split on "|" into the
        // pieces to colour inside content.
        requestViewModel.noticeApplyTipsResult.observe(this, Observer {
            if (it.isSuccess) {
                mViewModel.reason.set(it.data?.fpurl ?: "")

                val content = it.data?.content?.replace("", "\n").orDefault()
                val items = it.data?.remark?.split("|")
                val spanString = SpannableString(content)
                items?.forEach { remark ->
                    // A part that the text does not hold is not highlighted
                    val startIndex = content.indexOf(remark).let { index ->
                        if (index != -1) {
                            index
                        } else return@forEach
                    }
                    // The end index is exclusive, so start 4 with a 3-character piece covers
                    // indices 4, 5 and 6.
                    spanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        startIndex,
                        startIndex + remark.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mViewModel.tips.set(spanString)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitle("")

        mBinding.setViewModel(mViewModel)
        mBinding.setClick(BargainClickHandler())

        loadsir = bindLoadService(mBinding.root)

        // Either extra may be missing. Its field is then left unset, and later reads see null.
        intent.extras?.let { bundle ->
            bundle.getParcelable<BargainBean>("ORDER_BARGAIN_BEAN")?.let {
                mViewModel.bargain.set(it)
            }
            bundle.getParcelable<NoticeTaskApplyInfoBean>("NOTICE_TASK_DETAIL_BEAN")
                ?.let {
                    mViewModel.noticeTask.set(it)
                }
        }

        // Tips are requested each time the view is initialised, and their result fills reason and
        // tips.
        requestViewModel.noticeApplyTips()
    }

    inner class BargainClickHandler {

        /**
         * Copies every edit into remark so the confirm checks read the latest text. A null
         * Editable is ignored.
         */
        val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mViewModel.remark.set(s.toString())
                }
            }
        }

        fun onConfirmClick() {
            // Only task type "2" needs a quote. An empty remark, or one whose toIntOrDefault gives
            // 0 (such as "0"), stops here with a toast.
            if (mViewModel.noticeTask.get()?.task_type == "2") {
                if (mViewModel.remark.get().isEmpty()) {
                    showToast("")
                    return
                }

                if (mViewModel.remark.get().toIntOrDefault() == 0) {
                    showToast("寄拍佣金报价不能为0")
                    return
                }
            }

            // The dialog appears only for task type "2" with a non-empty goods_weight. A weight
            // above 1.0 picks the longer message: "1.5" takes the first branch, "1" the second.
            if (mViewModel.noticeTask.get()?.task_type == "2" && !mViewModel.noticeTask.get()?.goods_weight.isNullOrEmpty()) {
                val price = if (mViewModel.noticeTask.get()?.goods_weight.toDoubleOrZero() > 1.0) {
                    "您的寄拍佣金报价为${mViewModel.remark.get().redFont()}${"".redFont()}".toHtml()
                } else {
                    "您的寄拍佣金报价为${mViewModel.remark.get().redFont()}".toHtml()
                }
                TextTipTwoButtonDialog.create(
                    title = "",
                    content = price,
                    listener = object : TextTipTwoButtonDialog.Listener {

                        // Submission happens only when the user confirms; the return below keeps
                        // it from also running at once.
                        override fun onConfirm() {
                            submitOrder()
                        }
                    },
                    leftButtonText = "",
                    rightButtonText = "",
                    gravity = Gravity.START
                ).showDialog(supportFragmentManager)
                return
            }
            // All other cases submit without asking.
            submitOrder()
        }

        fun openWebPage() {
            startActivity(Intent(this@OrderBargainActivity, WebActivity::class.java).apply {
                // Reason stays empty until the tips result has set it.
                putExtra("WEBVIEW_URL", mViewModel.reason.get())
                putExtra("WEBVIEW_TITLE", "")
            })
        }

        /**
         * Shows loading, then sends order_id (orDefault when null) and the remark. The
         * bargainResult observer hides the loading again.
         */
        private fun submitOrder() {
            showLoading(loadsir)
            requestViewModel.bargainOrder(
                mViewModel.noticeTask.get()?.order_id.orDefault(),
                mViewModel.remark.get()
            )
        }

    }


}
