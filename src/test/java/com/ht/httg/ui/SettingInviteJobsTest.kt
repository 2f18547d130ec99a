/*
 * These Robolectric tests drive the settings, notice, invite, help and model-page screens against
 * TestServer and its in-memory store. Each test logs an account in through LoginRequestViewModel
 * with an SMS code, seeds or edits store records, and starts screens with Robolectric controllers.
 * It then clicks through TestServer.click, runs the main looper, and checks both the views and
 * what the store now holds. Controllers go into started or visited so that tearDown destroys them
 * newest first and then clears the login held in appViewModel and PrefStore. waitFor guards every
 * check whose value depends on a server reply.
 */
package com.ht.httg.ui

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.InviteDetailActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.MsgNoticeSetActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.activity.NoticeSetActivity
import com.ht.httg.ui.activity.SettingActivity
import com.ht.httg.ui.dialog.UpdateDialog
import com.ht.httg.ui.fragment.me.InviteDetailFragment
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.ht.httg.widget.ChooseInfoLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/** Settings hub, SMS notices, official-account switch, invites, help and a model's home page through their screens. */
@RunWith(RobolectricTestRunner::class)
class SettingInviteJobsTest {

    /**
     * A getter, so each use calls TestServer.server.store() again and reads the store of the
     * server that setUp started.
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        // Runs before every test, so every helper and test below can reach the server and its
        // store.
        TestServer.start()
    }

    private var main: ActivityController<MainActivity>? = null
    /** The screens a visit to a model's page started. */
    private val visited = mutableListOf<ActivityController<*>>()

