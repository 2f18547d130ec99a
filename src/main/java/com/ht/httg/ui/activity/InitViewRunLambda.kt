/*
 * Holds the OrderActivity that order callbacks use to reach the page.
 */
package com.ht.httg.ui.activity

class InitViewRunLambda(val activity: OrderActivity) {
}
