/*
 * Sorts auth channel rows into two view types for a provider-based multi adapter: auth_state "1",
 * "2" or "3" gives type 1, and anything else, null included, gives type 2.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ht.httg.bus.ThemeColor
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.AuthChannelResponse

class AuthChannelAdapter : BaseProviderMultiAdapter<AuthChannelResponse>() {
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    override fun getItemType(data: List<AuthChannelResponse>, position: Int): Int {
        return when (data[position].auth_state) {
            "1" -> 1
            "2" -> 1
            "3" -> 1
            else -> 2
        }
    }
}