    /** The other screens a test started, ended with it so that none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    /** The app-wide login and user stay behind otherwise (one app view model per sandbox). */
    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        // Reversed so the most recently started screen is destroyed first, the opposite of the
        // order they were started in.
        visited.reversed().forEach { it.pause().stop().destroy() }
        started.reversed().forEach { it.pause().stop().destroy() }
        // Both the live values and the persisted copies are reset, because smsLogin writes the
        // login through PrefStore.
        appViewModel.loginInfo.set(null)
        appViewModel.userInfo.value = null
        PrefStore.saveLoginInfo(null)
        PrefStore.saveUser(null)
    }

    /**
     * Runs every task already posted to the main looper, so click handlers and posted UI updates
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs a (new) phone in by SMS code and keeps the login as LoginActivity does. */
    private fun smsLogin(phone: String) {
        // A fresh view model for each login, so replies from an earlier call cannot satisfy the
        // awaits below.
        val vm = LoginRequestViewModel()
        vm.sendPhoneCode(phone)
        // The code must be sent successfully before store.lastCode(phone) holds it; the !! on the
        // next line fails the test if no code was recorded.
        assertTrue(TestServer.await(vm.phoneCodeResult).isSuccess)
        vm.loginWithPhoneCode(phone, store.lastCode(phone)!!)
        val state = TestServer.await(vm.phoneCodeLoginResult)
        // The server's error message becomes the assertion message, so a refused login reports
        // why.
        assertTrue(state.errorMsg, state.isSuccess)
        PrefStore.saveLoginInfo(state.data)
    }

    /**
     * Looks the view up in the activity and hands it to the overload below, which clicks it and
     * then idles the looper.
     */
    private fun click(a: Activity, id: Int) = click(a, a.findViewById(id))

    private fun click(a: Activity, v: View) {
        TestServer.click(v)
        idle()
    }

    @Test
    fun settingsHub_showsDeletionStatus_andOffersNewerVersion() {
        // Each test in this class uses its own phone, so the accounts and records they change do
        // not overlap.
        val phone = "13966660093"
        smsLogin(phone)
        // Marks the account's deletion request on the server; the settings row is expected to show
        // 待审核 for zx_status "1".
        store.userByPhone(phone)!!.addProperty("zx_status", "1")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).also { started += it }.setup().get()
        val status = setting.findViewById<ChooseInfoLayout>(R.id.ciLogoutApply)
        waitFor("deletion status") { status.getRightString() == "待审核" }

        // A newer version on the server: the version row offers it.
        val version = store.`object`("app_version")
        // The current value is saved and put back in finally, so later tests see the original
        // version even if the wait fails.
        val kept = version.get("apply_version").asString
        try {
            // The test expects "99" to count as a newer version, so a click on the version row
            // (R.id.hint) opens UpdateDialog.
            version.addProperty("apply_version", "99")
            click(setting, R.id.hint)
            waitFor("update dialog") { setting.supportFragmentManager.findFragmentByTag("UpdateDialog") is UpdateDialog }
        } finally {
            version.addProperty("apply_version", kept)
        }
    }

    @Test
    fun smsNoticeSwitch_isHeldAndShownOnReopen() {
        val phone = "13966660096"
        smsLogin(phone)
        // Kept out of started and destroyed by hand below, so the reopened screen can show only
        // what the server saved.
        val first = Robolectric.buildActivity(MsgNoticeSetActivity::class.java).setup()
        val screen = first.get()
        // The phone field filled with the logged-in phone shows that the settings reply has
        // arrived.
        waitFor("settings loaded") { screen.findViewById<EditText>(R.id.etPhone).text.toString() == phone }
        // A freshly created account starts with SMS notices off.
        assertTrue(!screen.findViewById<View>(R.id.ivSwitch).isSelected)
        click(screen, R.id.ivSwitch)
        click(screen, R.id.tvSubmit)
        // A lambda, so every call reads sms_conf from the store again and waitFor sees the saved
        // object.
        val conf = { store.userByPhone(phone)!!.getAsJsonObject("sms_conf") }
        waitFor("switch saved") { conf().get("sms_switch").asString == "1" }
        // Submitting stores the notice types as well as the switch; on reopen, ivOption2 shows
        // selected from this saved list.
        assertEquals("1,2,3", conf().get("tz_type").asString)
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(MsgNoticeSetActivity::class.java).also { started += it }.setup().get()
        waitFor("saved switch shown") { again.findViewById<View>(R.id.ivSwitch).isSelected }
        assertTrue(again.findViewById<View>(R.id.ivOption2).isSelected)
    }

    @Test
    fun officialAccountSwitch_isSaved() {
        val phone = "13966660095"
        smsLogin(phone)
        // The user is loaded and put into appViewModel.userInfo before the screen starts, and the
        // check at the end reads gzh_switch back from that same object.
        val info = AccountBalanceDetailRequestViewModel()
        info.loadUserInfo()
        appViewModel.userInfo.value = TestServer.await(info.userInfoData).data

        val screen = Robolectric.buildActivity(NoticeSetActivity::class.java).also { started += it }.setup().get()
        idle()
        // Each row has its height: the switch's row is on the screen, below 短信通知 and 公众号通知.
        assertTrue(screen.binding.switchView.isShown && screen.binding.switchView.getGlobalVisibleRect(Rect()))
        assertTrue(!screen.binding.switchView.isSelected)
        click(screen, screen.binding.switchView)
        // The ?. allows for gzh_switch not being present on the record yet.
        waitFor("switch saved") { store.userByPhone(phone)!!.get("gzh_switch")?.asString == "1" }
        idle()
        assertTrue(screen.binding.switchView.isSelected)
        // The app-wide user copy is updated as well as the server record.
        assertEquals("1", appViewModel.userInfo.value!!.gzh_switch)
    }

    /** Registers the phones as users invited by the inviter (as sign-up with its code does), then logs the inviter in. */
    private fun invited(inviter: String, vararg invitees: Triple<String, String, String>) {
        // The inviter logs in first so its user record, and so its user_id, exists before the
        // invitees point at it.
        smsLogin(inviter)
        val inviterId = store.userByPhone(inviter)!!.get("user_id").asString
        for ((phone, type, auth) in invitees) {
            // Each invitee's SMS login creates its record, and it also replaces the current login;
            // this is why the inviter logs in again at the end.
            smsLogin(phone)
            store.userByPhone(phone)!!.apply {
                addProperty("invite_by", inviterId)
                addProperty("user_type", type)
                addProperty("mt_auth", auth)
                // The value ends in the phone's last digit, so every invitee gets a distinct
                // registration time.
                addProperty("reg_time", "2026-12-0" + phone.last())
            }
        }
        // The invite screens then load their data for the inviter.
        smsLogin(inviter)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the poster
    fun inviteInfo_countsInvitees_andOpensRecords() {
        // Two invitees have user_type "user" (one with mt_auth "1") and one is a seller, so the
        // counts below are 2 and 1.
        invited("13966660085", Triple("13966661851", "user", "1"), Triple("13966661852", "user", "0"),
            Triple("13966661853", "seller", "0"))
        val screen = Robolectric.buildActivity(InviteActivity::class.java).also { started += it }.setup().get()
        val models = screen.binding.tvSecondLevel
        waitFor("invite info") { models.text.toString().startsWith("2") }
        assertTrue(screen.binding.tvSettleUser.text.toString().startsWith("1"))

        click(screen, models)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(InviteDetailActivity::class.java.name, next.component!!.className)
        // INVITE_FROM 1 is the value this row puts on the records screen's intent.
        assertEquals(1, next.getIntExtra("INVITE_FROM", 0))

        // 邀请达人 → 生成图片: the poster the server serves is shown and saved to the gallery.
        click(screen, screen.binding.mboundView1)
        // The share dialog is found by its tag; requireView fails if it has no view yet.
        val share = (screen.supportFragmentManager.findFragmentByTag("ShareDialog") as DialogFragment).requireView()
        click(screen, share.findViewById(R.id.layout_create_img))
        val poster = { screen.supportFragmentManager.findFragmentByTag("PosterImageDialog") as DialogFragment? }
        waitFor("poster") { poster()?.view?.findViewById<View>(R.id.tv_save)?.isShown == true }
        // Storage permissions are granted before the save tap, so saving goes ahead to the gallery
        // insert.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(screen, poster()!!.requireView().findViewById(R.id.tv_save))
        // The shadow content resolver records inserts, so a non-empty list shows that the poster
        // was written to the gallery.
        waitFor("saved") { shadowOf(screen.contentResolver).insertStatements.isNotEmpty() }
    }

    @Test
    fun inviteRecords_listOnlyInvitedModels() {
        // Of the two invitees only the "user" one is expected in the records, so the list must
        // hold exactly one row.
        invited("13966660086", Triple("13966661861", "user", "1"), Triple("13966661862", "seller", "0"))
        // The invite screen's 邀请明细 row opens the records.
        val invite = Robolectric.buildActivity(InviteActivity::class.java).also { started += it }.setup().get()
        waitFor("invite info") { invite.binding.inviteDetailRl.isShown }
        click(invite, invite.binding.inviteDetailRl)
        val intent = shadowOf(invite).nextStartedActivity
        assertEquals(1, intent.getIntExtra("INVITE_FROM", 0))
        val screen = Robolectric.buildActivity(InviteDetailActivity::class.java, intent).also { started += it }.setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InviteDetailFragment>().single()
        val list = page.binding.recycler.recyclerView
        // Waiting for childCount > 0 as well ensures a row has been laid out before getChildAt(0)
        // is read.
        waitFor("invite records") { list.adapter?.itemCount == 1 && list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals(store.userByPhone("13966661861")!!.get("nickname").asString,
            row.findViewById<TextView>(R.id.tv_invite_name).text.toString())
        // The listed invitee has mt_auth "1", which shows as 已认证.
        assertEquals("已认证", row.findViewById<TextView>(R.id.tv_order_status).text.toString())
    }

    @Test
    fun help_showsQuestions_opensAnswer_andVideo() {
        // The questions and the video that the help screen should show are read from the store's
        // tutorial object.
        val help = store.`object`("tutorial")
        val first = help.getAsJsonArray("text")[0].asJsonObject
        val screen = Robolectric.buildActivity(NewUseHelpActivity::class.java).also { started += it }.setup().get()
        val list = screen.binding.list.recycler.recyclerView
        // The video header, then one row per question.
        waitFor("help content") { list.adapter?.itemCount == 1 + help.getAsJsonArray("text").size() && list.childCount > 1 }
        // Position 0 is the video header, so the first question is child 1.
        val row = list.getChildAt(1)
        assertEquals(first.get("title").asString, row.findViewById<TextView>(R.id.tv_question).text.toString())
        click(screen, row.findViewById(R.id.ll_question))
        // The row is fetched again after the click because expanding it can rebind the list's
        // children.
        val answer = list.getChildAt(1).findViewById<TextView>(R.id.tv_answer)
        assertTrue(answer.isShown)
        // The stored text holds a literal backslash-n, and the screen shows a line break in its
        // place.
        assertEquals(first.get("content").asString.replace("\\n", "\n"), answer.text.toString())

        // The header's image opens the video screen, which gets the tutorial's video_url as
        // VIDEO_URL.
        click(screen, list.getChildAt(0).findViewById(R.id.iv))
        assertEquals(help.getAsJsonObject("video").get("video_url").asString,
            shadowOf(screen).nextStartedActivity.getStringExtra("VIDEO_URL"))
    }

    @Test
    fun modelHomePage_ofAVisitedModel_showsProfileChannelsVideosAndReport() {
        smsLogin("13966660074")
        // visitModel hands each controller it starts to visited, so tearDown ends those screens
        // too.
        val screen = TestServer.visitModel("小美") { visited += it }
        // The visited model's user id is read from the page's view model and used to filter the
        // store records below.
        val modelId = screen.stateViewModel.remark.get()
        waitFor("model info") { screen.binding.nickNameText.text.toString() == "小美" }
        // A visitor sees only the approved channels (auth_state 2).
        val approved = store.list("channels").count {
            it.asJsonObject.get("user_id").asString == modelId && it.asJsonObject.get("auth_state").asString == "2"
        }
        assertEquals(approved, screen.stateViewModel.otherModelInfo.get()!!.qudao!!.size)
        // The video tab counts the approved posts the owner shows (mote/mtzhongcaophotolist).
        val videos = store.list("zhongcao").map { it.asJsonObject }
            .count { it.get("mt_id").asString == modelId && it.get("state").asString == "2" && it.get("cus_show").asString != "0" }
        // The seeded store must hold at least one such post, otherwise a tab showing 0 could match
        // by default.
        assertTrue(videos > 0)
        waitFor("video tab") { screen.binding.selfConfVisibility.text.toString() == "TA的短视频" &&
            screen.binding.publishChannelVisibility.text.toString() == videos.toString() }
        // The title bar's report button is shown.
        val report = screen.binding.taskRequireIcon.findViewById<TextView>(R.id.subtitle_text)
        // The report button is the subtitle text inside the title bar (taskRequireIcon).
        assertTrue(report.isShown && report.text.toString() == "举报")
    }
}
