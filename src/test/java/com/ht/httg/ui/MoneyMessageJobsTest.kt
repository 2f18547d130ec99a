/*
 * Runs the chat, invite earnings, withdrawal, recharge, commission and freebie screens, reading
 * expected values from the test server's store and, for chats, from the IM SDK's local message
 * query. setUp saves a login for user 13800000001 and sets up the IM part before any activity is
 * built. main() then waits until NIMClient reports LOGINED for user_1001, so the chat tests go
 * through main or sellerChat. Screens the app opens are caught with awaitStarted and built with
 * start, which records them for tearDown to end newest first. Tests that change seeded data shared
 * with other tests undo it in finally blocks.
 */
package com.ht.httg.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ht.httg.HttgApp
import com.ht.httg.ImInitializer
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.ui.activity.AccountBalanceActivity
import com.ht.httg.ui.activity.CommissionDetailActivity
import com.ht.httg.ui.activity.FastReplyActivity
import com.ht.httg.ui.activity.FreebieDetailActivity
import com.ht.httg.ui.activity.GetPriceActivity
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.InviteDetailActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.MessageDetailActivity
import com.ht.httg.ui.activity.WithdrawActivity
import com.ht.httg.ui.dialog.MsgFastReplyDialog
import com.ht.httg.ui.dialog.WithdrawTransPwdDialog
import com.ht.httg.ui.fragment.me.EarningsDetailFragment
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.dialog.AddRemakeDialog
import com.netease.nim.uikit.business.session.dialog.QuickMessageWordTipDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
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
import org.robolectric.shadows.ShadowToast

