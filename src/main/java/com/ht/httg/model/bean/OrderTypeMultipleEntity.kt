/*
 * Tags a payload with MENU or BUTTON so a multi-type list adapter can pick each row's layout.
 */
package com.ht.httg.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 类描述：订单多类型条目，itemType 为 MENU 或 BUTTON
 */
class OrderTypeMultipleEntity<T>(
    override val itemType: Int,
    val data: T
) : MultiItemEntity {

    companion object {
        const val MENU = 1
        const val BUTTON = 2
    }

}
