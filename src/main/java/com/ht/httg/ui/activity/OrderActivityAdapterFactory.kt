/*
 * Builds a new OrderNormalAdapter backed by an empty ArrayList on every call.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ui.adapter.OrderNormalAdapter

object OrderActivityAdapterFactory : () -> OrderNormalAdapter {
    override fun invoke(): OrderNormalAdapter {
        return OrderNormalAdapter(ArrayList())
    }
}
