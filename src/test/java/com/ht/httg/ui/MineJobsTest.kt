/*
 * Drives the main screen's last tab through Robolectric and compares what it shows with the JSON
 * records in the test server's store. Tests that need a user log in by password through
 * LoginRequestViewModel and save the answer in PrefStore before mineTab builds MainActivity, so
 * the tab finds the login when it starts. Every wait goes through until, which pumps the main
 * looper in short steps until a condition holds or the time runs out. tearDown ends the activity
 * and clears the login from appViewModel and PrefStore, so the next test starts logged out.
 */
package com.ht.httg.ui

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import androidx.recyclerview.widget.RecyclerView
import com.ht.httg.ui.activity.AccountBalanceActivity
import com.ht.httg.ui.activity.BuyerShowPhotoActivity
import com.ht.httg.ui.activity.ChannelCardListActivity
import com.ht.httg.ui.activity.ChannelRealNameActivity
import com.ht.httg.ui.activity.EditZhongCaoVideoActivity
import com.ht.httg.ui.activity.FreebieDetailActivity
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.MdApplyHighLevelActivity
import com.ht.httg.ui.activity.MyFollowActivity
import com.ht.httg.ui.activity.MyLikeShowActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.adapter.MineMenuAdapter
import com.ht.httg.ui.dialog.ChooseChannelTypeDialog
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Locale

