/*
 * Lists question-and-answer rows in which only the row whose layout position equals
 * selectedPosition has its arrow selected and its answer views passed to b.g; every other row goes
 * through b.d.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderDescQuestionBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.Question
import me.hgj.jetpackmvvm.ext.c.b

/**
 * 订单详情常见问题
 */
class OrderDescQuestionAdapter(layoutResId: Int, data: MutableList<Question>) :
    BaseQuickAdapter<Question, BaseDataBindingHolder<RvItemOrderDescQuestionBinding>>(
        layoutResId,
        data
    ) {
    /**
     * Defaults to 0, so the first row starts in the selected branch. Assigning it does not rebind
     * anything by itself; convert runs again only when the adapter is notified.
     */
    var selectedPosition = 0

    constructor(data: MutableList<Question>) : this(R.layout.rv_item_order_desc_question, data)

    init {
        //设置加载动画
        setAdapterAnimation(this, ThemeColor.instance.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemOrderDescQuestionBinding>, item: Question) {
        holder.dataBinding?.run {
            // Both branches set the arrow and both answer views, so a reused holder keeps nothing
            // from its previous row.
            if (selectedPosition == holder.layoutPosition) {
                ivArrow.isSelected = true
                b.g(tvA)
                b.g(ivA)
            } else {
                ivArrow.isSelected = false
                b.d(tvA)
                b.d(ivA)
            }
            // The answer text is set even when the row is not selected.
            tvQ.text = item.question
            tvA.text = item.answer
        }
    }

}
