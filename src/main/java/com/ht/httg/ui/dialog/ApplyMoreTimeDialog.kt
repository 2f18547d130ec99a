/*
 * Lets the user request extra days for the order in orderId through a centered dialog with a day
 * field and a reason box capped at maxLength characters, with a live character counter. Submit
 * validates the input and sends it through ApplyMoreTimeRequestViewModel, and the outcome comes
 * back on applyResult, which observeResult watches. On success the parsed day count and the reason
 * go to the success callback and the dialog closes. A failure only shows the error message and
 * leaves the dialog open for another try.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogApplyMoreTimeBinding
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.viewmodel.request.ApplyMoreTimeRequestViewModel
import com.ht.httg.widget.text.SimpleTextWatcher

/**
 * description: 申请更多时间弹框
 */
class ApplyMoreTimeDialog : BaseDialogFragment<DialogApplyMoreTimeBinding>() {

    companion object {
        fun newInstance(orderId: String, success: (Int, String) -> Unit): ApplyMoreTimeDialog {
            val dialog = ApplyMoreTimeDialog()
            dialog.orderId = orderId
            dialog.success = success
            return dialog
        }
    }

    /**
     * Must be set through newInstance before a result arrives; an unset callback is skipped.
     */
    lateinit var success: (Int, String) -> Unit
    var orderId = ""
    /**
     * Set only when submit is pressed, and read again when the result arrives.
     */
    private var time: String? = null//时间
    /**
     * Updated on every edit of the reason box, not only on submit.
     */
    private var reason: String? = null//理由
    private var maxLength = 100//描述最大长度

    private val viewModel: ApplyMoreTimeRequestViewModel by viewModels()

    override fun initView() {
        // Registered before any submit can happen, so the result of applyMoreTime is observed.
        observeResult()
        time?.run { mDatabind.etTime.setText(this) }
        reason?.run { mDatabind.etContent.setText(this) }
        // Input beyond maxLength characters is refused, and typing 12 characters shows 12/100 in
        // the counter.
        mDatabind.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mDatabind.tvEditCount.text = "0/${maxLength}"

        mDatabind.etContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    mDatabind.tvEditCount.text =
                        listOf(editable.length, maxLength).joinToString("/")
                    reason = editable.toString()
                }
            }
        })

        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }
        // Checks run in order, and the first failure shows its toast and stops: empty days, empty
        // reason, then the range 1 to 20. A day entry parsed as 25 passes the first three checks
        // and is rejected by the last one.
        mDatabind.submitButton.setOnClickListener {
            time = mDatabind.etTime.text?.toString()
            if (time.isNullOrEmpty()) {
                showToast("请输入延时时间")
                return@setOnClickListener
            }
            if (reason.isNullOrEmpty()) {
                showToast("请输入延时理由")
                return@setOnClickListener
            }
            if (time.toIntSafe() < 1) {
                showToast("最少申请延时1天")
                return@setOnClickListener
            }
            if (time.toIntSafe() > 20) {
                showToast("最多申请延时20天")
                return@setOnClickListener
            }

            // Both non-null assertions rest on the emptiness checks above.
            viewModel.applyMoreTime(orderId, time!!, reason!!)
        }
    }

    private fun observeResult() {
        viewModel.applyResult.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                if (::success.isInitialized) success.invoke(time.toIntSafe(), reason.orEmpty())
                dismiss()
            } else {
                showToast(resultState.errorMsg)
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.dialog_apply_more_time
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // 设置点击外部不能取消弹框
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // 设置背景为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
