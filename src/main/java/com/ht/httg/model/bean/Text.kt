/*
 * Pairs content with a title; the mutable isOpen defaults to false.
 */
package com.ht.httg.model.bean

data class Text(val content: String, val title: String, var isOpen: Boolean = false)
