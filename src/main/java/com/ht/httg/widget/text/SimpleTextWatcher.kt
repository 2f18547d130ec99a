package com.ht.httg.widget.text

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty defaults, so implementations override only the callbacks they need
 * (usually afterTextChanged).
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
