/*
 * Runs identity verification: the watchers in ProxyClick copy the typed name and ID number into
 * the view model, and realName() checks them before opening RealNameTypeDialog. Results return by
 * two paths. A LIVEDATA_REAL_NAME_FINISH bus event triggers checkRealNameResult. A new intent
 * starts a five-step poll of the zfb status. Both result observers broadcast
 * LIVEDATA_REAL_NAME_SUCCESS and close the screen on success. loadSir is assigned in initView, and
 * onNewIntent and the observers use it, so they rely on initView having run first.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityChannelRealNameBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.dialog.RealNameTypeDialog
import com.ht.httg.viewmodel.request.ChannelRealNameRequestViewModel
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel
import com.ht.httg.widget.watcher.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChannelRealNameActivity : BaseActivity<ChannelRealNameViewModel, ActivityChannelRealNameBinding>() {

    private lateinit var loadSir: LoadService<Any>
    /**
     * Holds the polling coroutine so that it can be cancelled when another intent arrives or when
     * a final status comes back.
     */
    private var loadingJob: Job? = null
    private val requestViewModel: ChannelRealNameRequestViewModel by viewModels()
    private var zfbRealNameUsed = false // 该支付宝账户实名是否已被使用

    override fun layoutId(): Int = R.layout.activity_channel_real_name

    override fun showToolbar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("身份认证")
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = viewModel
        loadSir = mDatabind.root.bindLoadService()
        // Queried at start so that zfbRealNameUsed is known before the user submits; until a
        // successful response arrives it stays false.
        requestViewModel.checkZfbRealNameUse()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadSir.showLoading()
        // 每秒查询一次支付宝认证结果，共 5 次
        loadingJob?.cancel()
        // In lifecycleScope, so the loop stops with the activity. It queries at about 0, 1, 2, 3
        // and 4 s, then hides the loading view at about 5 s, unless status 1 or 2 cancels it
        // first.
        loadingJob = lifecycleScope.launch {
            for (i in 1..5) {
                if (isActive) {
                    requestViewModel.checkZfbRealNameStatus(viewModel.state)
                }
                delay(1000)
            }
            loadSir.showSuccess()
        }
    }

    override fun initData() {
        // The bus payload is handed straight to checkRealNameResult, and the loading view stays up
        // until realNameResult is observed.
        LiveDataBus.getInstance().with("LIVEDATA_REAL_NAME_FINISH", String::class.java).observe(this) {
            loadSir.showLoading()
            requestViewModel.checkRealNameResult(it)
        }
        requestViewModel.zfbStatusResult.observe(this) {
            if (it.isSuccess) {
                // Status 1 stops polling and closes the page. Status 2 shows the message and stops
                // polling but keeps the page open. Any other status, or a failed request, leaves
                // the poll running until its loop ends.
                when (it.data?.status) {
                    1 -> {
                        loadSir.showSuccess()
                        showToast("认证成功")
                        // Posting null only signals the event to other LIVEDATA_REAL_NAME_SUCCESS
                        // observers; there is no payload.
                        LiveDataBus.getInstance().get("LIVEDATA_REAL_NAME_SUCCESS").postValue(null)
                        //认证通过关闭页面
                        loadingJob?.cancel()
                        finish()
                    }
                    2 -> {
                        loadSir.showSuccess()
                        showToast("认证失败原因：${it.data?.msg}")
                        loadingJob?.cancel()
                    }
                }
            }
        }
        requestViewModel.realNameResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("认证成功")
                LiveDataBus.getInstance().get("LIVEDATA_REAL_NAME_SUCCESS").postValue(null)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.zfbUseResult.observe(this) {
            if (it.isSuccess) {
                // Null data or any status other than 1 gives false, while a failed request keeps
                // the previous value.
                zfbRealNameUsed = it.data?.status == 1
            }
        }
    }

    inner class ProxyClick {
        val nameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.realName.set(it.toString()) }
            }
        }
        val idCardWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.idCard.set(it.toString()) }
            }
        }

        /**
         * 提交实名认证
         */
        fun realName() {
            when {
                // Checks run in order (empty name, empty ID, then format), and only the first
                // failing one shows its toast.
                viewModel.realName.get().isEmpty() -> showToast("请输入姓名")
                viewModel.idCard.get().isEmpty() -> showToast("请输入身份证号码")
                // The number is rejected only when both RegexUtils.isIDCard15 and isIDCard18 return false.
                !RegexUtils.isIDCard15(viewModel.idCard.get()) && !RegexUtils.isIDCard18(viewModel.idCard.get()) -> showToast("身份证号码有误")
                else -> {
                    // The dialog receives the zfb-used flag, name and ID, and realNameType is set
                    // to 1 before it is shown; its callback finishes this activity.
                    RealNameTypeDialog.newInstance(
                        zfbRealNameUsed,
                        viewModel.realName.get(),
                        viewModel.idCard.get()) {
                        finish()
                    }.apply { realNameType = 1 }.show(supportFragmentManager, "RealNameTypeDialog")
                }
            }
        }
    }
}
