// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): a LiveData for one-off events. An observer gets
// only the values set after it subscribed, never a value left over from before.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val subscribedAt = version
        super.observe(owner, Observer<T> { if (version > subscribedAt) observer.onChanged(it) })
    }

    /** Observes while the activity is started. */
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)

    /** Observes while the fragment's view is started. */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observe(fragment.viewLifecycleOwner, observer)
}
