/*
 * Hosts the model certification steps in a single container. initView creates a FragmentSwitcher
 * on that container and adds the real-name step under index 1. A LiveDataBus event on
 * "LIVEDATA_MODEL_AUTH_INFO_PAGE" sets editing and switches to the write-info fragment under index
 * 2. The observer uses tabManager, which is lateinit and is assigned only in initView.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityModelAuthInfoBinding
import com.ht.httg.suport.FragmentSwitcher
import com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment
import com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment
import com.ht.httg.viewmodel.state.ModelAuthINfoViewModel

/**
 * 模特认证，填写基本信息页面
 */
class ModelAuthInfoActivity : BaseActivity<ModelAuthINfoViewModel, ActivityModelAuthInfoBinding>() {
    private lateinit var tabManager: FragmentSwitcher
    private val realNameTabIndex = 1
    private val writeInfoTabIndex = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_model_auth_info
    }

    override fun initData() {
        // 监听从实名认证步骤进入到填写个人信息界面的消息
        LiveDataBus.get().with("LIVEDATA_MODEL_AUTH_INFO_PAGE")
            .observe(this) {
                mViewModel.editing.set(true)
                tabManager.switchTo(
                    ModelAuthWriteInfoFragment::class.java,
                    writeInfoTabIndex
                )
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle("模特认证")
        // The layout's click handlers are bound to the view model itself rather than to a separate
        // click class.
        mDatabind.click = mViewModel

        tabManager =
            FragmentSwitcher(supportFragmentManager, R.id.frame_layout_container_main)
        val realNameAuthFragment = ModelAuthRealNameAuthFragment()
        tabManager.add(realNameAuthFragment, realNameTabIndex)
    }

    override fun isContainBase() = true
}
