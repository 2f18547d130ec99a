/*
 * Runs a real-name verification screen where text watchers copy the typed name and ID number into
 * the state view model. verifyAndShow validates them and opens RealNameTypeDialog. A String later
 * posted on the LIVEDATA_REAL_NAME_FINISH bus channel triggers checkRealName. Its result sets
 * submitText to a success or retry label, and on success also sets realNameAuthEvent. submit only
 * posts to the LIVEDATA_MODEL_AUTH_INFO_PAGE channel when that label shows success.
 */
package com.ht.httg.ui.fragment.model

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.FragmentModelAuthRealNameAuthBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.getEventViewModel
import com.ht.httg.ui.dialog.RealNameTypeDialog
import com.ht.httg.viewmodel.request.ModelAuthRealNameAuthRequestViewModel
import com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

/**
 * 实名认证
 */
class ModelAuthRealNameAuthFragment : BaseFragment<ModelAuthRealNameAuthViewModel, FragmentModelAuthRealNameAuthBinding>() {

    private val viewModelLazy : ModelAuthRealNameAuthRequestViewModel by viewModels()

    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.fragment_model_auth_real_name_auth
    }

    override fun initView() {
        // Each String posted on this bus channel is passed to checkRealName while the loading view
        // is shown.
        LiveDataBus.getInstance().with("LIVEDATA_REAL_NAME_FINISH", String::class.java).observe(
            this
        ) {
            showLoading(loadService = loadSir)
            viewModelLazy.checkRealName(it)
        }

        viewModelLazy.checkRealNameResult.observe(
            this
        ) {
            // The loading view is cleared for both success and failure.
            loadSir.showSuccess()
            if (it.isSuccess) {
                // submit() compares against this exact text, so the label doubles as the verified
                // flag.
                mViewModel.submitText.set("认证成功")
                getEventViewModel().realNameAuthEvent.value = true
            } else {
                showToast(it.errorMsg)
                mViewModel.submitText.set("重新认证")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ClickHandler())
        mDatabind.setViewModel(mViewModel)
        // loadSir is assigned here, and both observers in initView() use it, so this must run
        // before any bus event or result arrives.
        loadSir = bindLoadService(mDatabind.root)
    }

    inner class ClickHandler {

        //姓名输入
        val nameWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // A null text is ignored, leaving the previously stored name.
                if (text != null) {
                    mViewModel.name.set(text.toString())
                }
            }
        }

        val idCardWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (text != null) {
                    mViewModel.idNumber.set(text.toString())
                }
            }
        }

        /**
         * 校验姓名与身份证号后弹出实名方式选择框
         */
        fun verifyAndShow() {
            // Checks run in order: empty name, then empty ID number, then the number must match
            // either the 15- or 18-digit ID pattern. Only input passing all three opens the
            // dialog, which receives true with the name and number.
            if (mViewModel.name.get().isEmpty()) {
                showToast("请填写真实姓名")
            } else if (mViewModel.idNumber.get().isEmpty()) {
                showToast("请填写身份证号")
            } else if (!RegexUtils.isIDCard15(mViewModel.idNumber.get()) && !RegexUtils.isIDCard18(
                    mViewModel.idNumber.get()
                )) {
                showToast("身份证号码有误")
            } else {
                val dialog = RealNameTypeDialog.newInstance(true, mViewModel.name.get(),  mViewModel.idNumber.get())
                dialog.show(childFragmentManager, "RealNameTypeDialog")
            }
        }

        //认证成功后通知进入资料页
        fun submit() {
            if (mViewModel.submitText.get() == "认证成功") {
                LiveDataBus.getInstance().channel("LIVEDATA_MODEL_AUTH_INFO_PAGE").postValue(null)
            } else {
                showToast("请先完成实名认证")
            }
        }

    }

}
