/*
 * Repeats the given layout once per item, by default items from createIndexList; convert binds
 * nothing, so all rows look identical.
 */
package com.ht.httg.ui.adapter.skeleton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.ext.createIndexList

class SkeletonAdapter(
    layoutResId: Int,
    data: MutableList<Any> = createIndexList().toMutableList()
) :
    BaseQuickAdapter<Any, BaseDataBindingHolder<*>>(layoutResId, data) {
    override fun convert(holder: BaseDataBindingHolder<*>, item: Any) {
    }
}
