// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): navigation helpers.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

private var lastNavTime = 0L

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** Navigates to resId unless another navigation happened within interval ms (double taps). */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    if (now >= lastNavTime + interval) {
        lastNavTime = now
        navigate(resId, bundle)
    }
}
