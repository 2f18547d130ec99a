/*
 * Gives the text package's SimpleTextWatcher a second name in this listener package.
 */
package com.ht.httg.widget.listener

typealias SimpleTextWatcher = com.ht.httg.widget.text.SimpleTextWatcher
