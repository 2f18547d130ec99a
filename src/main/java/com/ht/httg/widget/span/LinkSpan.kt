/*
 * Lets this span package use the text package's LinkSpan without an import.
 */
package com.ht.httg.widget.span

typealias LinkSpan = com.ht.httg.widget.text.LinkSpan
