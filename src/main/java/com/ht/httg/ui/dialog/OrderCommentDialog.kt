/*
 * Shows a centered dialog where the user rates an order by picking tags from a flexbox list and
 * optionally typing text. initView registers the observers first and then requests the tag list,
 * whose result fills the adapter. Selection state lives in the adapter's selectedComments. The
 * click handler keeps at most one entry per tag value in it and refuses new ones past five. Submit
 * sends orderId, the selected ids joined with commas, and the text. A success result shows a
 * toast, runs the callback given to newInstance and dismisses, while a failure shows its error
 * message.
 */
package com.ht.httg.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogCommentBinding
import com.ht.httg.ext.findCommentByTag
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinCommentIds
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ui.adapter.CommentAdapter
import com.ht.httg.viewmodel.request.CommentDialogRequestViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import me.hgj.jetpackmvvm.ext.c.h

/**
 * Describe:订单评价
 */

class OrderCommentDialog : BaseDialogFragment<DialogCommentBinding>() {

    private val viewModel: CommentDialogRequestViewModel by viewModels()

    /**
     * One cap is shared by the input filter and the counter text, so the counter tops out at
     * 200/200.
     */
    private val maxLength = 200

    private val commentAdapter by lazy {
        CommentAdapter(arrayListOf())
    }

    /**
     * Set by newInstance and passed unchanged to submitComment on every submit.
     */
    var orderId: String? = null

    /**
     * Runs on each success result, before dismiss; when null, only the toast and dismiss happen.
     */
    private var successCallback: (() -> Unit)? = null

    companion object {
        /**
         * The fields are assigned directly after construction, so nothing is placed in the
         * fragment's arguments bundle.
         */
        fun newInstance(orderId: String, success: (() -> Unit)?): OrderCommentDialog {
            val dialog = OrderCommentDialog()
            dialog.orderId = orderId
            dialog.successCallback = success
            return dialog
        }
    }

    override fun initView() {
        observeViewModel()
        viewModel.requestCommentTags()

        // LengthFilter cuts typed or pasted input at maxLength, so the counter below never exceeds
        // the cap.
        mDatabind.etCommentContent.apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // The initial text matches an empty field, and afterTextChanged then rewrites it, e.g. 37
        // characters show as 37/200.
        mDatabind.tvCommentEditCount.text = "0/$maxLength"
        mDatabind.etCommentContent.addTextChangedListener(object : SimpleTextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDatabind.tvCommentEditCount.text = "${s.length}/$maxLength"
                }
            }
        })
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        mDatabind.rvCommentType.initRecyclerView(
            flexboxLayoutManager, commentAdapter, false
        )
        // Tapping a selected tag removes it. Tapping an unselected one either swaps out the
        // selected entry with the same tag value, or is refused when five are already selected.
        // The swap path skips the limit check because the count stays the same.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val comment = commentAdapter.getItem(position)
            if (commentAdapter.selectedComments?.contains(comment) == true) {
                commentAdapter.selectedComments?.remove(comment)
                commentAdapter.notifyItemChanged(position)
            } else {
                // A selected comment with the same tag is replaced by the new one
                val contain = commentAdapter.selectedComments.findCommentByTag(comment.tag)
                if (contain != null) {
                    commentAdapter.selectedComments?.remove(contain)
                    // The replaced entry's row is redrawn only when it is still present in the
                    // current data, since indexOf returns -1 otherwise.
                    val index = commentAdapter.data.indexOf(contain)
                    if (index >= 0 && commentAdapter.data.size > index) {
                        commentAdapter.notifyItemChanged(index)
                    }
                } else if ((commentAdapter.selectedComments?.size).unboxOrDefault() >= 5) {
                    showToast("最多选择5个标签进行评价")
                    return@setOnItemClickListener
                }
                commentAdapter.selectedComments?.add(comment)
                commentAdapter.notifyItemChanged(position)
            }
        }
        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }
        mDatabind.tvSubmit.setOnClickListener {
            val comment = mDatabind.etCommentContent.text.toString()
            // At least one tag is required, while the text may be empty.
            if (commentAdapter.selectedComments.isNullOrEmpty()) {
                showToast("至少选择一个标签评价")
            } else {
                viewModel.submitComment(
                    orderId, commentAdapter.selectedComments.joinCommentIds(","), comment
                )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        //让dialog占屏幕宽度的4/5
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = dialog?.window?.attributes
        // In integer arithmetic the division comes first, so a 1080 px screen gives 1080/5 = 216,
        // times 4 = 864 px.
        lp?.width = ScreenUtils.getScreenWidth() / 5 * 4
        lp?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun observeViewModel() {
        viewModel.commentTagsState.observe(this) {
            mDatabind.rvCommentType.h(!it.data.isNullOrEmpty())
            // A null tag list becomes an empty list, so the adapter is always given a list.
            commentAdapter.setNewInstance(it.data?.toMutableList() ?: arrayListOf())
        }
        viewModel.commentState.observe(this) {
            // Callback and dismiss happen only on success, so a failed submit leaves the dialog
            // open for another try.
            if (it.isSuccess) {
                showToast("评价成功")
                successCallback?.invoke()
                dismiss()
            } else showToast(it.errorMsg)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_comment
    }
}
