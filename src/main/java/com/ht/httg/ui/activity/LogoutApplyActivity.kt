/*
 * Runs the account-cancellation request screen, titled "注销申请". The layout receives a ClickHandler
 * and the view model: the checkbox listener writes into agreeChecked, and the next action opens
 * LogoutApplyNextActivity. A styled policy line opens a web page in WebActivity. The screen closes
 * itself when LIVEDATA_LOGOUT_APPLY_SUCCESS arrives on the bus.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityLogoutApplyBinding
import com.ht.httg.dsl.buildSpannableString
import com.ht.httg.viewmodel.state.LogoutApplyViewModel

class LogoutApplyActivity : BaseActivity<LogoutApplyViewModel, ActivityLogoutApplyBinding>() {
    /**
     * The binding calls this as its click proxy, so it must be set before the layout triggers any
     * clicks.
     */
    inner class ClickHandler {
        fun goToNextPage() {
            val intent = Intent(this@LogoutApplyActivity, LogoutApplyNextActivity::class.java)
            startActivity(intent)
        }

        /**
         * Keeps agreeChecked in step with the checkbox on every toggle.
         */
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.agreeChecked.set(isChecked)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logout_apply
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("注销申请")
        mDatabind.setClickProxy(ClickHandler())
        mDatabind.setViewModel(mViewModel)
        initPolicyTextAndClick()
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initData() {
        // The activity is the lifecycle owner, so observation stops once it is destroyed.
        LiveDataBus.getInstance().with("LIVEDATA_LOGOUT_APPLY_SUCCESS").observe(this, {
            finish()
        })
    }

    /**
     * 设置注销须知文本及其点击事件
     */
    private fun initPolicyTextAndClick() {
        mDatabind.textViewFirst.buildSpannableString {
            addText("我已阅读并知晓了")
            // Only this bracketed span gets the color and click handler; the leading text stays
            // plain.
            addText("《示例应用账户注销须知》") {
                setColor(resources.getColor(R.color.purple_500))
                onClick {
                    val intent = Intent(it.context, WebActivity::class.java)
                    intent.putExtra("WEBVIEW_URL", "https://static.example/common/agreement/logout_notice.html")
                    intent.putExtra("WEBVIEW_TITLE", "示例应用账户注销须知")
                    it.context.startActivity(intent)
                }
            }
        }
    }
}
