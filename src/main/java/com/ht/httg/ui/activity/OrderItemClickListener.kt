/*
 * Opens the detail page for a tapped order row. The position indexes the adapter's data list, and
 * that order's id goes to startOrderDetailOf.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.ui.adapter.OrderNormalAdapter

class OrderItemClickListener(private val orderAdapter: OrderNormalAdapter, private val activity: OrderActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the captured orderAdapter, not from the adapter parameter.
        val response = orderAdapter.data[position]
        activity.startOrderDetailOf(response.order_id)
    }
}
