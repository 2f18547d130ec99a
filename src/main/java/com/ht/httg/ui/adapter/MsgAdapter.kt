/*
 * A message list with several row types that hands each row to one of three item providers, chosen
 * by the entity's itemType. Providers are registered only in the data constructor; the no-argument
 * constructor registers none.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ht.httg.bus.ThemeColor
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.MsgMultipleEntity
import com.ht.httg.ui.adapter.provider.MsgContentWithTimeDetailProvider
import com.ht.httg.ui.adapter.provider.MsgContentWithTimeProvider
import com.ht.httg.ui.adapter.provider.MsgTimeProvider

class MsgAdapter() : BaseProviderMultiAdapter<MsgMultipleEntity>() {
    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<MsgMultipleEntity>) : this() {
        addItemProvider(MsgContentWithTimeDetailProvider())
        addItemProvider(MsgContentWithTimeProvider())
        addItemProvider(MsgTimeProvider())
        setNewInstance(data)
    }

    /**
     * Returns the entity's own itemType, which must equal the type of one of the registered
     * providers.
     */
    override fun getItemType(data: List<MsgMultipleEntity>, position: Int): Int {
        return data[position].itemType
    }
}
