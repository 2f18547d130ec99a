/*
 * Function object that returns the given activity's ViewModelStore, so view models resolved
 * through it share that activity's scope.
 */
package com.ht.httg.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderActivityStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
