/*
 * Pairs a fixed name with an isSelected flag that can change in place.
 */
package com.ht.httg.model.bean

data class WuliuNameTypeBean(
    val name: String,
    var isSelected: Boolean
)
