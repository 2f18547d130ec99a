package com.ht.httg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ht.httg.ui.activity.GuideActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.WelcomeActivity
import com.zhpan.bannerview.BannerViewPager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the Application from the manifest, the launcher activity from its intent
 * filter, then the chain on its own (version check, after 1 s the guide on first launch), the
 * guide's button into the main screen. Prints each activity reached and saves a PNG of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    private val started = ArrayList<ActivityController<*>>()

    /** Other tests in this sandbox start MainActivity again: the screens reached end here. */
    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
    }

    @Test
    fun launcher_reachesGuideThenMain() {
        val app = ApplicationProvider.getApplicationContext<HttgApp>()
        TestServer.start()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no launcher activity in the manifest", launch)
        assertEquals(WelcomeActivity::class.java.name, launch!!.component!!.className)

        val welcome = reach(WelcomeActivity::class.java, launch)
        val guideIntent = awaitStarted(welcome)
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = reach(GuideActivity::class.java, guideIntent)
        val banner = guide.findViewById<BannerViewPager<Int, *>>(R.id.banner_view)
        banner.setCurrentItem(banner.data.size - 1, false)
        idle()
        click(guide.window.decorView.findViewsById(R.id.model_btn).first { it.isShown })
        val mainIntent = awaitStarted(guide)
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val main = reach(MainActivity::class.java, mainIntent)
        assertTrue(main.findViewById<View>(R.id.main_pager).isShown)
    }

    private fun <T : Activity> reach(cls: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
        idle()
        println("reached: ${cls.name}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, cls.simpleName + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }

    /** Runs the main looper until the activity starts another (the version check, the 1 s timer). */
    private fun awaitStarted(activity: Activity, millis: Long = 30_000): Intent {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing within $millis ms")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps a view as a person would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    private fun View.findViewsById(id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return found
    }
}
