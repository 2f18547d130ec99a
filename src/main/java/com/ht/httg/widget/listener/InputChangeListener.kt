package com.ht.httg.widget.listener

/**
 * Told the committed text of an input row when editing ends.
 */
interface InputChangeListener {
    fun onInputChanged(text: String?)
}
