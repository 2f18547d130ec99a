/*
 * Gives dialogs a data-bound layout together with a view model that belongs to the dialog itself.
 * The binding is inflated in onCreateView. In onViewCreated the view model is created first, then
 * initView and initData run, so both can use viewModel. show only refuses when the manager's state
 * is saved, and it does no tag or duplicate check.
 */
package com.ht.httg.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

abstract class BaseVMDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    lateinit var mDatabind: DB
    lateinit var mViewModel: VM
    val binding: DB get() = mDatabind
    val dataBinding: DB get() = mDatabind
    val viewModel: VM get() = mViewModel

    private fun createViewModel(): VM {
        // The provider is keyed to this fragment, so the view model lives as long as the dialog.
        // Its class is whatever getVmClazz finds for this subclass.
        return ViewModelProvider(this).get(getVmClazz(this))
    }
    protected open fun canShow(manager: FragmentManager): Boolean {
        if (manager.isStateSaved) {
            return false;
        }
        return true;
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is created before initView, because reading viewModel before this line would throw
        // for an uninitialized lateinit.
        mViewModel = createViewModel()
        initView()
        initData()
    }

    /**
     * 布局文件id
     */
    abstract fun layoutId(): Int

    /**
     * 绑定控件
     */
    abstract fun initView()

    open fun initData(){}
    override fun show(manager: FragmentManager, tag: String?) {
        // A saved state would make the show commit throw, so the dialog is skipped instead.
        if (!canShow(manager)) {
            return
        }
        super.show(manager, tag)
    }
}
