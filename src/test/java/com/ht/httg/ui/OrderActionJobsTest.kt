/*
 * Robolectric tests that drive the app's order screens against TestServer's store and then check
 * how the store's order records changed. setUp starts the server and logs in user 1001 before any
 * screen is built. Each test builds its activities through Robolectric and adds their controllers
 * to started, so tearDown can destroy them. A detail screen is opened either straight from an
 * order id (openDetail) or along the menu, list and row path (detailFromList). Actions are clicks
 * and typed text in dialogs found by fragment tag, and waitFor polls until the store or the screen
 * shows the result.
 */
package com.ht.httg.ui

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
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
import com.ht.httg.ui.activity.OrderBargainActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Order actions (more time, counter-offer, reject invitation, communicated,
 * rating, message) against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderActionJobsTest {

    /**
     * A getter, so each use reads TestServer.server again and follows the server that the latest
     * TestServer.start set up.
     */
    private val store get() = TestServer.server.store()

    /** Screens a test started, ended with it so that none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Reversed so that a screen opened from another one, such as a detail opened from a list row,
     * is destroyed before the screen that opened it.
     */
    @After
    fun tearDown() = started.reversed().forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        // Has to come before the login below, because the login request goes to this server.
        TestServer.start()
        // Logs in as the seeded user 1001 the way LoginActivity keeps the answer.
        val vm = LoginRequestViewModel()
        // The password is read from the seeded user record, so the login matches whatever the
        // store seeds.
        vm.loginWithPhonePwd("13800000001", store.userByPhone("13800000001")!!.get("password").asString)
        val state = TestServer.await(vm.phonePwdLoginResult)
        // A failed login stops every test here, with the login's error message as the assertion
        // text.
        assertTrue(state.errorMsg, state.isSuccess)
        // From here on, screens and requests see user 1001 as logged in.
        PrefStore.saveLoginInfo(state.data)
    }

    /**
     * Throws NoSuchElementException if no stored order has this id, so a test that names an
     * unseeded order fails at once.
     */
    private fun order(id: String): JsonObject =
        store.list("orders").map { it.asJsonObject }.first { it.get("order_id").asString == id }

    /**
     * The status is compared as a string, as in statusOf("9013") == "3".
     */
    private fun statusOf(id: String) = order(id).get("order_status").asString

    /**
     * Collects text depth-first in child order; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view as a user does: only once it is shown (not hidden, not of zero height). */
    private fun click(view: View) = TestServer.click(view, withHeight = true)

    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        // The dialog is added after the click returns, so the lookup waits for the tag; the cast
        // below fails if that tag names a fragment that is not a DialogFragment.
        waitFor("dialog $tag") { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun openDetail(id: String): OrderDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("ORDER_ID", id)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).also { started += it }.setup().get()
        // Returns only once orderDetail is loaded, so views bound from it already hold the order's
        // data.
        waitFor("order detail") { activity.viewModel.orderDetail.get() != null }
        return activity
    }

    /** The order's detail as its row opens it, in the list of the order tab's entry. */
    private fun detailFromList(title: String, id: String): OrderDetailActivity {
        // A bare FragmentActivity hosts OrderFragment, and the test waits until its first menu
        // list has entries before OrderActivity is opened with a menu title.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { started += it }.setup().get()
        val menu = OrderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        waitFor("order menu") { (menu.mDatabind.firstRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = Robolectric.buildActivity(OrderActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderActivity::class.java).putExtra("ORDER_MENU_TITLE", title)).also { started += it }.setup().get()
        // A non-null orderListResult means the list answer has arrived, so the adapter data that
        // rowOf searches is filled.
        waitFor("order list") { list.requestViewModel.orderListResult.value != null }
        click(rowOf(list.mDatabind.list.recycler.recyclerView, id))
        // The detail is built from the intent that the row click started, so it gets exactly the
        // extras the list passes.
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(list).nextStartedActivity).also { started += it }.setup().get()
        waitFor("order detail") { activity.viewModel.orderDetail.get() != null }
        return activity
    }

    /** The row of the order in the list, laid out so its holder exists. */
    private fun rowOf(list: RecyclerView, orderId: String): View {
        // Searches the adapter's data rather than the child views, because the row may not be laid
        // out yet.
        val position = ((list as SwipeRecyclerView).originAdapter as OrderNormalAdapter).data.indexOfFirst { it.order_id == orderId }
        assertTrue("order $orderId not listed", position >= 0)
        // The exact 1080 by 4000 measure and layout makes the recycler bind holders for the rows
        // that fit; a row below that height has no holder, and the !! below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Header rows come first in the recycler's positions. For example, data index 2 with one
        // header gives holder position 3.
        return list.findViewHolderForAdapterPosition(position + list.headerCount)!!.itemView
    }

    @Test
    fun askForMoreTime_keepsTheRequestAndTheRowShowsIt() {
        // The button shows for ten days after the last change.
        order("9011").addProperty("update_time", (System.currentTimeMillis() / 1000).toString())
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderActivity::class.java)
            .putExtra("ORDER_MENU_TITLE", "待拍摄")
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).also { started += it }.setup().get()
        val list = activity.mDatabind.list.recycler.recyclerView
        waitFor("order list") { activity.requestViewModel.orderListResult.value != null }
        // The row's button R.id.sprjxzd must be visible before the request, and gone after it.
        val button = rowOf(list, "9011").findViewById<View>(R.id.sprjxzd)
        assertEquals(View.VISIBLE, button.visibility)
        click(button)
        val more = dialog(activity, "ApplyMoreTimeDialog").requireView()
        more.findViewById<EditText>(R.id.et_time).setText("3")
        more.findViewById<EditText>(R.id.et_content).setText("快递还没到")
        click(more.findViewById<View>(R.id.submit_button))
        // The submit request finishes asynchronously, so the test polls the store until the order
        // gains a delay object.
        waitFor("delay kept") { order("9011").has("delay") }
        val delay = order("9011").getAsJsonObject("delay")
        assertEquals(listOf("3", "快递还没到", "0", "5"),
            listOf("delay_time", "delay_reason", "delay_status", "order_status").map { delay.get(it).asString })
        // The row is looked up again on each poll, because the reloaded list rebinds and can
        // replace the old row view.
        waitFor("row tip") { texts(rowOf(list, "9011")).contains("已申请延时3天（等待通告主处理）") }
        assertEquals(View.GONE, rowOf(list, "9011").findViewById<View>(R.id.sprjxzd).visibility)
    }

    @Test
    fun counterOffer_thenCancelIt_cancelsTheOrder() {
        // Reaches the detail through the 待议价 list, so its buttons follow the state that the list
        // row passes on.
        val detail = detailFromList("待议价", "9014")
        // isShown holds only if the view and all of its ancestors are visible.
        assertTrue(detail.mDatabind.closeDateVisibility.isShown)
        click(detail.mDatabind.closeDateVisibility)
        val bargain = Robolectric.buildActivity(OrderBargainActivity::class.java,
            shadowOf(detail).nextStartedActivity).also { started += it }.setup().get()
        bargain.findViewById<EditText>(R.id.et_price).setText("40")
        click(bargain.findViewById<View>(R.id.tv_confirm))
        // The task has a weight: the offer is confirmed once more.
        click(dialog(bargain, "TextTipTwoButtonDialog").requireView().findViewById<View>(R.id.tvRight))
        waitFor("offer kept") { order("9014").getAsJsonObject("order_refusal").get("refusal_price").asString == "40" }
        // The bargain screen finishes on its own once the offer is saved.
        waitFor("bargain page closed") { bargain.isFinishing }

        // The detail reloads after the offer (its loading page covers the buttons meanwhile).
        waitFor("cancel shown") { detail.mDatabind.moteText.isShown }
        click(detail.mDatabind.moteText)
        click(dialog(detail, "BargainCancelDialog").requireView().findViewById<View>(R.id.tvRight))
        // The cancel counts as kept once the stored status reads "11".
        waitFor("cancelled") { statusOf("9014") == "11" }
    }

    @Test
    fun rejectInvitation_withReason_closesTheOrder() {
        val detail = detailFromList("被邀请", "9012")
        assertTrue(detail.mDatabind.awardVisibility.isShown)
        click(detail.mDatabind.awardVisibility)
        val reject = dialog(detail, "EditText2Dialog").requireView()
        reject.findViewById<EditText>(R.id.et_content).setText("档期已满")
        // This dialog's confirm button is R.id.tv_right, while the EditText2Dialog in
        // confirmCommunicated is answered through R.id.tvRight.
        click(reject.findViewById<View>(R.id.tv_right))
        waitFor("rejected") { statusOf("9012") == "22" }
        assertEquals("档期已满", order("9012").get("refuse_reason").asString)
        // After the rejection the detail screen closes itself.
        waitFor("detail closed") { detail.isFinishing }
    }

    @Test
    fun confirmCommunicated_movesOrderOnAndDetailShowsIt() {
        val detail = openDetail("9013")
        click(detail.mDatabind.acceptLayout)
        click(dialog(detail, "EditText2Dialog").requireView().findViewById<View>(R.id.tvRight))
        // Checks the store first, then the detail's model, so the screen must have loaded the new
        // status rather than kept its old copy.
        waitFor("confirmed") { statusOf("9013") == "3" }
        waitFor("detail reloaded") { detail.viewModel.orderDetail.get()?.order_status == "3" }
    }

    @Test
    fun rateSeller_withTags_keepsTheRatingAndHidesTheButton() {
        val detail = openDetail("9015")
        assertEquals(View.VISIBLE, detail.mDatabind.feeVisibility.visibility)
        click(detail.mDatabind.feeVisibility)
        val rate = dialog(detail, "OrderCommentDialog").requireView()
        val tags = rate.findViewById<RecyclerView>(R.id.rv_comment_type)
        // The tags arrive asynchronously; the layout that follows makes their rows exist as
        // children that can be clicked.
        waitFor("rating tags") { (tags.adapter?.itemCount ?: 0) > 0 }
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tags.layout(0, 0, 1080, 2000)
        for (name in listOf("沟通顺畅", "发货及时")) {
            // Each tag row is found by its text, and the clicks go in the same order as the labels
            // asserted below.
            click((0 until tags.childCount).map { tags.getChildAt(it) }.first { texts(it).contains(name) })
        }
        rate.findViewById<EditText>(R.id.et_comment_content).setText("合作愉快")
        click(rate.findViewById<View>(R.id.tv_submit))
        waitFor("rating kept") { order("9015").has("evaluation") }
        val evaluation = order("9015").getAsJsonObject("evaluation")
        // The stored labels must keep the order in which they were clicked.
        assertEquals(listOf("沟通顺畅", "发货及时"), evaluation.getAsJsonArray("labels").map { it.asJsonObject.get("name").asString })
        assertEquals("合作愉快", evaluation.get("content").asString)
        waitFor("button hidden") { detail.mDatabind.feeVisibility.visibility == View.GONE }
    }

    @Test
    fun orderMessage_isSentAndListed() {
        val detail = openDetail("9015")
        val input = detail.findViewById<EditText>(R.id.et_order_msg)
        input.setText("已收到，周末拍摄")
        // The message is sent through the keyboard's send action, with no button tap.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor("message kept") {
            // Reads entry 0 of the stored list, so the new message has to be first there.
            order("9015").getAsJsonArray("order_msg_list")[0].asJsonObject.get("content").asString == "已收到，周末拍摄"
        }
        val list = detail.findViewById<View>(R.id.rv_order_msg)
        waitFor("message listed") {
            // Lays the list out, so its rows exist whatever the window did before.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            // With AT_MOST the list takes its content height up to 2000, and laying it out at that
            // height binds every row for texts to read.
            list.layout(0, 0, 1080, list.measuredHeight)
            texts(list).contains("已收到，周末拍摄")
        }
    }
}
