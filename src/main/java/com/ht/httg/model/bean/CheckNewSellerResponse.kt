/*
 * Holds one tips string, declared non-null unlike most fields here.
 */
package com.ht.httg.model.bean

data class CheckNewSellerResponse(
    val tips :String
)
