/*
 * Gives the listener package's InputChangeListener a name in this text package.
 */
package com.ht.httg.widget.text

typealias InputChangeListener = com.ht.httg.widget.listener.InputChangeListener
