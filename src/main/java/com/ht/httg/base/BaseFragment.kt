package com.ht.httg.base

import androidx.databinding.ViewDataBinding
import com.ht.httg.ext.hideKeyboard
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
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
