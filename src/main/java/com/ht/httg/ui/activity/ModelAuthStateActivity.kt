/*
 * Shows the model certification result as LoadSir pages over the root view. After a 200 ms delay
 * it reads mViewModel.userInfo and shows the reject page for mt_auth_status "3" or "10" and the
 * waiting page for "4" or "9". The reject page's tv view opens ModelAuthPicDescActivity. The title
 * and the status check run only when the intent carries extras.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityModelAuthStateBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showCheckReject
import com.ht.httg.ext.showWaitCheck
import com.ht.httg.viewmodel.state.ModelAuthStateViewModel
import com.ht.httg.widget.loadCallBack.ModelAuthRejectCallback
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 模特认证结果界面
 */
class ModelAuthStateActivity :
    BaseActivity<ModelAuthStateViewModel, ActivityModelAuthStateBinding>() {
    private lateinit var loadSir: LoadService<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_model_auth_state
    }

    override fun isContainBase() = true

    override fun initView(savedInstanceState: Bundle?) {
        // bindLoadService registers the root view with LoadSir, so the later show calls display
        // status pages in its place.
        loadSir = bindLoadService(mDatabind.root)
        // On the not-passed page, its text leads to what makes a photo fail.
        loadSir.setCallBack(ModelAuthRejectCallback::class.java) { _, view ->
            view.findViewById<View>(R.id.tv).setOnClickListener { startActivity(Intent(this, ModelAuthPicDescActivity::class.java)) }
        }
        intent.extras?.apply {
            getInt("MODEL_AUTH_CHECK_PAGE_FROM", 0)
            setToolbarTitle("模特认证")

            // lifecycleScope cancels this delayed check if the activity is destroyed first; a null
            // userInfo or any other status leaves loadSir as it was.
            lifecycleScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    mViewModel.userInfo.get()?.run {
                        when (mt_auth_status) {
                            "3" -> {
                                loadSir.showCheckReject()
                            }

                            "4" -> {
                                loadSir.showWaitCheck()
                            }

                            "9" -> {
                                loadSir.showWaitCheck()
                            }

                            "10" -> {
                                loadSir.showCheckReject()
                            }
                        }
                    }
                }
            }
        }
    }
}
