/*
 * Launch screen that checks the app version before leaving. initView asks WelcomeRequestViewModel
 * for the version, and the observer registered in initData either shows a forced UpdateDialog and
 * stays, or calls navigateOnLaunch. That method opens MainActivity straight away for an IM
 * notification launch. Otherwise it waits one second and opens GuideActivity on first launch or
 * MainActivity after that. onDestroy cancels the timer.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityWelcomeBinding
import com.ht.httg.ext.initTransparentStatusBar
import com.ht.httg.ext.parseIntPart
import com.ht.httg.ui.dialog.UpdateDialog
import com.ht.httg.viewmodel.request.WelcomeRequestViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    private val requestViewModel: WelcomeRequestViewModel by viewModels()

    private var launchTimer: Timer? = null

    override fun initImmersionBar() {
        //实现沉浸式状态栏
        initTransparentStatusBar()
    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        //已有实例被带到前台时直接关闭，避免重复启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        fetchAppVersion()
    }

    override fun initData() {
        requestViewModel.versionResult.observe(this, Observer {
            if (it.isSuccess) {
                //有新版本
                if (it.data?.apply_version.parseIntPart() > AppUtils.getAppVersionCode()) {
                    it.data?.apply {
                        //仅强制升级时弹出升级UI
                        if (forced_update == 1) {
                            //是否强制升级
                            val forceUpdate = it.data?.forced_update == 1
                            //新版本
                            val newVersion = it.data?.apply_version ?: AppUtils.getAppVersionName()
                            //升级描述
                            val newVersionDesc = it.data?.version_desc ?: ""
                            //升级URL
                            val downloadUrl = it.data?.download_url ?: ""
                            //弹出升级UI
                            UpdateDialog.newInstance(forceUpdate, newVersion, newVersionDesc, downloadUrl)
                                    .show(supportFragmentManager, "UpdateDialog")
                            // Leaving the observer here skips navigateOnLaunch, so the user stays
                            // on the forced-update dialog.
                            return@Observer
                        }
                    }
                }
            }
            navigateOnLaunch()
        })
    }

    private fun fetchAppVersion() {
        requestViewModel.getAppVersion()
    }

    private fun navigateOnLaunch() {

        intent?.let {
            val extras = it.extras
            // Only the first message of the notification list is used, and its sessionId is passed
            // to MainActivity as "account".
            if (extras != null && extras.containsKey("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                val list = extras.get("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>?
                if (list != null && list.size > 0) {
                    val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                    intent.putExtra("account", (list[0] as IMMessage).sessionId)
                    startActivity(intent)
                    finish()
                    return
                }
            }
        }

        // Cancelling any earlier timer stops repeated calls from scheduling two navigations.
        launchTimer?.cancel()
        launchTimer = Timer()
        launchTimer?.schedule(object : TimerTask() {
            // Runs on the Timer's background thread one second after scheduling, then finishes
            // this screen with a fade.
            override fun run() {
                if (PrefStore.instance.isFirstLaunch()) {
                    startActivity(Intent(this@WelcomeActivity, GuideActivity::class.java))
                } else {
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                }
                finish()
                //淡入淡出动画
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }, 1000L)
    }

    override fun onDestroy() {
        // Cancelling the timer keeps a pending task from starting activities after this screen is
        // destroyed.
        launchTimer?.cancel()
        launchTimer = null
        super.onDestroy()
    }
}
