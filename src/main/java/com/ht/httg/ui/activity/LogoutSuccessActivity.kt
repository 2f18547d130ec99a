/*
 * Shows a screen with its own title bar, titled "注册账号". Both the title bar's left image and the
 * system back key send the user to MainActivity and then finish this screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityLogoutSuccessBinding
import com.ht.httg.viewmodel.state.LogoutSuccessViewModel

class LogoutSuccessActivity : BaseActivity<LogoutSuccessViewModel, ActivityLogoutSuccessBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_logout_success
    }

    override fun isContainBase(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("注册账号")
        mDatabind.titleBar.setLeftImgOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP removes activities above an existing MainActivity, and SINGLE_TOP reuses
            // that instance rather than creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Replaces the default pop with the same MainActivity return as the title bar arrow.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }
}
