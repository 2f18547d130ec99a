/*
 * Null-safe emptiness checks for strings and lists, plus helpers that run an action only when
 * PrefStore reports a login and otherwise redirect to the login screen.
 */
package com.ht.httg.ext

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import com.ht.httg.R
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.LoginActivity
import me.hgj.jetpackmvvm.ext.navigateAction

fun String?.isNotEmptyNorZero(): Boolean {
    // Only null, empty and exactly "0" give false, so "00" or " " give true.
    return !this.isNullOrEmpty() && this != "0"
}

fun List<Any>?.isEmptyOrNull(): Boolean {
    return this == null || this.isEmpty()
}

fun String?.isEmptyOrZero(): Boolean {
    return !isNotEmptyNorZero()
}

fun Context.jumpByLogin(action: (Context) -> Unit) {
    // When logged out, the action is dropped rather than queued, and LoginActivity starts instead.
    if (PrefStore.instance.isLoggedIn()) action(this)
    else startActivity(Intent(this, LoginActivity::class.java))
}

fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (PrefStore.instance.isLoggedIn()) action(this)
    else navigateAction(R.id.action_mainFragment_to_loginFragment)
}

fun Context.jumpByLoginContext(action: (Context) -> Unit) = jumpByLogin(action)

fun NavController.jumpByLoginNav(action: (NavController) -> Unit) = jumpByLogin(action)
