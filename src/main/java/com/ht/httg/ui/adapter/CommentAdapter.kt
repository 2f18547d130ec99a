/*
 * Shows comment tags as chips and highlights those present in selectedComments. Outside code
 * cannot replace the list reference, but it can add or remove entries. Rows only show such changes
 * once they are rebound.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemCommentBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.Comment

class CommentAdapter(layoutResId: Int, data: MutableList<Comment>) :
    BaseQuickAdapter<Comment, BaseDataBindingHolder<RvItemCommentBinding>>(
        layoutResId,
        data
    ) {
    var selectedComments: MutableList<Comment> = mutableListOf()
        private set

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemCommentBinding>, item: Comment) {
        holder.dataBinding?.apply {
            // Falls back to comment_value with num in brackets when name is null or empty. For
            // example, value "A" with num 3 gives "A(3)".
            tv?.text = if (item.name.isNullOrEmpty()) {
                "${item.comment_value}(${item.num})"
            } else {
                item.name
            }
        }
        holder.dataBinding?.apply {
            // Membership uses the list's contains, which relies on Comment's equals.
            tv?.isSelected = selectedComments.contains(item)
        }
    }

    constructor(data: MutableList<Comment>) : this(R.layout.rv_item_comment, data)
}
