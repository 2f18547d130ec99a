/*
 * Shows a small fixed-size popup offering two text choices, passes the chosen text to the callback
 * and then closes. The layout is inflated once at construction, and data binding routes its clicks
 * to the inner handler, which is the only place a choice is reported.
 */
package com.ht.httg.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.databinding.PopChooseItemWhiteBgBinding

class ItemChoicePopup(private val context: Context, val item1: String, val item2: String, val block: (String) -> Unit) : PopupWindow() {
    private val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {
        setupContent()
    }

    private fun setupContent() {
        val binding = DataBindingUtil.inflate<PopChooseItemWhiteBgBinding>(inflater, R.layout.pop_choose_item_white_bg, null, false)
        binding.click = ItemChoiceHandler()
        binding.item1.text = item1
        binding.item2.text = item2

        contentView = binding.root
        // Sizes are given in dp and converted to pixels, so both choices must fit within 112 by
        // 108 dp.
        width = ConvertUtils.dp2px(112f)
        height = ConvertUtils.dp2px(108f)
        isFocusable = true
        isOutsideTouchable = true
    }

    inner class ItemChoiceHandler {
        fun selectFirst() {
            // The callback runs before dismiss, so it is called while the popup is still showing.
            block.invoke(item1)
            dismiss()
        }

        fun selectSecond() {
            block.invoke(item2)
            dismiss()
        }
    }
}
