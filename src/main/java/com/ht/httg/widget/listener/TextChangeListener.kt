package com.ht.httg.widget.listener

import com.ht.httg.widget.text.SimpleTextWatcher

/**
 * Text watcher bound to an input field.
 */
interface TextChangeListener : SimpleTextWatcher
