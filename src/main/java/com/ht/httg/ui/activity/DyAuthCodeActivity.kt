/*
 * Shows a QR code fetched by the request view model and polls its authorization status while a
 * 60-second countdown runs on the save button label. initView binds the load-state overlay and
 * triggers the first fetch. initData's observers start the countdown when a code arrives; the
 * countdown's start step fires the first status scan, and each waiting status schedules another
 * scan. On success the screen either returns RESULT_OK or opens ChannelAddActivity, depending on
 * the DY_AUTH_FROM extra kept in mViewModel.countdown. The code can also be downloaded and saved
 * to the gallery.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.MediaSaver
import com.ht.httg.databinding.ActivityDyAuthCodeBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showDownload
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.timeCountDown
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.DyAuthCodeRequestViewModel
import com.ht.httg.viewmodel.state.DyAuthCodeViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g

class DyAuthCodeActivity : BaseActivity<DyAuthCodeViewModel, ActivityDyAuthCodeBinding>() {
    inner class ClickProxy {
        // 下载图片
        fun onRefreshClick() {
            download()
        }

        // 重试
        fun onRetryClick() {
            // The loading state is shown before refetching so that the code observer's showSuccess
            // call clears it again.
            loadSir.showLoading()
            requestViewModel.fetchDyAuthCode()
        }
    }

    private val requestViewModel by viewModels<DyAuthCodeRequestViewModel>()
    private lateinit var loadSir: LoadService<Any>

    override fun getLayoutId(): Int = R.layout.activity_dy_auth_code

    override fun initData() {
        // Any result clears the loading overlay first; error code 20002 opens the profile dialog
        // instead of toasting the message.
        requestViewModel.authCodeResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                mViewModel.code.set(it.data?.qrCode.orDefault())
                // Each successful fetch restarts the countdown, and the countdown's start step
                // sends the status scan.
                startCountdown()
            } else {
                when (it.errorCode) {
                    20002 -> {
                        showCompleteInfoDialog()
                    }

                    else -> showToast(it.errorMsg)
                }
            }
        }

        requestViewModel.authStatusResult.observe(this) {
            if (it.isSuccess) {
                // Codes other than -1, 408, 403 and 0 get no action, so no further scan is
                // scheduled.
                when (it.data?.code) {
                    // 等待扫码
                    -1 -> {
                        // Polling is a chain: each -1 result schedules exactly one more scan, so
                        // it stops at the first other code or failed request.
                        loopStatus()
                    }
                    // 二维码过期
                    408 -> showToast("二维码过期，请刷新后重试")
                    // 授权失败
                    403 -> showToast("授权失败，请刷新后重试")
                    // 授权成功
                    0 -> {
                        showToast("授权成功")
                        // 来源为 1 时回传结果，否则进入添加渠道页
                        when (mViewModel.countdown.get()) {
                            // Example: DY_AUTH_FROM 1 returns RESULT_OK; a missing key reads as 0
                            // through getInt and opens the channel-add page with type 4 and the
                            // returned name and avatar.
                            1 -> setResult(Activity.RESULT_OK)
                            else -> startActivity(
                                Intent(this, ChannelAddActivity::class.java).apply {
                                    putExtra("CHANNEL_TYPE", "4")
                                    putExtra("CHANNEL_DY_NAME", it.data?.name)
                                    putExtra("CHANNEL_DY_AVATAR", it.data?.avatar)
                                }
                            )
                        }
                        // Runs after either branch, so this screen closes on every successful
                        // authorization.
                        finish()
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun loopStatus() {
        // Runs in lifecycleScope, so a pending delayed scan is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            delay(1000)
            requestViewModel.scanDyAuthStatus()
        }
    }

    private fun showCompleteInfoDialog() {
        TextTipTwoButtonDialog.create("提示", "请先完善个人信息", object : TextTipTwoButtonDialog.Listener {
            override fun onConfirm() {}
            // onCancel, not onConfirm, opens UserInfoActivity and closes this screen; onConfirm
            // does nothing here.
            override fun onCancel() {
                startActivity(Intent(this@DyAuthCodeActivity, UserInfoActivity::class.java))
                finish()
            }
        }, leftButtonText = "去完善").showDialog(supportFragmentManager)
    }

    private fun startCountdown() {
        // The tick lambda rewrites the label with the seconds left, and finish marks the code as
        // expired.
        timeCountDown(this, 60, start = {
            mDatabind.backButton.d()
            mViewModel.saveButtonText.set("保存二维码")
            requestViewModel.scanDyAuthStatus()
        }, finish = {
            mViewModel.saveButtonText.set("保存二维码（已过期）")
            mDatabind.backButton.g()
        }) {
            mViewModel.saveButtonText.set("保存二维码（${it}s后过期）")
        }
    }

    private fun download() {
        // Nothing can be saved until a code has been fetched.
        if (mViewModel.code.get().isEmpty()) return
        loadSir.showDownload()
        // 子线程下载图片
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The download runs on Default and the gallery save on Main; a null file skips the
                // save.
                withContext(Dispatchers.Default) {
                    val imageFile =
                        MediaSaver.downloadToFile(this@DyAuthCodeActivity, mViewModel.code.get(), cacheDir?.path)
                    withContext(Dispatchers.Main) {
                        imageFile?.let { MediaSaver.saveToGallery(it) }
                    }
                }
                loadSir.showSuccess()
                showToast("下载完成")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                loadSir.showSuccess()
                showToast("下载失败")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("添加抖音名片")
        mDatabind.proxy = ClickProxy()
        mDatabind.viewModel = mViewModel
        // Bound before the first fetch below, because the retry handler and the result observers
        // call it.
        loadSir = mDatabind.root.bindLoadService()

        intent?.extras?.let {
            // Read back on successful authorization to choose between returning a result and
            // opening the channel-add page.
            mViewModel.countdown.set(it.getInt("DY_AUTH_FROM"))
        }

        loadSir.showLoading()
        requestViewModel.fetchDyAuthCode()
    }

    override fun isContainBase(): Boolean = true
}
