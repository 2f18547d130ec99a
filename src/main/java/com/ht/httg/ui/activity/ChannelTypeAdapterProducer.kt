/*
 * Each invocation returns a new MultiChooseTextItemAdapter backed by an empty mutable list, never
 * a shared instance.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ui.adapter.MultiChooseTextItemAdapter

internal object ChannelTypeAdapterProducer : () -> MultiChooseTextItemAdapter {
    override fun invoke(): MultiChooseTextItemAdapter {
        return MultiChooseTextItemAdapter(mutableListOf())
    }

}
