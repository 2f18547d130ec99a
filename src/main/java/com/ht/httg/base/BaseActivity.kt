package com.ht.httg.base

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
        return false
    }

    override fun f() {
    }

    override fun l() {
        initNormalStatusBar(this)
    }

    override fun q(message: String) {
    }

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
        if (title != mBaseContainBinding.titleBar.title) {
            mBaseContainBinding.titleBar.title = title
        }
    }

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
