/*
 * Carries one name, declared var so it can change after creation.
 */
package com.ht.httg.model.bean

data class WuliuNameCheckReq(
    var name: String
)
