/*
 * Centered dialog that shows a verification link from XhsRealNameResponse and lets the user copy
 * it, confirm verification or request a fresh link. Requests go through a fragment-scoped view
 * model. realNameResult stores the response and shows its verify_url, and verifyResult notifies
 * callback and closes on success. Each request shows the loading state, and each observer clears
 * it and toasts the error message on failure.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogXhsRealNameBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.setEndCenterImgSpannable
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.XhsRealNameResponse
import com.ht.httg.viewmodel.request.XhsRealNameDialogRequestViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 小红书实名认证页面
 */
class XhsRealNameDialog : BaseDialogFragment<DialogXhsRealNameBinding>(), View.OnClickListener {


    private lateinit var loadSir: LoadService<Any>
    private var response: XhsRealNameResponse? = null
    /**
     * Notified only after a successful verification, just before the dialog dismisses.
     */
    var callback: SuccessCallback2? = null

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and kept across
     * configuration changes.
     */
    private val requestViewModel: XhsRealNameDialogRequestViewModel by viewModels()

    private var realName = ""
    private var idCard = ""


    interface SuccessCallback2 {
        fun onSuccess()
    }



    override fun layoutId(): Int {
        return R.layout.dialog_xhs_real_name
    }

    private fun observeResults() {
        requestViewModel.realNameResult.observe(this, {
            loadSir.showSuccess()
            if (it.isSuccess) {
                it.data?.let {
                    response = it
                    mDatabind.tvContent.text = it.verify_url
                }
            } else {
                it.errorMsg.showToast()
            }
        })
        requestViewModel.verifyResult.observe(this, {
            loadSir.showSuccess()
            if (it.isSuccess) {
                callback?.onSuccess()
                this.dismiss()
            } else {
                it.errorMsg.showToast()
            }
        })
    }

    override fun initView() {
        // Bound before the observers are registered, because both observers call the lateinit
        // loadSir.
        loadSir = bindLoadService(mDatabind.root)
        observeResults()
        // Until realNameResult stores a response, this sets null text.
        mDatabind.tvContent.text = response?.verify_url
        context?.let {
            mDatabind.tvTip2.setEndCenterImgSpannable(
                "链接只能打开一次，若认证失败或者未认证，请点击刷新",
                ContextCompat.getDrawable(it, 2131231144)
            )
        }

        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.tvTip2.setOnClickListener(this)
        mDatabind.tvClose.setOnClickListener(this)
        mDatabind.tvVerify.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by raw integer ids rather than R.id constants.
        when (v?.id) {
            2131298086 -> {
                response?.verify_url?.let {
                    ClipboardUtils.copyText(it)
                }
                "复制成功".showToast()
            }

            2131298439 -> {
                // Verification needs a verify_id from a stored response. Without one, the tap does
                // nothing and no loading is shown.
                response?.verify_id?.let {
                    loadSir.showLoading()
                    requestViewModel.xhsRealNameVerify(it)
                }
            }

            2131298230 -> {//关闭
                this.dismiss()
            }

            2131298495 -> {
                // When realNameResult arrives, the new result replaces response and the shown
                // link.
                loadSir.showLoading()
                requestViewModel.xhsRealName(realName, idCard)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        //调整dialog背景大小
        val layoutParams = dialog?.window?.attributes
        // Integer division comes first, so a 1080-pixel screen gives 1080 / 5 * 4 = 864, and 1082
        // also gives 864.
        layoutParams?.width = ScreenUtils.getScreenWidth() / 5 * 4
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }


}
