/*
 * A bottom-anchored editor whose confirm button sends the typed text to a request view model
 * instead of returning it directly. The title picks whether the autograph check or the nickname
 * check runs. Observers registered in initView handle both results. On success they pass the
 * field's text to the listener and dismiss; on failure they show the error and clear the field.
 * The counter under the field tracks the length against maxLength.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogEditTextBinding
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.EditUserInfoDialogRequestViewModel
import com.ht.httg.widget.text.SimpleTextWatcher

class EditTextDialog : BaseDialogFragment<DialogEditTextBinding>() {
    var title: String? = null
    var hint: String? = null
    var content: String? = null
    var maxLength: Int = 20
    var listener: OnEditFinishListener? = null

    /**
     * viewModels() scopes the view model to this fragment, so its results outlive configuration
     * changes only while the fragment does.
     */
    private val requestViewModel: EditUserInfoDialogRequestViewModel by viewModels()

    interface OnEditFinishListener {
        fun onEditFinish(content: String)
    }

    private fun observeViewModel() {
        // The observers are attached with the fragment as lifecycle owner, before any click can
        // start a check.
        requestViewModel.nickNameResult.observe(this) { result ->
            if (result.isSuccess) {
                // The text is read when the result arrives, not captured when the check was sent.
                listener?.onEditFinish(mDatabind.etContent.text.toString())
                dismiss()
            } else {
                showToast(result.getErrorMsg())
                // Clearing the field also resets the counter to "0/maxLength" through the watcher.
                mDatabind.etContent.setText("")
            }
        }
        requestViewModel.autographResult.observe(this) { result ->
            if (result.isSuccess) {
                listener?.onEditFinish(mDatabind.etContent.text.toString())
                dismiss()
            } else {
                showToast(result.getErrorMsg())
                mDatabind.etContent.setText("")
            }
        }

    }


    override fun initView() {
        observeViewModel()
        mDatabind.tvEditTitle.text = title
        mDatabind.etContent.hint = hint
        content?.let { mDatabind.etContent.setText(it) }
        mDatabind.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // The counter is taken from the preset content, so a null preset shows "0/20" by default.
        mDatabind.tvEditCount.text = "${content?.length ?: 0}/$maxLength"
        mDatabind.etContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDatabind.tvEditCount.text = "${it.length}/$maxLength"
                }
            }
        })

        mDatabind.confirmView.setOnClickListener {
            // the title tells which field is being edited
            if (title?.contains("个人简历") == true) {
                // Any title without that phrase, including a null title, falls through to the
                // nickname check.
                requestViewModel.checkAutograph(mDatabind.etContent.text.toString())
            } else {
                requestViewModel.checkNickName(mDatabind.etContent.text.toString())
            }
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With the window's default padding removed, the MATCH_PARENT width below reaches both
        // screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        // The window animation style is applied to the dialog's show and hide.
        params?.windowAnimations = R.style.BottomDialogAnimation
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun layoutId(): Int =R.layout.dialog_edit_text

    companion object {
        /**
         * Copies the arguments into the properties read by initView. The caller still has to show
         * the returned dialog.
         */
        fun newInstance(
            title: String?,
            hint: String?,
            content: String?,
            maxLength: Int,
            onEditFinishListener: OnEditFinishListener
        ): EditTextDialog {
            val dialog = EditTextDialog().apply {
                this.title = title
                this.hint = hint
                this.content = content
                this.maxLength = maxLength
                this.listener = onEditFinishListener
            }

            return dialog
        }
    }
}
