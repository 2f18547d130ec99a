/*
 * A two-button text prompt shown as a dialog fragment. The companion's create stores the title,
 * content, button labels, listener, content gravity and selected flag in private fields, and
 * initView copies them into the bound views once the layout exists. An empty title or content
 * hides its view instead of showing a blank line. Either button reports to the listener and then
 * dismisses. The setters must run before the view is built, because initView reads each field only
 * once and later changes never reach the screen.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogTextTipTwoButtonBinding

//一般text提示框 两个按钮
class TextTipTwoButtonDialog :
    BaseDialogFragment<DialogTextTipTwoButtonBinding>(),
    View.OnClickListener {

    private var title: String? = null
    private var content: CharSequence? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    private var listener: Listener? = null
    /**
     * Applied only to the content text's gravity; the window itself is always centered in onStart.
     */
    private var gravity: Int = Gravity.CENTER
    private var contentSelected = false

    companion object Factory {

        /** The factory under the name callers use: TextTipTwoButtonDialog.factory.create(...). */
        val factory get() = this

        /**
         * None of these setters reads another field, so their order does not matter; callers that
         * omit the labels get the defaults 取消 and 确认.
         */
        fun create(
            title: String?,
            content: CharSequence?,
            listener: Listener?,
            contentSelected:Boolean = false,
            leftButtonText: String = "取消",
            rightButtonText: String = "确认",
            gravity: Int = Gravity.CENTER
        ): TextTipTwoButtonDialog {
            val dialog =
                TextTipTwoButtonDialog()
            dialog.setTitle(title)
            dialog.setContent(content)
            dialog.setContentSelected(contentSelected)
            dialog.setLeftButtonText(leftButtonText)
            dialog.setRightButtonText(rightButtonText)
            dialog.setListener(listener)
            dialog.setGravity(gravity)
            return dialog
        }
    }


    /**
     * Both methods have empty bodies, so an implementer overrides only the one it needs.
     */
    interface Listener {
        fun onConfirm(){}
        fun onCancel(){}
    }

    override fun layoutId(): Int {
        return R.layout.dialog_text_tip_two_button
    }

    override fun initView() {
        mDatabind.run {
            // Set before the content check, so the flag reaches tvContent even when that view is
            // then hidden.
            tvContent.isSelected = contentSelected
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = title
            }
            if (content.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = content
                // Gravity is applied only when there is content to show.
                tvContent.gravity = gravity
            }
            tvLeft.text = leftButtonText
            tvRight.text = rightButtonText
            tvLeft.setOnClickListener(this@TextTipTwoButtonDialog)
            tvRight.setOnClickListener(this@TextTipTwoButtonDialog)
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls to the empty branch, and the dialog stays open.
        when (v?.id) {
            R.id.tvRight -> {
                // The callback runs before dismiss is requested, and a null listener still lets
                // the button close the dialog.
                listener?.onConfirm()
                dismiss()
            }
            R.id.tvLeft -> {
                listener?.onCancel()
                dismiss()
            }
            else -> {
            }
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setContent(content: CharSequence?) {
        this.content = content
    }

    fun setLeftButtonText(leftButtonText: String?) {
        this.leftButtonText = leftButtonText
    }

    fun setRightButtonText(rightButtonText: String?) {
        this.rightButtonText = rightButtonText
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        dialog?.window?.setGravity(Gravity.CENTER)
        // Only taps outside the dialog are ignored; the back key can still cancel it without
        // calling the listener.
        dialog?.setCanceledOnTouchOutside(false)
        // The division happens before the multiplication, so the width is truncated first: 1080
        // gives 216 * 4 = 864, and 1081 also gives 864.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setContentSelected(contentSelected: Boolean) {
        this.contentSelected = contentSelected
    }
}
