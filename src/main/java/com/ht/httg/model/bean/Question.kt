/*
 * Holds one question string paired with its answer string.
 */
package com.ht.httg.model.bean

data class Question(val answer: String, val question: String)
