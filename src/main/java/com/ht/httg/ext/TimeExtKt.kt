/*
 * Runs a once-per-second countdown in the activity's lifecycleScope, so it is cancelled when the
 * activity is destroyed; start runs before the first tick, then next for each value, then finish.
 */
package com.ht.httg.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun FragmentActivity.timeCountDown(
    time: Int,
    start: (CoroutineScope) -> Unit,
    finish: () -> Unit,
    next: (Int) -> Unit
) {
    lifecycleScope.launch {
        flow {
            for (i in time downTo 0) {
                // The delay comes before each emit, so time=3 emits 3, 2, 1, 0 over four seconds,
                // with no immediate first tick.
                delay(1000)
                emit(i)
            }
        }.onStart {
            start(this@launch)
        }.onCompletion {
            // This runs on normal end, cancellation or error, so finish also fires when the
            // activity is destroyed.
            finish()
        }.catch {
            // errors during the countdown are ignored
        }.collect {
            next(it)
        }
    }
}
