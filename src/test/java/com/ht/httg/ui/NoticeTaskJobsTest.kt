package com.ht.httg.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.NoticeApplyActivity
import com.ht.httg.ui.activity.NoticeApplyFinishActivity
import com.ht.httg.ui.activity.NoticeTaskDetailActivity
import com.ht.httg.ui.fragment.NoticeTaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browse notice tasks, task detail, apply for a task, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the list to lay out every seeded task.
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class NoticeTaskJobsTest {

    private val store get() = TestServer.server.store()

    /** Activities started here, destroyed after each test (MainActivity observes app-wide state). */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestServer.start()
        PrefStore.setPolicyShown(true)
    }

    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /** Logs in as the seeded user 1001 the way LoginActivity keeps the answer. */
    private fun login() {
        val token = store.userByPhone("13800000001")!!.get("token").asString
        PrefStore.saveLoginInfo(LoginInfoResponse(token, (System.currentTimeMillis() / 1000 + 3600).toInt()))
    }

    @Test
    fun taskTab_showsServerTasks_andFiltersByPlatformTab() {
        val main = start(MainActivity::class.java)
        // Newest audit first, as task/listv3 pages them.
        assertEquals(listOf("防晒霜", "蓝牙耳机", "保温杯", "帆布包", "收纳盒"), awaitTitles(main, 5))
        // Each sort and type button changes the list as its label says (commission is mt_price).
        for ((label, expected) in listOf("佣金最高" to listOf("蓝牙耳机", "防晒霜", "帆布包", "保温杯", "收纳盒"),
            "最新" to listOf("防晒霜", "蓝牙耳机", "保温杯", "帆布包", "收纳盒"), "寄拍" to listOf("帆布包"), "赠拍" to listOf("防晒霜", "保温杯"))) {
            click(main.window.decorView.find { it is TextView && it.text.toString() == label }!!)
            await { shownTitles(main) == expected }
        }

        // The 小红书 tab (task_require 4) asks for that platform's tasks only.
        val tabs = main.window.decorView.find { it is TabLayout && it.tabCount > 4 } as TabLayout
        assertEquals("小红书", tabs.getTabAt(4)!!.text)
        tabs.selectTab(tabs.getTabAt(4))
        assertEquals(listOf("防晒霜"), awaitTitles(main, 1))
    }

    @Test
    fun taskTab_rowOfAnUnlistedRequirement_andAFilterWithOnlyAMinimumPrice() {
        // A requirement code the app has no icon for still gives a row, in the list view too.
        val task = store.list("notice_tasks").map { it.asJsonObject }.single { it["goods_name"].asString == "收纳盒" }
        val require = task["task_require"].asString
        task.addProperty("task_require", "12")
        val main = try {
            start(MainActivity::class.java).also {
                awaitTitles(it, 5)
                fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { f -> listOf(f) + fragments(f.childFragmentManager) }
                click(fragments(it.supportFragmentManager).filterIsInstance<NoticeTaskFragment>().single().mDatabind.viewLine)
                awaitTitles(it, 5)
            }
        } finally {
            task.addProperty("task_require", require)
        }
        // 筛选 with only a lowest price (yuan) lists the tasks from that price up.
        click(TestServer.shownView(main.window.decorView, "筛选")!!)
        idle()
        val filter = shadowOf(main.application).latestPopupWindow.contentView
        filter.findViewById<EditText>(R.id.et_price_left).setText("100")
        click(TestServer.shownView(filter, "确定")!!)
        assertEquals(listOf("防晒霜", "蓝牙耳机"), awaitTitles(main, 2))
    }

    @Test
    fun detail_fromListRow_showsTaskAndUsersApplication() {
        login()
        val main = start(MainActivity::class.java)
        awaitTitles(main, 5)
        // Seeded order 9001 is the user's pending application for task 501 (保温杯).
        userPause()
        click(rowTitled(main, "保温杯"))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NoticeTaskDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("501", intent.getStringExtra("NOTICE_TASK_BEAN"))

        val detail = start(NoticeTaskDetailActivity::class.java, intent)
        val title = detail.findViewById<TextView>(R.id.tv_detail_title)
        await { title.text.isNotEmpty() }
        assertEquals("保温杯", title.text.toString())
        assertEquals("拍摄室内使用场景 6 张", detail.findViewById<TextView>(R.id.tv_detail_desc).text.toString())
        assertEquals("已报名", detail.findViewById<TextView>(R.id.tv_contact_info).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_contact_name).visibility)
    }

    @Test
    fun apply_createsOrderAndOpensFinish() {
        login()
        // Task 503 is a 小红书 task; the verified user 1001 has an approved card for it.
        val detail = start(NoticeTaskDetailActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), NoticeTaskDetailActivity::class.java)
                .putExtra("NOTICE_TASK_BEAN", "503"))
        await { detail.mViewModel.canApply.get() }
        val shown = detail.window.decorView.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("价值￥129.00", "最小20岁，最大40岁", "交付时间", "收到货 10天 内")))
        assertTrue(shown.toString(), shown.none { "null" in it })
        click(detail.findViewById(R.id.tv_contact_info))
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(NoticeApplyActivity::class.java.name, intent.component!!.className)
        val apply = start(NoticeApplyActivity::class.java, intent)
        await { apply.viewModel.authChannel.get() != null && apply.viewModel.address.get() != null && !apply.viewModel.addressHint.get().isNullOrEmpty() }
        assertEquals("文三路 1 号", apply.mDatabind.addressInput.text.toString())

        apply.mDatabind.timeEdit.setText("48")
        click(apply.mDatabind.submitView)
        idle()
        // The confirmation shows index/bmtipsv2's tip; its left button goes on with the application.
        val dialog = apply.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        click(dialog.requireView().findViewById(R.id.tvLeft))
        var finish: Intent? = null
        await { shadowOf(apply).nextStartedActivity?.also { finish = it } != null }

        assertEquals(NoticeApplyFinishActivity::class.java.name, finish!!.component!!.className)
        val order = store.list("orders").map { it.asJsonObject }.single { it["task_id"].asString == "503" }
        assertEquals("1001", order["user_id"].asString)
        assertEquals("48", order["promise_commit_time"].asString)
        // The form takes the user's approved card of the task's platform (the last one listed).
        val card = store.list("channels").map { it.asJsonObject }
            .last { it["user_id"].asString == "1001" && it["auth_type"].asString == "3" && it["auth_state"].asString == "2" }
        assertEquals(card["channel_id"].asString, order["channel_id"].asString)
        assertEquals(order["order_id"].asString, finish!!.getStringExtra("ORDER_ID"))
    }

    @Test
    fun search_fromHeader_listsMatchingTasks() {
        login()
        val main = start(MainActivity::class.java)
        awaitTitles(main, 5)
        userPause()
        click(main.window.decorView.find { it is TextView && it.text.toString() == "搜索通告" }!!)
        idle()
        val input = main.window.decorView.find { it is EditText && it.isShown } as EditText
        input.setText("耳机")
        userPause()
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("蓝牙耳机"), awaitTitles(main, 1))

        // Back twice to the main tabs: the order tab still opens and shows its menu.
        repeat(2) { userPause(); main.onBackPressedDispatcher.onBackPressed(); idle() }
        click(main.window.decorView.find { it is TextView && it.text.toString() == "订单" && it.isShown }!!)
        await { (main.window.decorView.find { it.id == R.id.tv_ht && it.isShown } as RecyclerView?)?.childCount ?: 0 > 0 }
    }

    /** Titles of the task rows the notice list shows, once it shows this many. */
    private fun awaitTitles(activity: Activity, count: Int): List<String> {
        var titles = emptyList<String>()
        await {
            titles = shownTitles(activity)
            titles.size == count
        }
        return titles
    }

    private fun shownTitles(activity: Activity): List<String> {
        val list = activity.window.decorView.find { it is RecyclerView && it.id == R.id.recyclerView && it.isShown } as RecyclerView?
        return list?.let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() } }
            .orEmpty()
    }

    private fun rowTitled(activity: Activity, title: String): View {
        val list = activity.window.decorView.find { it is RecyclerView && it.id == R.id.recyclerView && it.isShown } as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }
    }

    /** Navigation drops a second move within 500 ms (a double tap); a person tapping or typing takes longer. */
    private fun userPause() = Thread.sleep(600)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(v: View) = TestServer.click(v)

    private fun await(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertNotNull("not shown within $millis ms", null)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }
}
