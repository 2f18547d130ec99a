/*
 * Opens the balance, channel card, channel detail, quick reply, announcement and feedback screens
 * with the intents the app would send. Each test then checks both what is shown and what the
 * shared store holds after the app's requests. setUp makes sure user 13800000001 has a token the
 * store knows before any screen starts, and logs in again only when the saved one is no longer
 * mapped. Every screen built through start goes into started and is ended newest first by
 * tearDown. Views are found by their shown text through shown and rowOf, and dialogs by type among
 * the activity's fragments.
 */
package com.ht.httg.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.ui.activity.AccountBalanceActivity
import com.ht.httg.ui.activity.ChannelCardListActivity
import com.ht.httg.ui.activity.ChannelDetailActivity
import com.ht.httg.ui.activity.EditMsgContentActivity
import com.ht.httg.ui.activity.EditMsgGroupActivity
import com.ht.httg.ui.activity.FeedbackActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.NewNoticeActivity
import com.ht.httg.ui.activity.WithdrawActivity
import com.ht.httg.ui.dialog.AddMsgContentDialog
import com.ht.httg.ui.dialog.EditText2Dialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Balance, channel cards, channel detail, quick replies, announcements, feedback:
 * each screen started as the app starts it, against the API server stand-in, logged in as the
 * seeded user 13800000001. A tall screen lays out every row of the short lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MoneyChannelMessageJobsTest {

    /**
     * A getter, so each use reads the store TestServer holds at that moment.
     */
    private val store get() = TestServer.server.store()

    /** Screens a test started, ended with it so that none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Reversed so the screen started last, often opened from an earlier one, is ended first.
     */
    @After
    fun tearDown() = started.reversed().forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        TestServer.start()
        val user = store.userByPhone("13800000001")!!
        var token = user.get("token").asString
        // If the store maps no user to the saved token, that login was ended, so it is replaced
        // before any screen needs it.
        if (store.userByToken(token) == null) {
            // Another test ended the seeded login: log in by password as LoginActivity does.
            val vm = LoginRequestViewModel()
            vm.loginWithPhonePwd("13800000001", user.get("password").asString)
            token = TestServer.await(vm.phonePwdLoginResult).data!!.access_token
        }
        // The expiry is an hour ahead in epoch seconds, converted to Int because LoginInfoResponse
        // takes it that way.
        PrefStore.saveLoginInfo(LoginInfoResponse(token, (System.currentTimeMillis() / 1000 + 3600).toInt()))
    }

    @Test
    fun balance_showsAmountAndDetail_withdrawNeedsPassword() {
        val activity = start(AccountBalanceActivity::class.java)
        val root = activity.window.decorView
        until("balance and detail rows") {
            // The figure and the detail rows load separately, so both are awaited in one
            // condition.
            root.findViewById<TextView>(R.id.tv_remain_amount).text.toString() == "15.00" && shown(root, "提现到支付宝") != null
        }
        assertEquals("20.00", root.findViewById<TextView>(R.id.tv_task_amount).text.toString())
        assertTrue(listOf("累计佣金(元)", "冻结金额(元)", "邀请收益(元)").all { shown(root, it) != null })
        // A positive balance offers a withdrawal, not a recharge.
        val withdraw = root.findViewById<View>(R.id.tv_withdraw)
        // Exactly one of tv_withdraw and tv_get_price may be shown. Withdraw shown with recharge
        // hidden is the positive-balance case.
        assertTrue(withdraw.isShown && !root.findViewById<View>(R.id.tv_get_price).isShown)
        assertTrue(shown(root, "-10.00") != null)
        assertTrue(shown(root, "新人奖励") != null)
        assertTrue(shown(root, "阿青") == null && shown(root, "订单O20261202110000佣金") == null)
        // 复制单号 on the commission row copies the order number alone.
        click(rowOf(shown(root, "订单O20261201100000佣金")!!).findViewById(R.id.tv_copy_order_number))
        // The clipboard's first item must hold the bare order number, without the rest of the
        // row's title.
        assertEquals("O20261201100000", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // The withdrawal tab asks for type 10 only.
        click(shown(root, "提现明细")!!)
        // The first tab's row disappearing proves the list was replaced rather than appended to.
        until("withdrawal rows only") { shown(root, "新人奖励") == null && shown(root, "提现到支付宝") != null }

        val user = store.userByPhone("13800000001")!!
        val pwd = user.get("withdraw_pwd").asString
        try {
            // With withdraw_pwd empty, the tap must open the dialog instead of the withdraw
            // screen. The finally block puts the password back even if the dialog never appears.
            user.addProperty("withdraw_pwd", "")
            click(withdraw)
            until("ask to set a withdraw password") { dialog<TextTipTwoButtonDialog>(activity) != null }
        } finally {
            user.addProperty("withdraw_pwd", pwd)
        }
        // The dialog is dismissed after the password is back, so the second tap finds a user with
        // a password and starts WithdrawActivity.
        dialog<TextTipTwoButtonDialog>(activity)!!.dismiss()
        idle()
        click(withdraw)
        val next = awaitStarted(activity)
        assertEquals(WithdrawActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun channelCards_fromMine_listMine_tapOpensDetail() {
        // Not added to started, because it is ended by hand as soon as its intent has been taken.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = main.get().findViewById<LinearLayout>(R.id.main_tab_bar)
        click(tabs.getChildAt(tabs.childCount - 1))
        until("Mine menu") { shown(main.get().window.decorView, "我的名片") != null }
        // rowOf makes the tap land on the menu row, the clickable item, rather than on its label.
        click(rowOf(shown(main.get().window.decorView, "我的名片")!!))
        // Starts the card list with the exact intent the menu sent.
        val activity = start(ChannelCardListActivity::class.java, awaitStarted(main.get()))
        main.pause().stop().destroy()
        val root = activity.window.decorView
        until("both cards") { shown(root, "小林的日常") != null && shown(root, "小林试用") != null }
        assertTrue(shown(root, "已认证") != null && shown(root, "审核中") != null)
        // The figure is matched as exact text, so any formatting added to it would fail this
        // check.
        assertTrue(shown(root, "1200") != null)

        click(rowOf(shown(root, "小林试用")!!))
        val next = awaitStarted(activity)
        assertEquals(ChannelDetailActivity::class.java.name, next.component!!.className)
        // The extras are read as strings, so values sent as numbers would give null here.
        assertEquals("302", next.getStringExtra("CHANNEL_ID"))
        assertEquals("4", next.getStringExtra("CHANNEL_TYPE"))
    }

    @Test
    fun channelDetail_showsCardAndNotes_deleteNote() {
        // The extras are strings, as the card list sends them in the test above.
        val intent = Intent().putExtra("CHANNEL_TYPE", "3").putExtra("CHANNEL_ID", "301")
        val activity = start(ChannelDetailActivity::class.java, intent)
        val root = activity.window.decorView
        until("card and notes") { shown(root, "小林的日常") != null && shown(root, "秋季穿搭") != null }
        assertTrue(shown(root, "保温杯开箱") != null)

        // Taps the delete icon in the note's row; confirm then taps the dialog's confirming
        // button.
        click(rowOf(shown(root, "保温杯开箱")!!).findViewById<View>(R.id.iv_channel_delete))
        confirm(activity)
        // The remaining note is checked too, so a list that failed to load cannot pass as a
        // deletion.
        until("note removed") { shown(root, "保温杯开箱") == null && shown(root, "秋季穿搭") != null }
        // Once the screen has changed, the store must have dropped n3011 and kept n3012.
        val notes = store.list("channel_notes").map { it.asJsonObject.get("note_id").asString }
        assertFalse(notes.contains("n3011"))
        assertTrue(notes.contains("n3012"))
    }

    @Test
    fun quickReplies_editAndAddText() {
        val activity = start(EditMsgContentActivity::class.java)
        val root = activity.window.decorView
        until("first group's texts") { shown(root, "您好，已收到货") != null && shown(root, "报告已上传") != null }

        // Edits the first text through its row's edit icon. message("611") then finds the text in
        // whichever group holds it.
        click(rowOf(shown(root, "您好，已收到货")!!).findViewById<View>(R.id.edit))
        editAndConfirm(activity, "您好，货已收到")
        until("edit kept by the server") { message("611") == "您好，货已收到" }

        click(root.findViewById<View>(R.id.add_icon))
        until("add dialog") { dialog<AddMsgContentDialog>(activity) != null }
        val add = dialogView(dialog<AddMsgContentDialog>(activity)!!)
        add.findViewById<EditText>(R.id.et_content).setText("请问何时发货")
        click(add.findViewById<View>(R.id.tv_right))
        // The other text staying shown proves the first group is still the one listed.
        until("added text in the first group") { shown(root, "请问何时发货") != null && shown(root, "报告已上传") != null }
        // The new text must be appended at the end of group 601's data array.
        assertEquals("请问何时发货", group("601")!!.getAsJsonArray("data").last().asJsonObject.get("content").asString)
    }

    @Test
    fun quickReplyGroups_renameAndDelete() {
        // The texts screen shows the second group's tab while its group is deleted in the editor.
        val texts = start(EditMsgContentActivity::class.java)
        until("group tabs") { shown(texts.window.decorView, "物流") != null }
        // The tab's label sits two levels below the clickable tab view.
        click(shown(texts.window.decorView, "物流")!!.parent.parent as View)
        // Started while the texts screen stays alive, so the check at the end can see how it
        // reacts to the deletion.
        val activity = start(EditMsgGroupActivity::class.java)
        val root = activity.window.decorView
        until("groups") { shown(root, "常用") != null && shown(root, "物流") != null }

        // ivEdit opens the same EditText2Dialog that editing a text uses.
        click(rowOf(shown(root, "物流")!!).findViewById<View>(R.id.ivEdit))
        editAndConfirm(activity, "快递")
        until("renamed") { shown(root, "快递") != null }
        assertEquals("快递", group("602")!!.get("name").asString)

        click(rowOf(shown(root, "快递")!!).findViewById<View>(R.id.tvDel))
        confirm(activity)
        until("deleted") { shown(root, "快递") == null && shown(root, "常用") != null }
        // Null means no group with id 602 remains in quick_groups.
        assertEquals(null, group("602"))
        assertTrue(group("601") != null)
        // Its shown group is gone, so the texts screen must fall back to the first group's texts.
        until("texts screen back on the first group") { shown(texts.window.decorView, "您好，已收到货") != null }
    }

    @Test
    fun announcements_newestFirst() {
        val activity = start(NewNoticeActivity::class.java)
        val root = activity.window.decorView
        until("notices") { shown(root, "双十二活动") != null && shown(root, "平台规则更新") != null }
        val first = rowOf(shown(root, "双十二活动")!!)
        val second = rowOf(shown(root, "平台规则更新")!!)
        val rv = first.parent as RecyclerView
        // Adapter positions, not child indexes, give the order of the list.
        assertTrue(rv.getChildAdapterPosition(first) < rv.getChildAdapterPosition(second))
        assertTrue(shown(root, "活动期间奖励翻倍") != null)
    }

    @Test
    fun feedback_submitsTypeAndText() {
        val activity = start(FeedbackActivity::class.java)
        val root = activity.window.decorView
        // The option is found by its label and tapped through its row's tv_choose_item. idle lets
        // the choice apply before the text is typed.
        click(rowOf(shown(root, "功能建议")!!).findViewById<View>(R.id.tv_choose_item))
        idle()
        root.findViewById<EditText>(R.id.etContent).setText("订单列表希望能按日期筛选")
        click(root.findViewById<View>(R.id.tvSubmit))
        // The screen finishing is the only sign awaited that the server accepted the feedback.
        until("feedback sent and screen closed") { activity.isFinishing }
        // The last entry in feedbacks is taken as this test's submission.
        val sent = store.list("feedbacks").map { it.asJsonObject }.last()
        assertEquals("1001", sent.get("user_id").asString)
        assertEquals("2", sent.get("lable_id").asString)
        assertEquals("订单列表希望能按日期筛选", sent.get("content").asString)
    }

    /**
     * The first group in store order with this id, or null.
     */
    private fun group(id: String) =
        store.list("quick_groups").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /**
     * Flattens the data arrays of all groups, so a text id is looked up across every group and the
     * first match wins.
     */
    private fun message(id: String) = store.list("quick_groups").flatMap { it.asJsonObject.getAsJsonArray("data") }
        .map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }?.get("content")?.asString

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T {
        // Sets the component on the intent it is given, so a passed intent is changed in place.
        intent.setClass(ApplicationProvider.getApplicationContext(), cls)
        // Recorded before setup, so a screen that fails during setup is still ended by tearDown.
        return Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
    }

    /** Taps a view as a user would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    /**
     * Runs every task that is due now without moving the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the answer is shown). */
    private fun until(what: String, millis: Long = 30_000, condition: () -> Boolean) {
        // Real time bounds the wait. Each pass advances the looper by 20 ms and sleeps another 20
        // ms, so 30_000 ms allows about 750 checks.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Moves the looper clock too, so layout passes (frame callbacks) run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not shown within $millis ms: $what")
    }

    private fun awaitStarted(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in next the first
        // time it is non-null; asking again would give null.
        until("next screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The shown TextView holding exactly this text, or null. */
    private fun shown(root: View, text: String): TextView? {
        // Only shown views match, so text in a hidden view is ignored. The first match in child
        // order wins.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row holding the view. */
    private fun rowOf(view: View): View {
        var v = view
        // Climbs parents until it reaches the direct child of a RecyclerView. The view must sit
        // inside a list, or the climb reaches a parent that is not a View and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * isAdded leaves out dialogs that are already dismissed but still listed among the fragments.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * Uses the decor view of the dialog's window when there is one, otherwise the fragment's own
     * view; requireView throws if neither exists.
     */
    private fun dialogView(dialog: DialogFragment): View = dialog.dialog?.window?.decorView ?: dialog.requireView()

    private fun confirm(activity: FragmentActivity) {
        until("confirm dialog") { dialog<TextTipTwoButtonDialog>(activity) != null }
        // tvRight is the confirming button of TextTipTwoButtonDialog.
        click(dialogView(dialog<TextTipTwoButtonDialog>(activity)!!).findViewById<View>(R.id.tvRight))
    }

    private fun editAndConfirm(activity: FragmentActivity, text: String) {
        until("edit dialog") { dialog<EditText2Dialog>(activity) != null }
        val view = dialogView(dialog<EditText2Dialog>(activity)!!)
        // Replaces the dialog's text, then tv_right submits it.
        view.findViewById<EditText>(R.id.et_content).setText(text)
        click(view.findViewById<View>(R.id.tv_right))
    }
}
