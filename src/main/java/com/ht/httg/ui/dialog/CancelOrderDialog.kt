/*
 * A centred dialog for cancelling an order. The user picks one of seven fixed reasons in a wheel
 * picker, may type up to maxLength characters, and submits. Submit shows a loading state on the
 * LoadService bound to the root view and calls CancelOrderRequestViewModel.cancelOrder.
 * observeCancelResult, registered in initView before any click can happen, clears the loading
 * state and then either notifies CancelListener and dismisses, or toasts the error. newInstance
 * sets reason, tipText and listener, which initView and the submit path read.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.github.gzuliyujiang.wheelpicker.b.g
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogCancelOrderBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.CancelOrderRequestViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class CancelOrderDialog : BaseDialogFragment<DialogCancelOrderBinding>() {

    /**
     * Order matters: list index plus one is sent as the reason code. Index 0 goes as "1", and the
     * last entry, index 6, goes as "7".
     */
    private val reasons = ArrayList<String>()
    /**
     * Holds the latest text typed in etContent, set in afterTextChanged. It is null until the
     * first edit and is passed through orDefault on submit.
     */
    private var orderId: String? = null
    /**
     * Index into reasons. It defaults to 0, so the first reason is preselected and sent as code
     * "1" if the picker is never opened.
     */
    private var selectedIndex = 0
    /**
     * The same cap feeds the InputFilter and the count label, so the counter tops out at "50/50".
     */
    private var maxLength = 50
    var tipText = ""

    /**
     * Holds newInstance's orderId argument and is sent as cancelOrder's first argument.
     */
    var reason = ""
    var listener: CancelListener? = null
    override fun layoutId(): Int = R.layout.dialog_cancel_order

    //使用 viewModels 获取 ViewModel
    private val viewModel: CancelOrderRequestViewModel by viewModels()
    /**
     * Assigned at the start of initView. The observer and the submit click both use it, so neither
     * may run before initView.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Filled at construction, so reasons[selectedIndex] is valid before the picker or submit ever
     * reads it.
     */
    init {
        reasons.add("没有时间或不想做了")
        reasons.add("联系不上通告主")
        reasons.add("任务已满或不给任务")
        reasons.add("近期合作过")
        reasons.add("不符合任务要求")
        reasons.add("虚假或违规任务")
        reasons.add("其它")
    }


    /**
     * 初始化 View
     */
    override fun initView() {

        loadsir = bindLoadService(mDatabind.root)

        // observe(this) ties the observer to the fragment's lifecycle, not to the view's.
        observeCancelResult()

        mDatabind.tvEditTip.text = tipText

        //初始填个数
        mDatabind.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Starts at zero because the field is empty on open. afterTextChanged then updates it, so
        // typing 12 characters shows "12/50".
        mDatabind.tvEditCount.text = "0/$maxLength"

        //输入框监听
        mDatabind.etContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    mDatabind.tvEditCount.text = "${it.length}/${maxLength}"
                    orderId = it.toString()
                }
            }
        })

        mDatabind.chooseButton.setOnClickListener {
            showReasonPicker()
        }

        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }

        mDatabind.submitButton.setOnClickListener {
            // 如果是其它选项，必须填写取消原因
            if (selectedIndex == 6 && orderId.isNullOrEmpty()) {
                showToast("请输入取消原因")
                return@setOnClickListener
            }
            //显示加载中视图
            showLoading(loadsir)
            // The reason code is the 1-based index as a string, so the third reason (index 2) is
            // sent as "3".
            viewModel.cancelOrder(reason, orderId.orDefault(), (selectedIndex + 1).toString())
        }
    }

    private fun showReasonPicker() {
        val picker = activity?.let { com.github.gzuliyujiang.wheelpicker.a(it) }
        picker?.E(reasons)
        picker?.F(reasons[selectedIndex])
        picker?.G(object : g {
            override fun a(position: Int, item: Any?) {
                selectedIndex = position
                mDatabind.tvChooseMid.text = reasons[selectedIndex]
            }
        })
        picker?.show()
    }

    private fun observeCancelResult() {
        viewModel.cancelResult.observe(this, Observer {
            // Loading is cleared for both outcomes before the branch, so after a failure the form
            // is usable again for another try.
            loadsir.showSuccess()
            if (it.isSuccess) {
                // The listener is told only on success, before dismiss; on failure the dialog
                // stays open behind the error toast.
                listener?.cancel()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Division happens before multiplication on integers: a 1080 px screen gives 1080/5*4 =
        // 864, and 1083 px also gives 216*4 = 864.
        layoutParams?.width = ScreenUtils.getScreenWidth() / 5 * 4 //屏幕宽度的 4/5 作为dialog 宽度
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Called only after a successful cancel result, just before the dialog dismisses itself.
     */
    interface CancelListener {
        fun cancel()
    }

    companion object Factory {
        fun newInstance(
            orderId: String,
            tipText: String,
            listener: CancelListener
        ): CancelOrderDialog {
            val dialog = CancelOrderDialog()
            // The orderId argument is stored in reason, while the orderId field is filled later
            // from the typed text.
            dialog.reason = orderId
            dialog.tipText = tipText
            dialog.listener = listener
            return dialog
        }
    }

}
