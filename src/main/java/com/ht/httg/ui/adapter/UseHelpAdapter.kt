/*
 * Shows question and answer pairs where tapping a question toggles its answer. The open state is
 * kept in each Text item's isOpen flag, so it survives view recycling. The click flips the flag
 * and rebinds that row, and convert then applies the flag to the answer view and to the status
 * icon's selected state.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemQuestionBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.Text
import me.hgj.jetpackmvvm.ext.c.b

class UseHelpAdapter : BaseQuickAdapter<Text, BaseDataBindingHolder<RvItemQuestionBinding>> {

    constructor(layoutResId: Int, data: MutableList<Text>)
            : super(layoutResId, data) {
        setAdapterAnimation(ThemeColor.getMode())
    }

    constructor(data: MutableList<Text>)
            : this(R.layout.rv_item_question, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemQuestionBinding>, item: Text) {
        val mBinding: RvItemQuestionBinding? = holder.dataBinding
        mBinding?.run {
            tvQuestion.text = item.title
            // Turns each literal backslash-n pair in the content into a real line break.
            tvAnswer.text = item.content.replace("\\n", "\n")
            b.h(tvAnswer, item.isOpen)
            ivStatus.isSelected = item.isOpen
            llQuestion.setOnClickListener {
                item.isOpen = !item.isOpen
                // layoutPosition is read when the click happens, not when the row is bound.
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }
}
