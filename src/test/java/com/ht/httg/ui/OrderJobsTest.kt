/*
 * Runs the order tab, order list, order detail and row actions under Robolectric against
 * TestServer's store, logged in as seeded user 1001. Each test starts screens through Robolectric
 * controllers kept in started, polls with waitFor until the server's answer reaches the UI, then
 * checks both the rendered texts and the store's JSON records. A row action goes from a button in
 * the row to a tagged DialogFragment and its confirm button. The test then waits first for the
 * store's new order_status and then for the adapter to drop the row. setUp must finish before any
 * screen starts, so that PrefStore already holds the login.
 */
package com.ht.httg.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.OrderActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.model.bean.OrderMenu
import com.ht.httg.ui.adapter.OrderMenuAdapter
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The order menu, list, detail and row actions against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * A getter, not a stored value, so each read goes to TestServer.server's current store and
     * sees what the app's requests have changed.
     */
    private val store get() = TestServer.server.store()

    /** Screens a test started, ended with it so that none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Reversed so the screen started last, such as the order list above the menu host, is torn
     * down first; each goes through pause, stop and destroy in lifecycle order.
     */
    @After
    fun tearDown() = started.reversed().forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        // Must come before the login, since loginWithPhonePwd sends its request to this server.
        TestServer.start()
        // Logs in as the seeded user 1001 the way LoginActivity keeps the answer.
        val vm = LoginRequestViewModel()
        // The password is read from the seeded record found by phone, so it tracks the seed; the
        // !! fails setUp if that phone is not seeded.
        vm.loginWithPhonePwd("13800000001", store.userByPhone("13800000001")!!.get("password").asString)
        // await blocks until the LiveData carries a result; on failure assertTrue reports
        // errorMsg, so a broken login is not mistaken for a broken screen.
        val state = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
        // Stored the way the app stores a login, so every screen the tests start sends the user's
        // token.
        PrefStore.saveLoginInfo(state.data)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null instead of throwing when the order is gone, which deleteOrder relies on; each
     * call scans the whole orders list afresh.
     */
    private fun order(id: String): JsonObject? =
        store.list("orders").map { it.asJsonObject }.firstOrNull { it.get("order_id").asString == id }

    /**
     * The !! throws if the order is missing, so use this only on orders the test expects to exist.
     */
    private fun statusOf(id: String) = order(id)!!.get("order_status").asString

    /**
     * Drops a whole subtree as soon as a view is not shown, and isShown is also false under a
     * hidden ancestor, so only text a user could see is collected.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike shownTexts, this also collects hidden views, which the detail test uses for labels
     * that may sit in a collapsed part.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Hosts the order tab (OrderFragment) and waits for its status menu; the menu is shared app-wide. */
    private fun showMenu(): OrderFragment {
        // A bare FragmentActivity is enough to host the fragment; adding it to started lets
        // tearDown destroy it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { started += it }.setup().get()
        val fragment = OrderFragment()
        // commitNow attaches the fragment synchronously, so mDatabind exists before waitFor starts
        // polling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The ?: 0 covers the time before the adapter is set; any item at all counts as the menu
        // loaded.
        waitFor("order menu") { (fragment.mDatabind.firstRecyclerView.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /** Opens the order list on a status tab, as the menu entry does, and waits for its rows. */
    private fun openList(title: String): Pair<OrderActivity, RecyclerView> {
        // The menu host is started first, as a user reaches the list from the menu, and stays open
        // until tearDown.
        showMenu()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderActivity::class.java)
            .putExtra("ORDER_MENU_TITLE", title)
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).also { started += it }.setup().get()
        val list = activity.mDatabind.list.recycler.recyclerView
        // Waits only for the first list answer to be posted, not for rows to be bound; rowOf lays
        // the list out when it needs a row.
        waitFor("order list") { activity.requestViewModel.orderListResult.value != null }
        return activity to list
    }

    /** The list's own adapter (SwipeRecyclerView wraps it for its header and footer). */
    private fun rows(list: RecyclerView) = (list as SwipeRecyclerView).originAdapter as OrderNormalAdapter

    /**
     * Finds the order in the adapter's data, forces a layout, and returns the bound row view.
     */
    private fun rowOf(list: RecyclerView, orderId: String): View {
        val adapter = rows(list)
        val position = adapter.data.indexOfFirst { it.order_id == orderId }
        // Fails with the order id, rather than with a null view holder further down.
        assertTrue("order $orderId not listed", position >= 0)
        // An exact 1080 x 4000 measure plus layout makes the RecyclerView bind holders for the
        // rows that fit; without it findViewHolderForAdapterPosition returns null, and rows below
        // 4000 px stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // SwipeRecyclerView puts its headers before the adapter's items, so with one header data
        // index 2 is adapter position 3.
        return list.findViewHolderForAdapterPosition(position + (list as SwipeRecyclerView).headerCount)!!.itemView
    }

    /** Taps the view as a user does: only once it is shown (not hidden, not of zero height). */
    private fun click(view: View) = TestServer.click(view, withHeight = true)

    /**
     * Polls until a fragment with the tag is added; the cast throws if that tag belongs to a
     * fragment that is not a DialogFragment.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        waitFor("dialog $tag") { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun orderTab_showsStatusMenuCountedByServer() {
        val fragment = showMenu()
        val menu = (fragment.mDatabind.firstRecyclerView.adapter as OrderMenuAdapter).data
            .associate { (it.data as OrderMenu).title to (it.data as OrderMenu).num }
        // Counted from the store, user 1001 with status "3", so the check holds whatever the seed
        // contains.
        val toShip = store.list("orders").map { it.asJsonObject }
            .count { it.get("user_id").asString == "1001" && it.get("order_status").asString == "3" }
        // menu["待发货"] is null when the entry is missing, which also fails the comparison.
        assertEquals(toShip, menu["待发货"])
        val running = texts(fragment.mDatabind.firstRecyclerView)
        assertTrue(running.toString(), running.containsAll(listOf("待派单", "待发货", "待拍摄", "取消中")))
        val finished = (fragment.mDatabind.thirdRecyclerView.adapter as OrderMenuAdapter).data.map { (it.data as OrderMenu).title }
        assertEquals(listOf("已完成", "已取消"), finished)
        // The 可被邀请 row, tapped beside its switch, opens no list.
        val spec = fragment.mDatabind.secondRecyclerView
        // AT_MOST lets the list size to its content, so its last child is laid out with a height
        // and can be clicked.
        spec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        spec.layout(0, 0, 1080, spec.measuredHeight)
        click(spec.getChildAt(spec.childCount - 1))
        // nextStartedActivity is null only when no activity intent was sent after the tap.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }

    @Test
    fun orderList_showsOrdersOfTheTabAndHelpTips() {
        val (_, list) = openList("待派单")
        val pending = store.list("orders").map { it.asJsonObject }
            .filter { it.get("user_id").asString == "1001" && it.get("order_status").asString == "1" }
        // Compared as sets, so row order and duplicates do not matter, only which orders appear.
        assertEquals(pending.map { it.get("order_id").asString }.toSet(), rows(list).data.map { it.order_id }.toSet())
        // mt_price is kept in fen (2000): the row shows whole yuan.
        assertTrue(texts(rowOf(list, "9001")).containsAll(listOf("保温杯", "待派单", "通告编号：T501", "佣金 20元")))
        // The help tips come from a request of their own and may arrive after the rows, hence a
        // separate wait.
        waitFor("help tips") { PrefStore.orderDescList.isNotEmpty() }
        assertEquals(store.list("order_help").size(), PrefStore.orderDescList.size)
    }

    @Test
    fun orderDetail_showsStatusAndGoods() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("ORDER_ID", "9001")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).also { started += it }.setup().get()
        waitFor("order detail") { activity.viewModel.orderDetail.get() != null }
        val shown = texts(activity.window.decorView)
        // The detail shows the commission with two decimals and a spaced unit ("20.00 元"), while
        // the list row shows "20元".
        assertTrue(shown.toString(), shown.containsAll(listOf("待派单", "保温杯", "通告编号：T501", "佣金 20.00 元")))
        // The task part labels the row by task kind and fills it from task/detail.
        waitFor("task part") { shownTexts(activity.window.decorView).contains("收到货 7天 内") }
        assertTrue(texts(activity.window.decorView).contains("出图时间"))
        // Each row of the task part and the header's promise time carry their labels.
        val labelled = shownTexts(activity.window.decorView)
        assertTrue(labelled.toString(), labelled.containsAll(listOf("承诺时间：", "72h", "截止时间", "需求人数", "出镜要求", "不发货地区")))
    }

    @Test
    fun cancelOrder_withReason_movesItToCancelling() {
        // Checks the seeded status first, so a later "17" proves that the cancel changed it.
        assertEquals("3", statusOf("9003"))
        val (activity, list) = openList("待发货")
        click(rowOf(list, "9003").findViewById<View>(R.id.fqx))
        val cancel = dialog(activity, "CancelOrderDialog")
        cancel.requireView().findViewById<EditText>(R.id.et_content).setText("临时有事")
        click(cancel.requireView().findViewById<View>(R.id.submit_button))
        // Waits on the store first and then on the adapter, since the row leaves only after the
        // app reloads the list.
        waitFor("cancel") { statusOf("9003") == "17" }
        waitFor("row removed") { rows(list).data.none { it.order_id == "9003" } }
        // The stored reason is a fixed reason text, then "：", then what was typed in et_content.
        assertEquals("没有时间或不想做了：临时有事", order("9003")!!.get("cancel_reason").asString)

        // A second list screen is opened on the 取消中 tab; both stay in started until tearDown.
        val (_, cancelling) = openList("取消中")
        assertTrue(texts(rowOf(cancelling, "9003")).contains("取消中"))
    }

    @Test
    fun confirmReceipt_movesOrderToShooting() {
        // The seeded status is checked first, so reaching "5" shows that the confirm changed it.
        assertEquals("4", statusOf("9006"))
        val (activity, list) = openList("待收货")
        click(rowOf(list, "9006").findViewById<View>(R.id.btnConfirmReceipt))
        // tvRight is the confirming button of the two-button dialog; without it nothing is sent.
        click(dialog(activity, "TextTipTwoButtonDialog").requireView().findViewById<View>(R.id.tvRight))
        waitFor("confirm") { statusOf("9006") == "5" }
        waitFor("row removed") { rows(list).data.none { it.order_id == "9006" } }
    }

    @Test
    fun deleteOrder_removesItFromServerAndList() {
        val (activity, list) = openList("待拍摄")
        click(rowOf(list, "9004").findViewById<View>(R.id.delete))
        click(dialog(activity, "TextTipTwoButtonDialog").requireView().findViewById<View>(R.id.tvRight))
        // order returns null once the record is gone, so this waits for the server-side delete.
        waitFor("delete") { order("9004") == null }
        waitFor("row removed") { rows(list).data.none { it.order_id == "9004" } }
        assertNull(order("9004"))
    }
}
