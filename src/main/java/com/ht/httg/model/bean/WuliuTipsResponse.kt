/*
 * Holds two non-null Strings, tips and notice, with no further logic.
 */
package com.ht.httg.model.bean

data class WuliuTipsResponse(
    val tips: String,
    val notice: String
)
