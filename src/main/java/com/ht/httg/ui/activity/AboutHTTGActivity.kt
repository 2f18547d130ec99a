/*
 * Shows the about screen and handles taps on its links. initView binds a LinkHandler and the view
 * model to the layout, whose click bindings call the handler's methods. The ICP handler copies the
 * view model's icpText to the clipboard before opening a browser, while the two agreement handlers
 * open WebActivity with a page address and title.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityAboutHttgBinding
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.state.AboutHttgViewModel

class AboutHTTGActivity: BaseActivity<AboutHttgViewModel, ActivityAboutHttgBinding>(){

    /**
     * Declared inner so its methods can reach this activity's viewModel and startActivity.
     */
    inner class LinkHandler {

        // Copies the ICP record number, then opens the public lookup site
        fun openIcpRecord() {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse("https://beian.miit.gov.cn")
            // Copy and toast run before startActivity, so if the launch fails the text stays
            // copied; any exception is only logged.
            try {
                ClipboardUtils.copyText(viewModel.icpText.get())
                showToast("复制成功，即将跳转查询")
                startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("路径错误")
            }
        }

        fun openPrivacyPolicy() {
            // WebActivity gets the page address and toolbar title as string extras.
            val intent = Intent(this@AboutHTTGActivity, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://img.company.example/common/agreement/privacy_agreement_httg.html")
            intent.putExtra("WEBVIEW_TITLE", "隐私政策")
            startActivity(intent)
        }

        fun openUserAgreement() {
            val intent = Intent(this@AboutHTTGActivity, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://img.company.example/common/agreement/httg_agreement_xy.html")
            intent.putExtra("WEBVIEW_TITLE", "用户协议")
            startActivity(intent)
        }
    }

    override fun isContainBase() = true

    override fun getLayoutId() = R.layout.activity_about_httg

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("关于我们")
        binding.click = LinkHandler()
        binding.vm = viewModel
    }
}
