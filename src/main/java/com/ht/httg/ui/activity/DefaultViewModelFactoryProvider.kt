/*
 * Supplies the wrapped activity's default ViewModelProvider.Factory, read from the activity on
 * each call rather than captured up front.
 */
package com.ht.httg.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
