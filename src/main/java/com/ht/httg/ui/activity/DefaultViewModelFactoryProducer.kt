/*
 * Returns the activity's defaultViewModelProviderFactory, read each time it is invoked rather than
 * captured when the producer is built.
 */
package com.ht.httg.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
