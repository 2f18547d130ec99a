// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served by any registry: the Application base
// that owns an app-wide ViewModelStore, so view models fetched through getAppViewModelProvider()
// live as long as the process.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()
    private var factory: ViewModelProvider.Factory? = null

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    /** One provider over the app's store: the same instance of a class for every caller. */
    fun getAppViewModelProvider(): ViewModelProvider {
        val f = factory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also { factory = it }
        return ViewModelProvider(this, f)
    }
}
