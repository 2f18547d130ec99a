package com.ht.httg

import com.ht.httg.event.AppViewModel
import com.ht.httg.event.EventViewModel

/**
 * 提供各Acticity、Fragment共享一个AppViewModel实例，无需再手动重新创建AppViewModel
 */
private val appViewModelLazy :Lazy<AppViewModel> = lazy{
    // Runs on first access and then caches the value. Reading before HttgApp.onCreate throws, and
    // the next access tries again.
    HttgApp.getAppViewModel()
}
val appViewModel: AppViewModel
    get() = appViewModelLazy.value

/**
 * 提供各Acticity、Fragment共享一个EventViewModel实例，无需再手动重新创建EventViewModel
 */

private val eventViewModelLazy :Lazy<EventViewModel> = lazy{
    HttgApp.getEventViewModel()
}
val eventViewModel: EventViewModel
    get() = eventViewModelLazy.value

// Screens also reach it as getEventViewModel(); the JVM name keeps clear of the val's getter.
@JvmName("eventViewModelOf")
fun getEventViewModel(): EventViewModel = eventViewModel
