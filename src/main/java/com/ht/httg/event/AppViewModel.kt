/*
 * Holds app-wide user state: the login info as an ObservableField for data binding, plus the
 * logged-in user and the order menu as UnPeekLiveData. The login info and the user are seeded from
 * PrefStore when the view model is built. Reads of the login info go to an in-memory cache first
 * and fall back to PrefStore while the cache is null.
 */
package com.ht.httg.event

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ht.httg.bus.PrefStore
import com.ht.httg.bus.ThemeColor
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.model.bean.OrderMenuResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    //缓存的用户信息
    private var cachedLoginInfo : LoginInfoResponse? = null

    val loginInfo = object: ObservableField<LoginInfoResponse>(cachedLoginInfo) {
        override fun get(): LoginInfoResponse? {
            // After set(null), get falls back to PrefStore.loginInfo, so the field does not read
            // null while PrefStore still holds a value.
            if(cachedLoginInfo != null) {
                return cachedLoginInfo
            }
            return PrefStore.loginInfo
        }

        // Only the cache changes here; PrefStore is not written.
        override fun set(newValue: LoginInfoResponse?) {
            cachedLoginInfo = newValue
            notifyChange()
        }
    }

    val userInfo = UserInfoLiveData()
    val userLiveData get() = userInfo
    val orderMenuInfo = UnPeekLiveData.Builder<OrderMenuResponse>().let {
        it.setAllowNullValue(true)
        it.create()
    }


    private val eventCount = EventLiveData<Int>()

    /**
     * Runs after userInfo is built, because properties and init blocks run in declaration order.
     */
    init {
        cachedLoginInfo = PrefStore.loginInfo
        userInfo.value = PrefStore.user
        eventCount.value = ThemeColor.getMode()
    }

}

/**
 * The logged-in user; null after logout. Screens observe it under these names.
 */
class UserInfoLiveData : UnPeekLiveData<UserInfoResponse>() {
    init {
        isAllowNullValue = true
    }

    fun observeInActivity(owner: LifecycleOwner, observer: Observer<in UserInfoResponse?>) = observe(owner, observer)

    /**
     * The fragment itself is the LifecycleOwner, so the observer follows the fragment's lifecycle
     * rather than its view's.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in UserInfoResponse?>) = observe(fragment, observer)
}
