/*
 * Gives dialogs a data-bound layout whose binding is created in onCreateView, with this fragment
 * as its lifecycle owner. Once the view exists, initView runs and then initData. show refuses to
 * open when the manager's state is saved, when the tag matches the first fragment the manager
 * holds, when the tag is "LoginTipDialog" and other fragments are present, or when a visible
 * fragment already carries that tag.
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
import com.blankj.utilcode.util.LogUtils

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    lateinit var mDatabind: DB
    val binding: DB get() = mDatabind
    val dataBinding: DB get() = mDatabind

    protected open fun canShow(manager: FragmentManager): Boolean {
        // After state is saved, the commit inside DialogFragment.show would throw
        // IllegalStateException, so the dialog is not shown at all.
        if (manager.isStateSaved) {
            return false;
        }
        return true;
    }

    fun showDialog(manager: FragmentManager) {
        // The class's simple name becomes the tag, so a second showDialog for the same class finds
        // the first one by tag.
        show(manager, this.javaClass.simpleName);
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
    open fun initView() {}

    open fun initData() {}


    override fun show(manager: FragmentManager, tag: String?) {
        LogUtils.e("======1:$tag")
        if (!canShow(manager)) {
            return
        }
        var l = manager.fragments
        LogUtils.e("======2:${l.size}")
        // The check only applies when the manager holds two or more fragments. With [list, x],
        // where list has the tag "List", showing with tag "List" returns early.
        if (l.size > 1) {
            LogUtils.e("======3:${l[0].tag}")
            if (tag == l[0].tag || tag == "LoginTipDialog") {
                return
            }
        }
        var dialog = manager.findFragmentByTag(tag)
        // Only a visible fragment with the same tag blocks the show; a hidden one does not.
        if (dialog != null && dialog.isVisible) {
            return
        }
        super.show(manager, tag)
    }
}