/**
 * Invite earnings and messages, against the API server stand-in and the IM stand-in, logged in as the seeded
 * user 13800000001 from the main screen (which fetches the IM token and logs into the IM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MoneyMessageJobsTest {

    /**
     * A getter, so each use reads the store TestServer holds at that moment.
     */
    private val store get() = TestServer.server.store()
    /**
     * Every screen built by start, ended newest first in tearDown.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Indexed by digit, so KEYS[c - '0'] maps the character '3' to tv_key_3 of the password
     * keypad.
     */
    private val KEYS = listOf(R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
        R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9)

    @Before
    fun setUp() {
        TestServer.start()
        // Login comes first, because the IM part set up next and the main screen both read the
        // saved login.
        login("13800000001")
        // A returning user: HttgApp starts the IM part at launch once the policy was accepted.
        PrefStore.setPolicyShown(true)
        // Given the application context, as the app gives it at launch.
        ImInitializer.instance.init(ApplicationProvider.getApplicationContext<HttgApp>())
    }

    /** Logs in as the seeded user with this phone the way LoginActivity keeps the answer. */
    private fun login(phone: String) {
        // The !! fails at once if no seeded user has this phone.
        val user = store.userByPhone(phone)!!
        var token = user.get("token").asString
        // A token the store no longer maps to a user cannot be reused, so a fresh one is fetched
        // by password.
        if (store.userByToken(token) == null) {
            // Not logged in on the server (or another test ended it): log in by password.
            val vm = LoginRequestViewModel()
            vm.loginWithPhonePwd(phone, user.get("password").asString)
            token = TestServer.await(vm.phonePwdLoginResult).data!!.access_token
        }
        // The expiry is an hour ahead in epoch seconds, as an Int.
        PrefStore.saveLoginInfo(LoginInfoResponse(token, (System.currentTimeMillis() / 1000 + 3600).toInt()))
    }

    @After
    fun tearDown() {
        // Newest first, so screens opened from another end before the screen that opened them.
        started.reversed().forEach { it.pause().stop().destroy() }
    }

    @Test
    fun chatFromMineTab_listedOnMessagesTab_rowOpensChat() {
        // main waits for the IM login, so the send below goes through the IM SDK.
        val main = main()
        // Mine tab → 联系客服 opens the chat with the service account.
        click(main.findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(4))
        until("mine menu") { shown(main.window.decorView, "联系客服") != null }
        click(rowOf(shown(main.window.decorView, "联系客服")!!))
        val chat = start(awaitStarted(main))
        // The chat must be opened for the account named in this extra.
        assertEquals("admin", chat.intent.getStringExtra("account"))
        // nanoTime makes the text unique, so messages left by earlier tests or runs cannot match
        // it.
        val text = "你好，想问下报名进度 " + System.nanoTime()
        say(chat, text)
        until("sent text listed") { listed(chat, text) }
        // The IM's own record must end with this text, not only the screen.
        assertEquals(text, messages("admin").last().content)

        click(main.findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(3))
        val list = main.window.decorView.findViewById<ListView>(R.id.lv_recent)
        // The item's toString must contain the text, and the next lines require it to start with
        // the account.
        until("conversation row") { (0 until list.count).any { list.getItemAtPosition(it).toString().contains(text) } }
        val row = (0 until list.count).first { list.getItemAtPosition(it).toString().contains(text) }
        assertTrue(list.getItemAtPosition(row).toString().startsWith("admin"))
        // A ListView's children are only the rows on screen, so the child index is the adapter
        // position minus firstVisiblePosition.
        assertTrue("conversation row is not shown", list.getChildAt(row - list.firstVisiblePosition)?.isShown == true)
        // performItemClick calls the list's item listener as a tap on that row would.
        list.performItemClick(list, row, row.toLong())
        val again = start(awaitStarted(main))
        assertEquals("admin", again.intent.getStringExtra("account"))
        // The reopened chat loads its history, so the earlier text must appear again.
        until("chat shows the message") { shown(again.window.decorView, text) != null }
    }

    @Test
    fun chatHelpers_remarkCardAddressWordsCheckAndTip() {
        val chat = sellerChat()
        val root = chat.window.decorView
        // The store keeps the tip with literal backslash-n pairs, and the screen shows them as
        // line breaks.
        assertEquals(store.`object`("chat_tip").get("content").asString.replace("\\n", "\n"),
            root.findViewById<TextView>(R.id.tv_tip).text.toString())

        // Remark: empty is refused by the dialog, then saved on the server and shown as the title.
        click(root.findViewById<View>(R.id.tv_remark))
        until("remark dialog") { dialog<AddRemakeDialog>(chat) != null }
        val remark = dialogView(dialog<AddRemakeDialog>(chat)!!)
        // Applying with an empty field must leave the dialog open and show a toast instead.
        click(remark.findViewById<View>(R.id.tv_apply))
        // idle lets the toast post before it is read.
        idle()
        assertEquals("备注不能为空", toast())
        remark.findViewById<EditText>(R.id.et_remake).setText("杯子店小王")
        click(remark.findViewById<View>(R.id.tv_apply))
        until("remark title") { root.findViewById<TextView>(R.id.tv_title).text.toString() == "杯子店小王" }
        // single fails if the store holds no remark, or more than one, for this seller.
        val saved = store.list("im_remarks").map { it.asJsonObject }.single { it.get("remark_accid").asString == "seller_2001" }
        assertEquals("user_1001", saved.get("from_accid").asString)
        assertEquals("杯子店小王", saved.get("remark_nick").asString)

        // Order card: the latest order with this seller.
        click(root.findViewById<View>(R.id.tv_order_card))
        // The latest by add_time among this user's orders with seller 2001; last throws if there
        // are none.
        val order = orders().filter { it.get("user_id").asString == "1001" && it.get("seller_id").asString == "2001" }
            .sortedBy { it.get("add_time").asLong }.last()
        until("order card") { shown(root, "订单编号：" + order.get("order_sn").asString) != null }

        // Default address into the box.
        click(root.findViewById<View>(R.id.tv_address))
        // The user's address marked is_default "1"; first throws if there is none.
        val addr = store.list("addresses").map { it.asJsonObject }
            .first { it.get("user_id").asString == "1001" && it.get("is_default").asString == "1" }
        val box = root.findViewById<EditText>(R.id.et_message)
        // The box must start with the name and phone separated by a space, and end with the
        // detail; the text between them is not checked.
        until("address in the box") { box.text.startsWith(addr.get("receive_name").asString + " " + addr.get("receive_phone").asString) }
        assertTrue(box.text.endsWith(addr.get("detail").asString))

        // A watched word (quickmessage/getword) stops the text with the tip.
        say(chat, "加我微信细聊")
        until("word tip") { dialog<QuickMessageWordTipDialog>(chat) != null }
        assertEquals(store.`object`("quick_words").get("tips").asString,
            dialogView(dialog<QuickMessageWordTipDialog>(chat)!!).findViewById<TextView>(R.id.tv_tip).text.toString())
        // Absent from the IM record, so the text was stopped before it was sent.
        assertTrue(messages("seller_2001").none { it.content == "加我微信细聊" })

        // The text check (index/msgseccheckv2) refuses a banned word.
        say(chat, "能不能刷单")
        // The refusal arrives as a toast after the server's answer, so it is awaited rather than
        // read at once.
        until("check refusal") { toast() == "内容含有违规信息，请修改后再发送" }
        // Refused: not sent, left in the box to be changed.
        assertTrue(messages("seller_2001").none { it.content == "能不能刷单" } && box.text.toString() == "能不能刷单")
    }

    @Test
    fun history_listsTheChatsMessages() {
        val chat = sellerChat()
        val text = "请问什么时候发货 " + System.nanoTime()
        say(chat, text)
        // listed needs both an empty box and the text shown in the chat.
        until("sent") { listed(chat, text) }
        click(chat.findViewById<View>(R.id.tv_history))
        // The cast fails if the history tap opens a different screen.
        val history = start(awaitStarted(chat)) as MessageDetailActivity
        val rv = history.findViewById<RecyclerView>(R.id.rv_msg)
        // Up to 20 of the newest, each a text row and a time row; the newest at the bottom.
        val kept = messages("seller_2001").takeLast(20)
        // For example, 25 messages in the session leave 20 in kept, so the adapter must hold 40
        // items. childCount > 0 waits for the first layout.
        until("history rows") { rv.adapter?.itemCount == 2 * kept.size && rv.childCount > 0 }
        // Matched with startsWith, so a row may carry more text after the message.
        assertTrue(textsIn(rv).any { it.startsWith(text) })
    }

    @Test
    fun quickReply_pickedTextGoesIntoTheChat() {
        val chat = sellerChat()
        // The user's first group in store order; its first text is the one the picker is expected
        // to list.
        val first = store.list("quick_groups").map { it.asJsonObject }.first { it.get("user_id").asString == "1001" }
        val reply = first.getAsJsonArray("data")[0].asJsonObject.get("content").asString
        click(chat.findViewById<View>(R.id.tv_fast_reply))
        // The picker is started for a result, so its intent sits in the for-result queue rather
        // than in nextStartedActivity.
        val asked = shadowOf(chat).nextStartedActivityForResult
        assertEquals(FastReplyActivity::class.java.name, asked.intent.component!!.className)
        // start(intent) takes the class from the intent's component.
        val pick = start(asked.intent)
        val rv = pick.findViewById<RecyclerView>(R.id.rv_msg)
        until("first group's texts") { shown(rv, reply) != null }
        click(rowOf(shown(rv, reply)!!))
        // Tapping a row must finish the picker straight away with its result.
        assertTrue(pick.isFinishing)
        // The two activities were built separately, so the picker's result code and intent are
        // passed to the chat by hand.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // The pick only fills the box; the tap on btn_send is what sends it.
        assertEquals(reply, chat.findViewById<EditText>(R.id.et_message).text.toString())
        click(chat.findViewById<View>(R.id.btn_send))
        until("reply sent") { messages("seller_2001").lastOrNull()?.content == reply }

        // The history's quick-reply dialog lists the same groups.
        click(chat.findViewById<View>(R.id.tv_history))
        val history = start(awaitStarted(chat)) as MessageDetailActivity
        click(history.findViewById<View>(R.id.tv_fast_reply))
        // Waits for the dialog and for the reply inside it in one condition.
        until("reply dialog") { dialog<MsgFastReplyDialog>(history)?.let { shown(dialogView(it), reply) } != null }
        click(rowOf(shown(dialogView(dialog<MsgFastReplyDialog>(history)!!), reply)!!))
        idle()
        // Tapping a reply in this dialog shows a toast of the reply after a fixed prefix.
        assertEquals("回复$reply", toast())
    }

    @Test
    fun earningsDetail_listsInviteEarnings_newestFirst() {
        // Replaces the login saved in setUp; the IM part stays as setUp left it.
        login("13800000002")
        // User 1002's entries of type "21", reversed so the last one in the store comes first, the
        // order the screen lists them.
        val earned = store.list("amount_log").map { it.asJsonObject }
            .filter { it.get("user_id").asString == "1002" && it.get("type").asString == "21" }.reversed()
        val invite = start(InviteActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), InviteActivity::class.java))
        // The 累计收益 figure (the invite amount, the sum of the invite earnings) opens the detail on its earnings tab.
        until("invite info") { shown(invite.window.decorView, "累计收益(元)") != null }
        // The figure is the first child of its label's parent.
        val total = (shown(invite.window.decorView, "累计收益(元)")!!.parent as ViewGroup).getChildAt(0) as TextView
        // The sum of those entries in fen. For example, 300 and 200 must show "5.00".
        until("invite total") { total.text.toString() == yuan(earned.sumOf { it.get("change_amount").asLong }) }
        click(total)
        val detail = start(awaitStarted(invite)) as InviteDetailActivity
        // Page 1 of the pager is the earnings tab.
        assertEquals(1, detail.binding.viewpagerHome.currentItem)
        // single fails unless exactly one EarningsDetailFragment was added.
        val list = detail.supportFragmentManager.fragments.filterIsInstance<EarningsDetailFragment>().single().binding.recycler.recyclerView
        // childCount can equal the count only when every row is laid out, which the tall screen
        // allows.
        until("earnings rows") { list.adapter?.itemCount == earned.size && list.childCount == earned.size }
        earned.forEachIndexed { i, e ->
            val row = list.getChildAt(i)
            assertEquals(e.get("user_name").asString, row.findViewById<TextView>(R.id.tv_earnings_name).text.toString())
            // Integer division, so 250 fen shows as "2".
            assertEquals((e.get("change_amount").asInt / 100).toString(), row.findViewById<TextView>(R.id.tv_order_award).text.toString())
            assertEquals(e.get("remark").asString, row.findViewById<TextView>(R.id.tv_order_why).text.toString())
            // The time must be shown exactly as stored.
            assertEquals(e.get("add_time").asString, row.findViewById<TextView>(R.id.tv_order_time).text.toString())
        }
    }

    @Test
    fun withdraw_rightPasswordTakesItOff_tooMuchAndWrongPasswordRefused() {
        // Other tests read user 1001's seeded balance: the withdrawal is undone afterwards.
        val logSize = store.list("amount_log").size()
        try {
            // The balance in fen, taken from the last entry's new_amount.
            val before = balance("1001")
            val screen = start(AccountBalanceActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AccountBalanceActivity::class.java))
            val remain = screen.findViewById<TextView>(R.id.tv_remain_amount)
            until("balance") { remain.text.toString() == yuan(before) }
            assertTrue(screen.findViewById<View>(R.id.tv_withdraw).isShown)
            click(screen.findViewById<View>(R.id.tv_withdraw))
            val withdraw = start(awaitStarted(screen)) as WithdrawActivity
            // The screen prefills the account from center/mywithdraw; typing starts after it.
            until("withdraw tip") { withdraw.viewModel.tipInfo.get() != null }
            // 100 fen more than the balance. With 1500 the field gets "16.00", and the screen must
            // refuse it before asking for a password.
            withdraw.findViewById<EditText>(R.id.et_amount).setText(yuan(before + 100))
            withdraw.findViewById<EditText>(R.id.et_account).setText("lin@example.com")
            withdraw.findViewById<EditText>(R.id.et_name).setText("林一")
            click(withdraw.findViewById<View>(R.id.tv_submit))
            // Read right after the tap without waiting, so the refusal has to happen synchronously
            // on the screen.
            assertEquals("余额不足", toast())

            // "5" is in yuan, which is the 500 fen checked below.
            withdraw.findViewById<EditText>(R.id.et_amount).setText("5")
            click(withdraw.findViewById<View>(R.id.tv_submit))
            until("password dialog") { dialog<WithdrawTransPwdDialog>(withdraw) != null }
            val keys = dialogView(dialog<WithdrawTransPwdDialog>(withdraw)!!)
            "111111".forEach { click(keys.findViewById<View>(KEYS[it - '0'])) }
            until("wrong password refused") { toast() == "提现密码错误" }
            // A refused password must leave the balance unchanged.
            assertEquals(before, balance("1001"))
            // The right password is taken from the store and typed key by key.
            store.userByPhone("13800000001")!!.get("withdraw_pwd").asString.forEach { click(keys.findViewById<View>(KEYS[it - '0'])) }
            until("withdrawal submitted") { withdraw.isFinishing }
            assertEquals(before - 500, balance("1001"))
            val change = store.list("amount_log").map { it.asJsonObject }.last { it.get("user_id").asString == "1001" }
            // The new log entry: type "10", -500 fen, and the expected remark.
            assertEquals(listOf("10", "-500", "提现到支付宝"), listOf("type", "change_amount", "remark").map { change.get(it).asString })
            // The balance screen reloads: the new balance and the withdrawal row.
            until("balance after") { remain.text.toString() == yuan(before - 500) && shown(screen.window.decorView, "-5.00") != null }
        } finally {
            // Removing at index logSize again and again drops every entry this test added and
            // keeps all the earlier ones.
            while (store.list("amount_log").size() > logSize) store.list("amount_log").remove(logSize)
        }
    }

    @Test
    fun recharge_paymentUnpaid_balanceStays() {
        // User 1003 is the seeded user expected to have a negative balance.
        login("13800000003")
        val before = balance("1003")
        val screen = start(AccountBalanceActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AccountBalanceActivity::class.java))
        until("balance") { screen.findViewById<TextView>(R.id.tv_remain_amount).text.toString() == yuan(before) }
        // A negative balance offers the recharge.
        assertTrue(screen.findViewById<View>(R.id.tv_get_price).isShown)
        click(screen.findViewById<View>(R.id.tv_get_price))
        val price = start(awaitStarted(screen)) as GetPriceActivity
        click(price.findViewById<View>(R.id.tv_submit))
        // The payment service's stand-in answers unpaid; its memo is shown and nothing is confirmed.
        until("unpaid result") { toast() == "支付未完成" }
        val recharge = store.list("recharges").map { it.asJsonObject }.last { it.get("user_id").asString == "1003" }
        // The recharge must ask for exactly the debt, so a balance of -1000 gives the amount
        // "1000".
        assertEquals((-before).toString(), recharge.get("amount").asString)
        assertEquals("unpaid", recharge.get("status").asString)
        // An unpaid recharge must leave the balance untouched.
        assertEquals(before, balance("1003"))
    }

    @Test
    fun commissionDetail_fromTheBalancesCommission_listsFinishedOrders() {
        val screen = start(AccountBalanceActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AccountBalanceActivity::class.java))
        val task = screen.findViewById<TextView>(R.id.tv_task_amount)
        // The figure is tapped only once it shows text, that is, after the balance has loaded.
        until("commission figure") { task.text.isNotEmpty() }
        click(task)
        val detail = start(awaitStarted(screen)) as CommissionDetailActivity
        val list = detail.binding.recycler.recyclerView
        // User 1001's orders with order_status "10", newest update_time first, the order the rows
        // must follow.
        val done = orders().filter { it.get("user_id").asString == "1001" && it.get("order_status").asString == "10" }
            .sortedByDescending { it.get("update_time").asLong }
        until("commission rows") { list.adapter?.itemCount == done.size && list.childCount == done.size }
        assertTrue(shown(detail.window.decorView, "订单编号") != null)
        done.forEachIndexed { i, o ->
            val row = list.getChildAt(i)
            assertEquals(o.get("order_sn").asString, row.findViewById<TextView>(R.id.tv_order_no).text.toString())
            // mt_price is in fen and divided as an integer, so 1990 shows "19".
            assertEquals((o.get("mt_price").asLong / 100).toString(), row.findViewById<TextView>(R.id.tv_order_money).text.toString())
        }
    }

    @Test
    fun freebieDetail_fromMineTab_listsKeptGoods() {
        val main = main()
        click(main.findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(4))
        until("mine menu") { shown(main.window.decorView, "赠品明细") != null }
        click(rowOf(shown(main.window.decorView, "赠品明细")!!))
        val detail = start(awaitStarted(main)) as FreebieDetailActivity
        val list = detail.binding.recycler.recyclerView
        // Finished orders whose task wants nothing sent back, latest first.
        val returned = store.list("notice_tasks").map { it.asJsonObject }
            .filter { it.get("return_address")?.asString.orEmpty().isNotEmpty() }.map { it.get("task_id").asString }
        // The same orders as on the commission screen, minus those whose task is in returned.
        val kept = orders().filter { it.get("user_id").asString == "1001" && it.get("order_status").asString == "10" }
            .filter { it.get("task_id").asString !in returned }.sortedByDescending { it.get("update_time").asLong }
        until("freebie rows") { list.adapter?.itemCount == kept.size && list.childCount == kept.size }
        kept.forEachIndexed { i, o ->
            val row = list.getChildAt(i)
            assertEquals(o.get("goods_name").asString, row.findViewById<TextView>(R.id.tv_freebie_name).text.toString())
            assertEquals(o.get("order_sn").asString, row.findViewById<TextView>(R.id.tv_order_no).text.toString())
            // The price is divided as a Double and shown with its toString, so 1990 fen shows
            // "19.9" and 2000 shows "20.0".
            assertEquals((o.get("goods_price").asLong / 100.0).toString(), row.findViewById<TextView>(R.id.tv_order_money).text.toString())
        }
    }

    /** The main screen, once it has logged into the IM stand-in with the server's IM token. */
    private fun main(intent: Intent? = null): MainActivity {
        // Uses the given intent or a plain one for MainActivity; either way the screen is recorded
        // in started.
        val main = start(intent ?: Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)) as MainActivity
        // Both the SDK status and the accid of the saved IM token must match, so a login as
        // another account does not pass.
        until("IM login") { NIMClient.getStatus() == StatusCode.LOGINED && PrefStore.instance.yxToken?.accid == "user_1001" }
        return main
    }

    /** The chat with seller 2001, opened as a notification opens it: MainActivity with the account. */
    private fun sellerChat(): P2PMessageActivity {
        // The account extra makes MainActivity start the chat itself, which awaitStarted catches.
        val main = main(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("account", "seller_2001"))
        return start(awaitStarted(main)) as P2PMessageActivity
    }

    /**
     * Sets the text, taps send, then runs the looper's due tasks so the send's posted work
     * happens.
     */
    private fun say(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.et_message).setText(text)
        click(chat.findViewById<View>(R.id.btn_send))
        idle()
    }

    /** The text has left the box (it passed the check and was sent) and is listed. */
    private fun listed(chat: Activity, text: String) =
        chat.findViewById<EditText>(R.id.et_message).text.isEmpty() && shown(chat.window.decorView, text) != null

    /** The user's balance in fen as the server holds it: the last change's new_amount. */
    private fun balance(userId: String): Long = store.list("amount_log").map { it.asJsonObject }
        .lastOrNull { it.get("user_id").asString == userId }?.get("new_amount")?.asLong ?: 0

    private fun yuan(fen: Long) = String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0)

    private fun orders() = store.list("orders").map { it.asJsonObject as JsonObject }

    /** The IM stand-in's messages of the session, oldest first. */
    private fun messages(account: String): List<IMMessage> {
        // Set by the callback. If the callback has not run when the query call returns, the list
        // stays empty, as it does on failure.
        var found: List<IMMessage> = emptyList()
        // The anchor is 1 ms in the future, so a query for older messages covers everything up to
        // now.
        val anchor = com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(account,
            com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, System.currentTimeMillis() + 1)
        // Up to 1000 messages older than the anchor, with true asking for ascending order so the
        // list is oldest first.
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor,
            com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 1000, true)
            .setCallback(object : com.netease.nimlib.sdk.RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>) { found = param }
                override fun onFailed(code: Int) {}
                override fun onException(exception: Throwable?) {}
            })
        return found
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /**
     * Takes the class from the intent's component, whose !! throws if the intent names none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        start(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { textsIn(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast() }

    /** Taps a view as a user would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    /**
     * Runs the tasks that are due without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the answer is shown). */
    private fun until(what: String, millis: Long = 30_000, condition: () -> Boolean) {
        // Each pass advances the looper by 20 ms and sleeps 20 ms, so the default gives about 750
        // checks before failing.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not shown within $millis ms: $what")
    }

    private fun awaitStarted(activity: Activity): Intent {
        var next: Intent? = null
        // The queue is popped, so the intent is kept the first time it appears.
        until("next screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The shown TextView holding exactly this text, or null. */
    private fun shown(root: View, text: String): TextView? {
        // Only shown views match, and the first match in depth-first child order wins.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Depth-first texts of every TextView, which includes subclasses such as EditText and Button.
     */
    private fun textsIn(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { textsIn(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row holding the view. */
    private fun rowOf(view: View): View {
        var v = view
        // Stops at the direct child of a RecyclerView; a view outside any list ends in a failed
        // cast.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * isAdded skips dialogs that are dismissed but still listed.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * Prefers the decor view of the dialog's window, otherwise the fragment's view; requireView
     * throws when there is neither.
     */
    private fun dialogView(dialog: DialogFragment): View = dialog.dialog?.window?.decorView ?: dialog.requireView()
}
