/*
 * A tip banner dialog. create stores the title and content, and initView writes them into two text
 * views. onStart places the window at the top of the screen, gives it a drawable background, sets
 * it to four fifths of the screen width, and removes the dimming behind it.
 */
package com.ht.httg.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogTopTipLayoutBinding

class TopTipDialog :
    BaseDialogFragment<DialogTopTipLayoutBinding>() {

    companion object {
        fun create(
            title: String,
            content: String
        ): TopTipDialog {
            val dialog =
                TopTipDialog()
            dialog.title = title
            dialog.content = content
            return dialog
        }
    }

    private var title = ""
    private var content = ""

    override fun layoutId(): Int {
        return R.layout.dialog_top_tip_layout
    }

    override fun initView() {
        mDatabind.run {
            tvTitle.text = title
            tvContent.text =content
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_title_tip_bg)
        dialog?.run {
            window?.apply {
                decorView.setPadding(0,0,0,0)
                // Without this flag, the screen content under the banner stays at full brightness.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val attributes = this.attributes
                attributes.apply {
                    gravity=Gravity.TOP
                    windowAnimations = R.style.BottomSheetAnim
                    // The division is truncated before the multiplication, so a 1080-pixel screen
                    // gives 864.
                    width = ScreenUtils.getScreenWidth()/5*4
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Assigning the attributes back to the window is what applies the changed gravity,
                // animation and size.
                this.attributes = attributes
            }
        }
    }
}
