package com.ht.httg.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ht.httg.R
import com.ht.httg.databinding.BaseActivityLayoutBinding
import com.ht.httg.ext.initNormalStatusBar
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Subclasses return true from isContainBase to be placed inside the shared container with a title
 * bar. Otherwise the page layout becomes the whole content view.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    private lateinit var mBaseContainBinding: BaseActivityLayoutBinding

    /** The page's binding, under the other names pages use for mDatabind. */
    val binding: DB get() = mDatabind
    val dataBinding: DB get() = mDatabind
    val mBinding: DB get() = mDatabind
    fun binding(): DB = mDatabind

    /** The page's own view model (mViewModel), where pages call their request model viewModel. */
    val stateViewModel: VM get() = mViewModel
    fun stateViewModel(): VM = mViewModel

    /** The layout id: pages give it under any of these names. */
    open fun layoutId(): Int = getLayoutId()
    open fun getLayoutId(): Int = initContentView()
    open fun initContentView(): Int = n()

    override fun m(savedInstanceState: Bundle?) = initView(savedInstanceState)
    open fun initView(savedInstanceState: Bundle?) = setupActivity(savedInstanceState)
    open fun setupActivity(savedInstanceState: Bundle?) = initData(savedInstanceState)
    open fun initData(savedInstanceState: Bundle?) {}

    /** Observers first, then the first data load. */
    open fun createObserver() {}
    open fun initData() {}

    override fun k() {
        // mBaseContainBinding is only initialised in this branch. initTitle and showTitleBar throw
        // UninitializedPropertyAccessException when isContainBase is false.
        if (isContainBase()) {
            mBaseContainBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_layout)
            // The page layout is inflated into the shared container below the title bar
            t(
                DataBindingUtil.inflate(LayoutInflater.from(this), layoutId(), mBaseContainBinding.baseContainer, false)
            )
            // The page is inflated with attachToRoot false so it gets layout params from
            // baseContainer, then added here explicitly.
            mBaseContainBinding.baseContainer.addView(s().root)
            showTitleBar()
        } else {
            t(DataBindingUtil.setContentView(this, layoutId()))
        }
        // Runs in both layout modes, so the lifecycle owner is set however the page was built.
        s().setLifecycleOwner(this)
    }

    open fun isContainBase(): Boolean {
        return showToolbar() || isFeatureEnabled() || isDarkStatusBarText() || isImmersionBarEnabled()
    }

    // Pages ask for the title-bar container under these names too.
    open fun showToolbar(): Boolean = false
    open fun isFeatureEnabled(): Boolean = false
    open fun isDarkStatusBarText(): Boolean = false
    open fun isImmersionBarEnabled(): Boolean = false

    override fun f() {
        createObserver()
        initData()
    }

    override fun l() {
        initImmersionBar()
    }

    open fun initImmersionBar() {
        initNormalStatusBar()
    }

    override fun q(message: String) {
    }

    /** The loading state, under its plain name. */
    fun showLoading(message: String) = q(message)

    open fun goBack() {
        finish()
    }

    override fun h() {
    }

    /**
     * barBgColor is a color resource id, not a color value.
     */
    open fun initTitle(
        title: String, white: Boolean = false, @ColorRes barBgColor: Int = R.color.defaultBack
    ) {
        // The white flag drives the title bar's selected state.
        mBaseContainBinding.titleBar.isSelected = white
        mBaseContainBinding.titleBar.setBarBgColor(barBgColor)
        // The title is assigned only when it differs from the current one.
        if (title != mBaseContainBinding.titleBar.getTitle()) {
            mBaseContainBinding.titleBar.setTitle(title)
        }
    }

    /** The title helper under the other names pages call it by. */
    fun setTitleBar(title: String?, white: Boolean = false, @ColorRes barBgColor: Int = R.color.defaultBack) =
        initTitle(title.orEmpty(), white, barBgColor)
    fun initToolbar(title: String?) = initTitle(title.orEmpty())
    fun initTitleBar(title: String?) = initTitle(title.orEmpty())
    fun setToolbarTitle(title: String?) = initTitle(title.orEmpty())
    fun setupToolbar(title: String?) = initTitle(title.orEmpty())
    fun setupTitle(title: String?) = initTitle(title.orEmpty())
    fun initActionBar(title: String?) = initTitle(title.orEmpty())
    fun initTitleBarPlaceholder(title: String?) = initTitle(title.orEmpty())
    fun showTitleBar(title: String?) = initTitle(title.orEmpty())

    open fun showTitleBar() {
        mBaseContainBinding.titleBar.visibility = View.VISIBLE
        mBaseContainBinding.titleBar.setLeftImgOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The left image routes through goBack, so overriding goBack changes the title-bar
                // back action too.
                goBack()
            }
        })
    }
}
