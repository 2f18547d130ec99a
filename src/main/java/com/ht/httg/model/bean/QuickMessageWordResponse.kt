/*
 * Pairs a mutable list of keywords with a single tips string.
 */
package com.ht.httg.model.bean

data class QuickMessageWordResponse(val keywords: MutableList<String>,val tips:String)
