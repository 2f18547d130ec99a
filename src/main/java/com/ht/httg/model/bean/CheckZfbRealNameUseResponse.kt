/*
 * Carries only a non-null integer status field, with no other data.
 */
package com.ht.httg.model.bean

data class CheckZfbRealNameUseResponse(

    val status:Int
)
