package com.ht.httg.widget

/**
 * Listener bound to a SingleChooseItemLayout; told the chosen index.
 */
interface ChooseListener : IndexCallback
