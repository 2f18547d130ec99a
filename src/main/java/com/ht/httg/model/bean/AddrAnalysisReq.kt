/*
 * Wraps a single address string in a data class with value equality.
 */
package com.ht.httg.model.bean

data class AddrAnalysisReq(
    val address: String
)
