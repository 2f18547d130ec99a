/*
 * Returns the activity's viewModelStore, looked up each time it is invoked rather than stored when
 * the producer is built.
 */
package com.ht.httg.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
