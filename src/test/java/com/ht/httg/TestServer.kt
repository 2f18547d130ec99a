package com.ht.httg

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.ht.httg.network.ApiConfig
import com.ht.httg.server.ApiServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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
}
