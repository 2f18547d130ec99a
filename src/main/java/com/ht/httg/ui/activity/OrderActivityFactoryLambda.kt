/*
 * Function object that returns the given activity's default ViewModelProvider.Factory, read fresh
 * on each call.
 */
package com.ht.httg.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderActivityFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
