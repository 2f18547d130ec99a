package com.ht.httg.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ht.httg.ext.hideKeyboard
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /** The fragment's binding, under the other names pages use for mDatabind. */
    val binding: DB get() = mDatabind
    val dataBinding: DB get() = mDatabind
    val stateViewModel: VM get() = mViewModel

    /** Hooks under the names some pages use: views, then observers, then the first load. */
    override fun initView(savedInstanceState: Bundle?) = setupView(savedInstanceState)
    open fun setupView(savedInstanceState: Bundle?) = initData(savedInstanceState)
    open fun initData(savedInstanceState: Bundle?) {}
    override fun createObserver() = initView()
    open fun initView() {}
    override fun initData() = initClick()
    open fun initClick() {}

    override fun o(): Long {
        return 300L;
    }

    override fun i() {
    }

    override fun l() {
    }

    override fun n() {
    }

    override fun r(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onPause() {
        super.onPause();
        // Hides the keyboard on every pause so it does not stay open after leaving the page.
        hideKeyboard(activity);
    }

}
