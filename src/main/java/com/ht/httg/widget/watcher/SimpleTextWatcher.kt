/*
 * Gives the text package's SimpleTextWatcher a name in this watcher package.
 */
package com.ht.httg.widget.watcher

typealias SimpleTextWatcher = com.ht.httg.widget.text.SimpleTextWatcher
