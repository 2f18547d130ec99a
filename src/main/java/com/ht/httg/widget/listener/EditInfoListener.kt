package com.ht.httg.widget.listener

/**
 * Listener bound to an EditInfoLayout row.
 */
interface EditInfoListener : InputChangeListener
