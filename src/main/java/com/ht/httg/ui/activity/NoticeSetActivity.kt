/*
 * Notification settings page: taps reach NoticeSetClickHandler through data binding. submitSwitch
 * updates the bound user info, then sends the switch value to the server. The gzhSwitchResult
 * observer either publishes the user info app-wide or reapplies the gzhSwitch rule and shows the
 * error. The other handlers only open the sub-setting pages.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityNoticeSetBinding
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.NoticeSetRequestViewModel
import com.ht.httg.viewmodel.state.NoticeSetViewModel

class NoticeSetActivity : BaseActivity<NoticeSetViewModel, ActivityNoticeSetBinding>() {
    /**
     * It is created directly on first use rather than through a ViewModelProvider, so it lives
     * with this activity instance.
     */
    private val requestViewModel: NoticeSetRequestViewModel by lazy { NoticeSetRequestViewModel() }

    override fun getLayoutId(): Int = R.layout.activity_notice_set
    override fun isContainBase(): Boolean = true
    override fun createObserver() {
        requestViewModel.gzhSwitchResult.observe(this, Observer { info ->
            if (info.isSuccess) {
                viewModel.userInfo.get()?.let {
                    // On success, the page's user info is pushed to appViewModel, so app-wide
                    // observers get the new switch.
                    appViewModel.userInfo.value = it
                }
            } else {
                viewModel.userInfo.get()?.let {
                    // On failure, the same gzhSwitch rule is applied and the error message is
                    // shown.
                    it.gzh_switch = if (viewModel.gzhSwitch.get() == true) "0" else "1"
                    viewModel.userInfo.set(it)
                    viewModel.userInfo.notifyChange()
                }
                showToast(info.errorMsg)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar("通知设置")
        binding.listener = NoticeSetClickHandler()
        binding.viewModel = viewModel
    }
    inner class NoticeSetClickHandler {
        // 切换公众号通知开关并提交
        fun submitSwitch() {
            viewModel.userInfo.get()?.let {
                // The field gets the opposite of gzhSwitch: true stores "0". The same mutated
                // object is set back, so notifyChange forces bindings to re-read it.
                it.gzh_switch = if (viewModel.gzhSwitch.get() == true) "0" else "1"
                viewModel.userInfo.set(it)
                viewModel.userInfo.notifyChange()
            }
            // The request sends the direct value: true sends "1", false or null sends "0".
            requestViewModel.setGzhSwitch(if (viewModel.gzhSwitch.get() == true) "1" else "0")
        }

        // 消息通知设置
        fun openMsgNoticeSet(){
            startActivity(Intent(this@NoticeSetActivity, MsgNoticeSetActivity::class.java))
        }

        // 公众号通知设置
        fun openGzhNoticeSet(){
            startActivity(Intent(this@NoticeSetActivity, GzhNoticeSetActivity::class.java))
        }

        // 推送通知设置
        fun openPushNoticeSet(){
            startActivity(Intent(this@NoticeSetActivity, PushNoticeSetActivity::class.java))
        }
    }
}
