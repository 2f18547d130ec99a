/*
 * Binds task category rows and marks a row as chosen when its id is in selectList. That one check
 * drives both the name's selected state and the select icon, so they always agree.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemNoticeTaskCateBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.NoticeTaskCateResponse
import me.hgj.jetpackmvvm.ext.c.h

/**
 * 描述：通告任务分类
 */
class NoticeTaskCateAdapter(layoutResId: Int, data: MutableList<NoticeTaskCateResponse>) : BaseQuickAdapter<NoticeTaskCateResponse, BaseDataBindingHolder<RvItemNoticeTaskCateBinding>>(layoutResId, data) {
    /**
     * lateinit, and only the secondary constructor assigns it. An adapter built through the
     * primary constructor would throw UninitializedPropertyAccessException on its first bind.
     */
    lateinit var selectList: MutableList<String>

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<NoticeTaskCateResponse>, selectCateIdList: MutableList<String>) : this(R.layout.rv_item_notice_task_cate, data) {
        // Keeps the caller's list object itself. Adds or removes made by the caller show up after
        // the rows are rebound.
        selectList = selectCateIdList
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemNoticeTaskCateBinding>, item: NoticeTaskCateResponse) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            //名称颜色变化
            dataBinding.tvCateName.isSelected= selectList.contains(item.id)
            //名称
            dataBinding.tvCateName.text=item.cate_name
            //选择图标
            dataBinding.ivSelect.h(selectList.contains(item.id))
        }
    }

}
