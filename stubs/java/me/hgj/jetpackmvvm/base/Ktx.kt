// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the application context, under the minified
// name a() its callers use. BaseApp.onCreate sets it.
package me.hgj.jetpackmvvm.base

import android.app.Application

internal lateinit var appContext: Application

/** The application context. */
fun a(): Application = appContext
