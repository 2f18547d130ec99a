package com.ht.httg

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ht.httg.bus.PrefStore
import com.ht.httg.network.ApiConfig
import com.ht.httg.server.ApiServer
import com.ht.httg.ui.activity.BuyerShowVideoLookActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * One API server stand-in per test JVM (per Robolectric sandbox), started on a free port; the
 * app's base URL points at it before the network layer is first used.
 */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer.start(0).also { ApiConfig.baseUrl = it.url() }
    }

    /** Call before each test, so the server runs before the app's first request. */
    fun start(): ApiServer = server

    /** Runs the main looper until the LiveData gets a value (the request has come back). */
    fun <T> await(live: LiveData<T>, millis: Long = 30_000): T {
        val end = System.currentTimeMillis() + millis
        while (live.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("no answer within $millis ms", live.value)
        return live.value!!
    }

    /** Taps a view as a person would: only one that is shown (and, where asked, laid out with a height), else names it. */
    fun click(v: View, withHeight: Boolean = false) {
        val name = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else (v as? TextView)?.text ?: v.contentDescription ?: v.toString()
        assertTrue("not shown: $name", v.isShown && (!withHeight || v.height > 0))
        v.performClick()
    }

    /**
     * A model's page as a visitor opens it: the best-cases tab, the model's seeding video, the model's
     * name there. Each screen it starts goes to [started], to be ended after the test.
     */
    fun visitModel(name: String, started: (ActivityController<*>) -> Unit): ModelDetailActivity {
        PrefStore.setPolicyShown(true) // accepted on an earlier start
        val home = Robolectric.buildActivity(MainActivity::class.java).also(started).setup().get()
        click(home.findViewById<LinearLayout>(R.id.main_tab_bar).getChildAt(1))
        waitFor("videos") { shownView(home.window.decorView, name) != null }
        Thread.sleep(600)
        var row = shownView(home.window.decorView, name)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        val look = Robolectric.buildActivity(BuyerShowVideoLookActivity::class.java, shadowOf(home).nextStartedActivity).also(started).setup().get()
        waitFor("video") { shownView(look.window.decorView, name) != null }
        click(shownView(look.window.decorView, name)!!)
        return Robolectric.buildActivity(ModelDetailActivity::class.java, shadowOf(look).nextStartedActivity).also(started).setup().get()
    }

    /** The first shown view with this text or description. */
    fun shownView(root: View, text: String): View? = when {
        root.isShown && (root.contentDescription == text || (root as? TextView)?.text?.toString() == text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), text) }
        else -> null
    }

    /** Runs the main looper until [cond] holds, for up to [millis] (server answers come from other threads). */
    fun waitFor(what: String, millis: Long = 30_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting for $what", cond())
    }
}
