/*
 * Settings screen that opens sub-pages, checks for app updates, tracks the account-logout
 * application status and signs the user out. initData wires the observers: the version result is
 * compared with the installed version code and leads to UpdateDialog or a toast, the logout result
 * publishes logoutEvent and finishes, and the status result is stored in viewModel.logoutStatus.
 * initView binds the layout, shows the installed version name, assigns loadService and fetches the
 * status once. loadService is lateinit and assigned only in initView, so the version observer and
 * retryLoad depend on initView having already run.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivitySettingBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.parseIntPart
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.ui.dialog.UpdateDialog
import com.ht.httg.viewmodel.request.SettingRequestViewModel
import com.ht.httg.viewmodel.state.SettingViewModel
import com.kingja.loadsir.core.LoadService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import me.hgj.jetpackmvvm.ext.c.h

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    private val requestViewModel: SettingRequestViewModel by viewModels()
    /**
     * Assigned in initView; read by the version observer and by retryLoad.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. Only a RESULT_OK result with a BIND_PHONE extra changes anything: the
     * phone is written into the current userInfo, which is then set back; a null userInfo is left
     * as it is.
     */
    private val bindPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data
                resultIntent?.getStringExtra("BIND_PHONE")?.let {
                    viewModel.userInfo.get()?.let { userInfo ->
                        userInfo.phone = it
                        viewModel.userInfo.set(userInfo)
                    }
                }
            }
        }

    override fun initData() {
        requestViewModel.versionResult.observe(this) {
            // The loading state is cleared before branching, so it is dismissed on both success
            // and failure.
            loadService.showSuccess()
            if (it.isSuccess) {
                // Example: a parsed apply_version of 12 against an installed version code of 11
                // opens UpdateDialog; 11 against 11 shows the up-to-date toast.
                if (it.data?.apply_version.parseIntPart() > AppUtils.getAppVersionCode()) {
                    // Only forced_update equal to 1 makes the update mandatory; any other value,
                    // or missing data, makes it optional.
                    val forceUpdate = it.data?.forced_update == 1
                    val versionName = it.data?.apply_version ?: AppUtils.getAppVersionName()
                    val versionDesc = it.data?.version_desc ?: ""
                    val downloadUrl = it.data?.download_url ?: ""
                    UpdateDialog.newInstance(
                        forceUpdate,
                        versionName,
                        versionDesc,
                        downloadUrl
                    )
                        .show(supportFragmentManager, "UpdateDialog")
                } else {
                    showToast("已经是最新版本")
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        // Runs whatever the result is, so logoutEvent is published and the screen closes even when
        // the server call fails.
        requestViewModel.logoutResult.observe(this) {
            eventViewModel.logoutEvent.value = true
            finish()
        }

        requestViewModel.logoutStatusResult.observe(this) {
            if (it.isSuccess) {
                viewModel.logoutStatus.set(it.data)
            }
        }

        // Any value posted under this bus key triggers a fresh logout-status request while this
        // screen is alive.
        LiveDataBus.getInstance()
            .with("LIVEDATA_LOGOUT_APPLY_SUCCESS")
            .observe(this, Observer {
                requestViewModel.fetchLogoutStatus()
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("")

        mDatabind.click = this.ClickHandler()
        mDatabind.vm = viewModel
        // The argument is true only when the app-level user has a non-empty phone.
        mDatabind.cilUpdatePassword.h(appViewModel.userInfo.value?.phone.isNullOrEmpty().not())
        mDatabind.hint.setRightString(AppUtils.getAppVersionName())
        loadService = bindLoadService(mDatabind.root)

        // First status fetch; its result fills viewModel.logoutStatus, which onLogoutClick reads.
        requestViewModel.fetchLogoutStatus()
    }

    override fun isContainBase(): Boolean {
        return true
    }

    /**
     * 页面点击事件
     */
    inner class ClickHandler {
        fun openNewNotice() {
            startActivity(Intent(this@SettingActivity, NewNoticeActivity::class.java))
        }

        fun openNoticeSet() {
            startActivity(Intent(this@SettingActivity, NoticeSetActivity::class.java))
        }

        fun openUpdatePwdFromPhone() {
            // This check reads viewModel.userInfo, which the bind-phone result updates, and not
            // appViewModel.userInfo, which initView reads.
            if (viewModel.userInfo.get()?.phone.isNullOrEmpty()) {
                showToast("请先绑定手机号")
                return
            }
            startActivity(Intent(this@SettingActivity, UpdatePwdActivity::class.java).apply {
                // The extra value 1 is what separates this route from openUpdatePassword, which
                // opens the same activity with no extra.
                putExtra("UPDATE_PWD_FROM", 1)
            })
        }

        fun openUpdatePassword() {
            startActivity(Intent(this@SettingActivity, UpdatePwdActivity::class.java))
        }

        fun launchBindPhone() {
            bindPhoneLauncher.launch(Intent(this@SettingActivity, BindPhoneActivity::class.java))
        }

        fun openDeliveryAddress() {
            startActivity(Intent(this@SettingActivity, DeliveryAddressActivity::class.java))
        }

        fun openAboutHtt() {
            startActivity(Intent(this@SettingActivity, AboutHTTGActivity::class.java))
        }

        fun retryLoad() {
            // Shows the loading state, which the versionResult observer clears once the fetch
            // returns.
            loadService.showLoading()
            requestViewModel.fetchVersion()
        }

        fun openFeedback() {
            startActivity(Intent(this@SettingActivity, FeedbackActivity::class.java))
        }

        /**
         * Local prefs are cleared right after the server logout is requested, without waiting for
         * its result. The NIM logout runs only when the SDK reports LOGINED; a null status skips
         * it.
         */
        fun logout2() {
            requestViewModel.logout()
            PrefStore.logout()
            //云信退出登录
            val statusCode = NIMClient.getStatus()
            if (statusCode?.value == StatusCode.LOGINED.value) {
                NIMClient.getService(AuthService::class.java).logout()
            }
        }

        fun onLogoutClick() {
            // A zx_status of "3" shows zx_reason in a dialog whose confirm opens
            // LogoutApplyActivity. "1" or "2" does nothing, and any other value, including no
            // status at all, opens LogoutApplyActivity directly.
            if (viewModel.logoutStatus.get()?.zx_status == "3") {
                TextTipTwoButtonDialog.create(
                    "", viewModel.logoutStatus.get()?.zx_reason ?: "",
                    object : TextTipTwoButtonDialog.Listener {
                        override fun onConfirm() {
                            startActivity(Intent(this@SettingActivity, LogoutApplyActivity::class.java))
                        }
                    },
                    leftButtonText = "",
                    rightButtonText = ""
                ).show(supportFragmentManager, "TextTipTwoButtonDialog")
            } else if (viewModel.logoutStatus.get()?.zx_status != "1" && viewModel.logoutStatus.get()?.zx_status != "2") {
                startActivity(Intent(this@SettingActivity, LogoutApplyActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