/** The Mine tab (tab 4 of the main screen) against the API server stand-in: logged out, logged in, its switches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MineJobsTest {

    /**
     * A getter, so each use asks TestServer for the store afresh rather than keeping one taken
     * before TestServer.start() ran.
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        // Runs before each test and ahead of any store access, since store, login and the screen
        // all depend on it.
        TestServer.start()
    }

    /**
     * Set only by mineTab. JUnit makes a new instance for each test, so a test that never calls
     * mineTab leaves it null and tearDown skips it.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity is ended first, then the login is cleared both in memory and in PrefStore;
        // otherwise a later test that does not log in would see this test's user.
        main?.pause()?.stop()?.destroy()
        appViewModel.loginInfo.set(null)
        appViewModel.userInfo.value = null
        PrefStore.saveLoginInfo(null)
        PrefStore.saveUser(null)
    }

    /**
     * Takes the password held in the store for that phone; the !! fails the test at once if no
     * seeded user has the phone.
     */
    private fun login(phone: String) {
        val vm = LoginRequestViewModel()
        vm.loginWithPhonePwd(phone, store.userByPhone(phone)!!.get("password").asString)
        val state = TestServer.await(vm.phonePwdLoginResult)
        // The server's errorMsg is the assertion message, so a refused login shows its reason.
        assertTrue(state.errorMsg, state.isSuccess)
        // Saved only after a successful login; mineTab has to run afterwards for the main screen
        // to read it.
        PrefStore.saveLoginInfo(state.data)
    }

    /** Starts the app's main screen and taps the last tab (我的). */
    private fun mineTab(): View {
        // setup() runs create, start, resume and visible; also keeps the controller in the field
        // so tearDown can end it.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.main_tab_bar)
        // The last child of the tab bar is the Mine tab.
        click(tabs.getChildAt(tabs.childCount - 1))
        // tv_login is looked up in the logged-in test as well, so it exists in both states. Its
        // presence only proves the tab's view is inflated, and each test then waits for its own
        // data.
        until { main.findViewById<View>(R.id.tv_login) != null }
        return main.window.decorView
    }

    /**
     * Each pass advances the looper clock by 20 ms and sleeps 20 ms of real time for background
     * work, so the default 30_000 ms allows roughly 750 checks before the AssertionError.
     */
    private fun until(millis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not within $millis ms")
    }

    /** Taps a view as a user would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    /**
     * Throws if no view with this id is in the tree.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Divides by 100.0 and keeps two decimals, using Locale.ROOT so the decimal point is a dot
     * whatever the JVM locale. For example, 1500 gives "15.00" and -1000 gives "-10.00".
     */
    private fun yuan(fen: Long) = String.format(Locale.ROOT, "%.2f", fen / 100.0)

    /**
     * Reads the live record on each call, so changes the app has made on the server are seen.
     */
    private fun user(phone: String) = store.userByPhone(phone)!!

    @Test
    fun loggedOut_showsOnlyTheLoginEntry() {
        val root = mineTab()
        // Waits for the seller row to be shown before checking, because the tab's views exist
        // before it finishes binding.
        until { root.findViewById<View>(R.id.tv_seller_xcx).isShown }
        assertTrue(root.findViewById<View>(R.id.tv_login).isShown)
        // Counts as hidden when the visibility is either GONE or INVISIBLE.
        for (id in listOf(R.id.tv_nick_name, R.id.tv_user_id, R.id.sw_rest, R.id.ll_card_hint, R.id.tv_zskf)) {
            assertTrue(root.findViewById<View>(id).visibility != View.VISIBLE)
        }
        // The expected text joins the fixed prefix with the go_url of the store's seller_xcx
        // object.
        assertEquals("通告主入驻：" + store.`object`("seller_xcx").get("go_url").asString, text(root, R.id.tv_seller_xcx))
    }

    @Test
    fun loggedIn_showsTheServersAmountsAndState() {
        login("13800000001")
        val root = mineTab()
        // An empty nickname means the user info has not arrived yet.
        until { text(root, R.id.tv_nick_name).isNotEmpty() }
        // User 1001's log entries in store order. The last one's new_amount is taken as the
        // current balance.
        val log = store.list("amount_log").map { it.asJsonObject }.filter { it.get("user_id").asString == "1001" }
        // Amounts are kept in fen and shown in yuan, the same figures as the balance screen.
        assertEquals(yuan(log.last().get("new_amount").asLong), text(root, R.id.tv_remain_amount))
        // The total sums only positive changes. For example, entries of +2000, +500 and -1000 give
        // "25.00", while the balance is the last new_amount.
        assertEquals(yuan(log.map { it.get("change_amount").asLong }.filter { it > 0 }.sum()), text(root, R.id.tv_total_amount))
        assertEquals(yuan(user("13800000001").get("invite_amount").asLong), text(root, R.id.tv_invite_amount))
        // Compared as one list, so a failure shows the text of every field at once.
        assertEquals(listOf("小林", "ID：1001", "已实名", "爱拍照的小林", "完成 12 单"),
            listOf(R.id.tv_nick_name, R.id.tv_user_id, R.id.tv_verify_status, R.id.tv_autograph, R.id.tv_send_order).map { text(root, it) })
        assertTrue(root.findViewById<View>(R.id.tv_zskf).isShown)
        assertTrue(!root.findViewById<View>(R.id.tv_login).isShown && !root.findViewById<View>(R.id.ll_card_hint).isShown)
    }

    @Test
    fun refusedUserWithoutCard_seesReasonAndCardHint() {
        login("13800000003")
        val root = mineTab()
        until { root.findViewById<View>(R.id.tv_auth_refuse).isShown }
        // The expected text is the fixed prefix followed by the refusal reason stored on user
        // 13800000003.
        assertEquals("未通过原因：" + user("13800000003").get("auth_refuse_reason").asString, text(root, R.id.tv_auth_refuse))
        assertEquals("请先完成名片添加", text(root, R.id.tv_card_hint))
        // Its record holds no finished-order count: the server counts its finished orders.
        assertEquals("完成 0 单", text(root, R.id.tv_send_order))
        click(root.findViewById<View>(R.id.tv_add_card))
        // Looks through the child fragment managers as well as the activity's own, since the
        // dialog may belong to the tab's fragment.
        until { fragments(main!!.get().supportFragmentManager).any { it is ChooseChannelTypeDialog } }
    }

    /**
     * Depth-first: each fragment comes before everything under its child manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun switches_changeTheUserOnTheServer() {
        login("13800000001")
        val root = mineTab()
        until { text(root, R.id.tv_nick_name).isNotEmpty() }
        val rest = root.findViewById<SwitchCompat>(R.id.sw_rest)
        val invite = root.findViewById<SwitchCompat>(R.id.sw_invite)
        // The invite switch must start in the state the server holds, where "1" means checked.
        assertEquals(user("13800000001").get("ht_enable_invited").asString == "1", invite.isChecked)
        val wasResting = rest.isChecked
        // Other tests apply as user 1001: its switches are set back afterwards.
        val saved = listOf("is_rest", "ht_enable_invited").associateWith { user("13800000001").get(it).asString }
        try {
            click(rest)
            // Expects is_rest to flip relative to the switch's first state, which assumes the
            // switch started in step with the server.
            until { user("13800000001").get("is_rest").asString == if (wasResting) "0" else "1" }
            click(invite)
            // invite.isChecked is read after the tap, so the server must match the switch's new
            // state.
            until { user("13800000001").get("ht_enable_invited").asString == if (invite.isChecked) "1" else "0" }
            // The user info read again shows what the server now holds.
            until { rest.isChecked == !wasResting }
        } finally {
            // Only the store's record is put back; the switches on screen keep their toggled state
            // until the activity is torn down.
            saved.forEach { (k, v) -> user("13800000001").addProperty(k, v) }
        }
    }

    /** Each screen the Mine tab starts opens and shows (the menu grid, the balance and the invite figures). */
    @Test
    fun entries_openTheirScreens() {
        login("13800000001")
        val root = mineTab()
        until { text(root, R.id.tv_nick_name).isNotEmpty() }
        // The menu items start their screens from this activity, so its shadow holds the started
        // intents.
        val activity = main!!.get()
        val menu = root.findViewById<RecyclerView>(R.id.rv_menu)
        val expected = mapOf(
            "短视频相册" to EditZhongCaoVideoActivity::class.java, "我的名片" to ChannelCardListActivity::class.java,
            "我的模特图" to BuyerShowPhotoActivity::class.java, "新手必读" to NewUseHelpActivity::class.java,
            "赠品明细" to FreebieDetailActivity::class.java, "我喜欢的" to MyLikeShowActivity::class.java,
            "我的关注" to MyFollowActivity::class.java, "我的粉丝" to MyFollowActivity::class.java,
            "渠道实名" to ChannelRealNameActivity::class.java, "申请优质麻豆" to MdApplyHighLevelActivity::class.java)
        val adapter = menu.adapter as MineMenuAdapter
        for ((name, screen) in expected) {
            // Gives -1 when no menu item has that name.
            val position = adapter.data.indexOfFirst { it.name == name }
            menu.scrollToPosition(position)
            // scrollToPosition only requests the scroll; the holder exists once a layout pass has
            // run, which until drives.
            until { menu.findViewHolderForAdapterPosition(position) != null }
            click(menu.findViewHolderForAdapterPosition(position)!!.itemView)
            // nextStartedActivity removes the intent from the shadow's queue, so each pass reads
            // only the screen its own tap started.
            val next = shadowOf(activity).nextStartedActivity
            // The menu name serves as the assertion message, so a failure names the entry.
            assertEquals(name, screen.name, next?.component?.className)
            // Builds the started screen with the app's own intent to show it sets up with those
            // extras, then ends it at once so it does not run on into the next entry.
            val opened = Robolectric.buildActivity(screen, next).setup()
            assertTrue(name, opened.get().window.decorView.isShown)
            opened.pause().stop().destroy()
        }
        for ((id, screen) in listOf(R.id.ll_balance to AccountBalanceActivity::class.java, R.id.ll_invite to InviteActivity::class.java)) {
            click(root.findViewById<View>(id))
            // There is no wait here, so the tap must start the screen during the click itself.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
