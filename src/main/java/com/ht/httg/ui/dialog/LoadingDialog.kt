/*
 * Progress dialog whose initData copies message into the text view. A null message leaves the text
 * empty.
 */
package com.ht.httg.ui.dialog

import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogCustomProgressViewBinding

class LoadingDialog : BaseDialogFragment<DialogCustomProgressViewBinding>() {

    private var message: String? = null

    override fun initData() {
        mDatabind.tvMessage.text = message
    }

    override fun layoutId(): Int = R.layout.dialog_custom_progress_view

}
