package com.ht.httg.bus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment transactions of FragmentSwitcher: one container, the current fragment shown and the
 * others hidden.
 */
object FragmentUtils {
    @JvmStatic
    fun add(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }

    // target goes into the container that holds current.
    @JvmStatic
    fun hideAndAdd(current: Fragment, target: Fragment) {
        current.parentFragmentManager.beginTransaction().hide(current).add(current.id, target)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun hideAndShow(current: Fragment, target: Fragment) {
        current.parentFragmentManager.beginTransaction().hide(current).show(target).commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }
}
