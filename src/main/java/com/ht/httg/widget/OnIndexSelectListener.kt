package com.ht.httg.widget

/**
 * Told the index of the option the user selected.
 */
interface OnIndexSelectListener : IndexCallback
