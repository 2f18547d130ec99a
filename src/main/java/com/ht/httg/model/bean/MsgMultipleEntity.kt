/*
 * Wraps an IMMessage as a MultiItemEntity, so a multi-type list adapter picks its layout from
 * itemType.
 */
package com.ht.httg.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage

data class MsgMultipleEntity(
    override var itemType: Int = 0,
    var data: IMMessage,
    var isGray: Boolean = false
) : MultiItemEntity
