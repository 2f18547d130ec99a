/*
 * A NavHostFragment whose fragment navigator adds each new destination on top of the current one
 * and only hides the old one, so pages underneath keep their views and state. It writes the same
 * back stack count that FragmentNavigator's own pop logic reads.
 */
package com.ht.httg.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * MainActivity 的导航宿主：打开新页面时只隐藏当前页面，返回时再显示，
 * 首页（MainFragment）各标签页的视图只建一次（OrderFragment 等页面的适配器随页面保留）
 */
class NavHostFragmentHideShow : NavHostFragment() {

    /**
     * Replaces the default fragment navigator for this host's child fragments, with the host's id
     * as the container.
     */
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        HideShowNavigator(requireContext(), childFragmentManager, id)

    @Navigator.Name("fragment")
    class HideShowNavigator(
        private val context: Context,
        private val manager: FragmentManager,
        private val containerId: Int
    ) : FragmentNavigator(context, manager, containerId) {

        override fun navigate(
            destination: Destination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Navigator.Extras?
        ): NavDestination? {
            // Committing after state is saved would throw, so the navigation is dropped and null
            // is returned.
            if (manager.isStateSaved) return null
            // FragmentNavigator 自己的返回栈：popBackStack 按其中的条数弹出同名的事务
            @Suppress("UNCHECKED_CAST")
            val backStack = FragmentNavigator::class.java.getDeclaredField("mBackStack")
                .apply { isAccessible = true }.get(this) as java.util.ArrayDeque<Int>
            // navOptions and navigatorExtras are not read here, so no transition animations or
            // shared elements apply.
            val fragment = instantiateFragment(context, manager, destination.className, args)
            fragment.arguments = args
            val transaction = manager.beginTransaction()
            // The current page is hidden, not removed, so its view stays alive until it is popped.
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            transaction.add(containerId, fragment).setPrimaryNavigationFragment(fragment)
            // The first destination is the root and goes on no fragment back stack; later ones are
            // named from the entry count and the destination id, so one entry plus destination id
            // 7 gives "2-7".
            if (backStack.isNotEmpty()) transaction.addToBackStack("${backStack.size + 1}-${destination.id}")
            transaction.setReorderingAllowed(true).commit()
            // Added after the name is built, so the name uses the count from before this page.
            backStack.add(destination.id)
            return destination
        }
    }
}
