/*
 * These Robolectric tests cover start-up, home, login and account flows: the guide, privacy
 * consent, app update, IM login, crash screen, WeChat and password login, password reset, account
 * deletion, home banners, red packets, notice settings and about pages. TestServer's store serves
 * as the backend. start() builds a screen and records its controller, and next() builds whichever
 * screen the previous one asked for, so flows pass from screen to screen as the system would pass
 * them. end() destroys a single screen early, and tearDown destroys the rest newest first and then
 * clears the login in appViewModel and PrefStore. setUp marks the privacy policy as already shown,
 * so screens open without asking; only the privacy test undoes this. Small helpers search view
 * trees by predicate, read toast text and find dialogs by fragment tag.
 */
package com.ht.httg.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ht.httg.model.bean.BannerResponse
import com.ht.httg.ui.activity.AboutHTTGActivity
import com.ht.httg.ui.activity.GzhNoticeSetActivity
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.LogoutApplyActivity
import com.ht.httg.ui.activity.LogoutApplyNextActivity
import com.ht.httg.ui.activity.LogoutSuccessActivity
import com.ht.httg.ui.activity.NoticeSetActivity
import com.ht.httg.databinding.ActivityNoticeSetBinding
import com.ht.httg.ui.activity.MdGuideActivity
import com.ht.httg.ui.activity.ModelRankActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.activity.PushNoticeSetActivity
import com.ht.httg.ui.activity.SettingActivity
import com.ht.httg.ui.activity.TakeawayRedPacketActivity
import com.ht.httg.ui.activity.WebActivity
import com.ht.httg.ui.fragment.NoticeTaskFragment
import com.ht.httg.widget.ChooseInfoLayout
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.preference.UserPreferences
import com.zhpan.bannerview.BannerViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.ht.httg.ImInitializer
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.eventViewModel
import com.ht.httg.ui.activity.ErrorActivity
import com.ht.httg.ui.activity.GuideActivity
import com.ht.httg.ui.activity.LoginActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.SetPwdActivity
import com.ht.httg.ui.activity.SetPwdNextActivity
import com.ht.httg.ui.activity.WelcomeActivity
import com.ht.httg.ui.dialog.AppPrivacyPolicyDialog
import com.ht.httg.ui.dialog.UpdateDialog
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.ht.httg.viewmodel.request.LogoutApplyRequestViewModel
import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import java.io.File
import java.security.Permission
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** Start, home and account jobs through their screens. */
@RunWith(RobolectricTestRunner::class)
class StartHomeJobsTest {

    /**
     * A getter, so each use reads the store of the server started in setUp.
     */
    private val store get() = TestServer.server.store()
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /** Activities started here, destroyed after each test (MainActivity observes app-wide state). */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestServer.start()
        // With the policy marked as shown, MainActivity skips the privacy dialog; the privacy test
        // sets it back to false to see the dialogs.
        PrefStore.setPolicyShown(true)
    }

    @After
    fun tearDown() {
        // Newest first; screens already destroyed through end() are no longer in the list.
        started.reversed().forEach { it.pause().stop().destroy() }
        // Both the live login and the saved copies are cleared, so the next test starts logged
        // out.
        appViewModel.loginInfo.set(null)
        appViewModel.userInfo.value = null
        PrefStore.saveLoginInfo(null)
        PrefStore.saveUser(null)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible; keeping
     * the controller lets tearDown end it.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /** Destroys a started activity (the system would once it finishes). */
    private fun end(a: Activity) {
        // single() fails unless exactly one recorded controller holds this activity; removing it
        // stops tearDown from destroying it a second time.
        started.single { it.get() === a }.also { started -= it }.pause().stop().destroy()
    }

    /** Starts the activity the screen asked for, checking it is the expected one. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity consumes the intent, so a second call returns the following one; a
        // missing intent leaves className null and the comparison fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // The real intent is used, so the extras the previous screen set arrive in the new one.
        return start(cls, intent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun smsLogin(phone: String) {
        val vm = LoginRequestViewModel()
        vm.sendPhoneCode(phone)
        assertTrue(TestServer.await(vm.phoneCodeResult).isSuccess)
        vm.loginWithPhoneCode(phone, store.lastCode(phone)!!)
        val state = TestServer.await(vm.phoneCodeLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
        PrefStore.saveLoginInfo(state.data)
    }

    private fun click(v: View) {
        TestServer.click(v)
        idle()
    }

    private fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))

    private fun type(a: Activity, id: Int, text: String) {
        // The looper is idled after setText so any work the screen's text listeners post has
        // finished.
        a.findViewById<EditText>(id).setText(text)
        idle()
    }

    /**
     * Fails when no fragment has that tag, because the cast rejects null.
     */
    private fun dialog(a: FragmentActivity, tag: String): DialogFragment =
        a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * A depth-first search that tests the view itself before its children and returns the first
     * match, or null.
     */
    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only visible TextViews whose whole text equals the given string count.
     */
    private fun shownText(root: View, text: String) = root.find { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Prefers the toast's own text; for a toast with a custom view, falls back to the first
     * TextView inside it; returns null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()
            ?: (t.view?.find { it is TextView } as TextView?)?.text?.toString()
    }

    @Test
    fun guideSellerEntry_showsServerLinkCopiesIt_andMiniProgramNeedsWeChat() {
        val guide = start(GuideActivity::class.java)
        // The link the dialog must show and copy is read from the store's seller_xcx record.
        val goUrl = store.`object`("seller_xcx").get("go_url").asString
        waitFor("seller info") { guide.mViewModel.sellerXcx.get() != null }
        val banner = guide.findViewById<BannerViewPager<Int, *>>(R.id.banner_view)
        // Jumps without animation to the last guide page, where the seller button is shown.
        banner.setCurrentItem(banner.data.size - 1, false)
        idle()
        // A lambda, so the button is searched for again on each use and the visible instance is
        // clicked.
        val seller = { guide.window.decorView.find { it.id == R.id.seller_btn && it.isShown }!! }
        click(seller())
        val entry = dialog(guide, "TextTipTwoButtonDialog").requireView()
        assertTrue(entry.text(R.id.tvContent).contains(goUrl))
        assertEquals("复制链接", entry.text(R.id.tvRight))
        click(entry.findViewById(R.id.tvRight))
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(goUrl, clip.getItemAt(0).text.toString())
        // The toast confirms the copy that the clipboard check above already saw.
        assertEquals("复制成功", toast())

        click(seller())
        // The dialog's left button leads on to the mini-program dialog instead of copying.
        click(dialog(guide, "TextTipTwoButtonDialog").requireView().findViewById(R.id.tvLeft))
        val mini = dialog(guide, "MiniProgramDialog").requireView()
        assertEquals("即将打开\"示例商家版\"微信小程序", mini.text(R.id.tvContent))
        click(mini.findViewById(R.id.tvRight))
        // WeChat is not installed in the test environment, so confirming only shows this toast.
        assertEquals("请先安装微信", toast())
    }

    @Test
    fun privacy_refuseTwiceFinishes_agreeInitsAndLoadsHome_thenAsksNoMore() {
        PrefStore.setPolicyShown(false)
        val first = start(MainActivity::class.java)
        // Refusing once opens a second dialog rather than leaving the screen.
        click(dialog(first, "AppPrivacyPolicyDialog").requireView().findViewById(R.id.btn_cancel))
        val again = dialog(first, "PolicyDisagreeDialog").requireView()
        assertEquals("仍不同意并退出", again.text(R.id.btn_agree))
        click(again.findViewById(R.id.btn_agree))
        // A second refusal finishes the screen, and the policy stays unaccepted.
        assertTrue(first.isFinishing)
        assertFalse(PrefStore.isPolicyShown)
        // Ended here so that the fresh MainActivity below is the only one running.
        end(first)

        // Turned while it asks: the screen is made anew, with the dialog it had (now without its
        // listener) and the one it asks with again; agreeing closes both.
        start(MainActivity::class.java)
        // recreate() rebuilds the activity as a configuration change would and restores its
        // fragments.
        val second = started.last().recreate().get() as MainActivity
        val asking = second.supportFragmentManager.fragments.filterIsInstance<AppPrivacyPolicyDialog>()
        assertEquals(2, asking.size)
        // Each of the two dialogs is confirmed; the check after this shows that none are left.
        asking.forEach { click(it.requireView().findViewById(R.id.btn_confirm)) }
        assertTrue(second.supportFragmentManager.fragments.none { it is AppPrivacyPolicyDialog })
        assertTrue(PrefStore.isPolicyShown)
        // Agreeing sets eventViewModel.policyAgreed and sets up the IM SDK, its UIKit bound to the
        // application context.
        assertEquals(true, eventViewModel.policyAgreed.value)
        assertNotNull("IM not initialised", NIMClient.getOptions())
        assertEquals(app, NimUIKit.getContext())
        // The deferred home loads ran: the announcement came.
        waitFor("home announcement") { second.supportFragmentManager.findFragmentByTag("TextTipOneButtonDialog") != null }
        end(second)

        val third = start(MainActivity::class.java)
        // The agreement is remembered in PrefStore, so a new main screen does not ask again.
        assertNull(third.supportFragmentManager.findFragmentByTag("AppPrivacyPolicyDialog"))
    }

    /** Puts a newer optional version on the server and starts the main screen until it offers it. */
    private fun offeredUpdate(): Pair<MainActivity, UpdateDialog> {
        val version = store.`object`("app_version")
        // "99" is the version the other tests expect the dialog to offer, shown as V99.
        version.addProperty("apply_version", "99")
        // In Kotlin source "\\n" is a backslash followed by n; the dialog is expected to show a
        // line break there.
        version.addProperty("version_desc", "1. 新增外卖红包\\n2. 修复已知问题")
        val main = start(MainActivity::class.java)
        waitFor("update dialog") { main.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
        // Returns the screen together with the dialog, so callers can check it and act on it.
        return main to dialog(main, "UpdateDialog") as UpdateDialog
    }

    /**
     * Writes apply_version "1" and the stock text back; each update test calls this in finally so
     * that even a failed run leaves these values in place.
     */
    private fun restoreVersion() = store.`object`("app_version").run {
        addProperty("apply_version", "1")
        addProperty("version_desc", "当前已是最新版本")
    }

    @Test
    fun home_offersOptionalUpdate_andShowsAnnouncementOnce() {
        try {
            val (main, update) = offeredUpdate()
            val view = update.requireView()
            assertEquals("V99", view.text(R.id.tvUpdateVersion))
            assertEquals("1. 新增外卖红包\n2. 修复已知问题", view.text(R.id.tvUpdateContent))
            // Optional means the close icon shows and the dialog can be cancelled.
            assertTrue("optional: can be closed", view.findViewById<View>(R.id.ivClose).isShown && update.isCancelable)

            val notice = store.`object`("home_notice")
            waitFor("announcement") { main.supportFragmentManager.findFragmentByTag("TextTipOneButtonDialog") != null }
            val shown = dialog(main, "TextTipOneButtonDialog").requireView()
            assertNotNull(shownText(shown, notice.get("title").asString))
            assertNotNull(shownText(shown, notice.get("content").asString))
            // Exactly one announcement dialog, so the notice is not added twice while the update
            // dialog is also up.
            assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "TextTipOneButtonDialog" })

            // Turned while it offers: the dialog made anew still shows the version and its notes.
            val turned = started.last().recreate().get() as MainActivity
            val offered = turned.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>()
            assertTrue(offered.isNotEmpty())
            offered.forEach {
                assertEquals("V99", it.requireView().text(R.id.tvUpdateVersion))
                assertEquals("1. 新增外卖红包\n2. 修复已知问题", it.requireView().text(R.id.tvUpdateContent))
            }
        } finally {
            restoreVersion()
        }
    }

    @Test
    fun updateDialog_downloadsApkFromServer_andHandsItToInstaller() {
        try {
            val (main, update) = offeredUpdate()
            val view = update.requireView()
            click(view.findViewById(R.id.tvUpdateAgree))
            // The button label changes to 立即安装 once the download has finished.
            waitFor("download") { view.text(R.id.tvUpdateAgree) == "立即安装" }
            // The saved file's name carries the offered version 99.
            val saved = File(me.hgj.jetpackmvvm.ext.download.FileTool.d(), "httg_99.apk")
            // The file is a zip whose assets/version entry reads "99", so the downloaded file is
            // the package the server serves for that version.
            ZipFile(saved).use { zip ->
                assertEquals("99", zip.getInputStream(zip.getEntry("assets/version")).reader().readText())
            }
            assertTrue(view.text(R.id.tvProgress).endsWith("/" + me.hgj.jetpackmvvm.ext.download.FileTool.a(saved.length())))
            // Installing unknown apps is not yet allowed: the dialog asks to open the setting first.
            val ask = update.childFragmentManager.findFragmentByTag("TextTipTwoButtonDialog") as DialogFragment
            click(ask.requireView().findViewById(R.id.tvRight))
            // The settings screen is started for a result; receiveResult below hands RESULT_OK
            // back to the main screen.
            val settings = shadowOf(main).nextStartedActivityForResult
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
            shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
            idle()
            // After the result, the downloaded file is handed to an installer as a VIEW intent
            // with the package-archive MIME type.
            val install = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.data.toString().endsWith("/httg_99.apk"))
        } finally {
            restoreVersion()
        }
    }

    @Test
    fun afterLogin_mainFetchesImToken_logsIntoIm_andLoadsRemarksAndChatTip() {
        // The app was started with the policy agreed: HttgApp set up the IM as it does then.
        ImInitializer.instance.init(app)
        // Logged out first, so the IM login checked below can only come from the app's own login
        // flow.
        NIMClient.getService(AuthService::class.java).logout()
        // User 13800000001 must already exist in the seeded store; its password and yx_token are
        // read from here.
        val user = store.userByPhone("13800000001")!!

        // Logged out: Mine → 联系客服 opens the login screen, where the user logs in by password.
        val main = start(MainActivity::class.java)
        // Child 4 of the tab bar is the Mine tab.
        click(main.findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(4))
        waitFor("mine menu") { shownText(main.window.decorView, "联系客服") != null }
        // Climbs up from the 联系客服 text to the view whose parent is the RecyclerView, that is, the
        // row's item view, and clicks that row.
        click(generateSequence(shownText(main.window.decorView, "联系客服")!!) { it.parent as View }.first { it.parent is RecyclerView })
        val login = next(main, LoginActivity::class.java)
        type(login, R.id.etPhone, "13800000001")
        // The stored password goes into the etCode field, which the screen uses for password login
        // here.
        type(login, R.id.etCode, user.get("password").asString)
        click(login, R.id.tvLogin)
        // The login goes ahead only after the policy view in LoginAgreePolicyDialog is tapped.
        click(dialog(login, "LoginAgreePolicyDialog").requireDialog().findViewById(R.id.policyView))
        waitFor("login screen closed") { login.isFinishing }
        waitFor("IM login") { NIMClient.getStatus() == StatusCode.LOGINED }
        // The IM account logged in is user_1001, the account this user maps to in the store, and
        // its token is saved in PrefStore.
        assertEquals("user_1001", NIMClient.getService(AuthService::class.java).account)
        assertEquals(user.get("yx_token").asString, PrefStore.instance.yxToken!!.token)
        // Remarks and the chat tip arrive in later replies after the IM login, hence the waits.
        waitFor("remarks") { SessionHelper.getUserRemark("user_1002") != null }
        assertEquals("阿青（摄影）", SessionHelper.getUserRemark("user_1002"))
        // The stored chat tip holds literal backslash-n sequences, and SessionHelper holds line
        // breaks in their place.
        waitFor("chat tip") { SessionHelper.chatTip == store.`object`("chat_tip").get("content").asString.replace("\\n", "\n") }
    }

    @Test
    fun crashScreen_showsError_logsIt_andRestartOpensLauncher() {
        val trace = "java.lang.IllegalStateException: boom\n\tat com.ht.httg.ui.activity.MainActivity.initView(MainActivity.kt:1)"
        // The extras CustomActivityOnCrash puts on the intent of the error activity.
        val intent = Intent(app, ErrorActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CaocConfig.Builder.create().get())
        // On creation the screen shows its fixed messages and writes the trace to a file.
        val error = start(ErrorActivity::class.java, intent)
        assertNotNull(shownText(error.window.decorView, "程序异常"))
        assertNotNull(shownText(error.window.decorView, "程序出现异常，请重启应用"))
        // The crash folder must hold exactly one file, and that file must contain the full trace.
        val log = File(error.filesDir, "crash").listFiles()!!.single().readText()
        assertTrue(log.contains(trace))

        // The library ends the process after starting the launcher; the test JVM must stay.
        val exit = object : SecurityManager() {
            // Turns System.exit into an exception whose message carries the status;
            // checkPermission is left empty so every other check passes.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: Permission) {}
        }
        // Installed only around the restart click and removed in finally, so no other code runs
        // under this manager.
        System.setSecurityManager(exit)
        try {
            click(error, R.id.errorRestart)
        } catch (e: SecurityException) {
            // The status the library exits with on restart is 10.
            assertEquals("exit 10", e.message)
        } finally {
            System.setSecurityManager(null)
        }
        val restart = shadowOf(error).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
        // The restart intent targets WelcomeActivity with the launcher category, the error screen
        // finishes, and the shadow records that the process was killed.
        assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(error.isFinishing)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun weChatLogin_saysNotInstalled_andLogsNobodyIn() {
        // The user count is taken before the tap so the test can show that no account was created.
        val users = store.list("users").size()
        val login = start(LoginActivity::class.java)
        click(login, R.id.ivWx)
        click(dialog(login, "LoginAgreePolicyDialog").requireDialog().findViewById(R.id.policyView))
        // WeChat is not installed, so after agreeing to the policy the login stops at this toast
        // and the screen stays open.
        assertEquals("请先安装微信", toast())
        assertFalse(login.isFinishing)
        assertFalse(PrefStore.isLoggedIn())
        assertEquals(users, store.list("users").size())
    }

    @Test
    fun forgotPassword_setsNewPassword_thenPasswordLoginWorks() {
        val phone = "13966660011"
        // The SMS login creates the account, and the line after it drops the login so the reset
        // starts logged out.
        smsLogin(phone)
        PrefStore.saveLoginInfo(null)
        val login = start(LoginActivity::class.java)
        // The phone typed on the login screen is carried over to the reset screen's input.
        type(login, R.id.etPhone, phone)
        click(login, R.id.tvForgetPwd)
        val step1 = next(login, SetPwdActivity::class.java)
        assertEquals(phone, step1.findViewById<EditText>(R.id.textInput).text.toString())
        click(step1, R.id.tvGetCode)
        // The tap sends its request asynchronously, so the test waits until the store has recorded
        // a code for this phone.
        waitFor("sms code") { store.lastCode(phone) != null }
        type(step1, R.id.etCode, store.lastCode(phone)!!)
        click(step1, R.id.tvNext)

        val step2 = next(step1, SetPwdNextActivity::class.java)
        type(step2, R.id.etPwd, "forgot246")
        // The two entries differ, and the submit button is expected to stay disabled.
        type(step2, R.id.etConfirmPwd, "forgot247")
        assertFalse(step2.findViewById<View>(R.id.tvSubmit).isEnabled)
        click(step2, R.id.tvSubmit)
        assertEquals("两次密码输入不一致", toast())
        type(step2, R.id.etConfirmPwd, "forgot246")
        click(step2, R.id.tvSubmit)
        waitFor("password set") { step2.isFinishing }
        // Finishing the second step also finishes the first step behind it.
        assertTrue(step1.isFinishing)
        // The new password is written to the user's store record.
        assertEquals("forgot246", store.userByPhone(phone)!!.get("password").asString)

        // A password login through a fresh view model proves that the server accepts the new
        // password.
        val vm = LoginRequestViewModel()
        vm.loginWithPhonePwd(phone, "forgot246")
        val state = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
    }

    @Test
    fun deleteAccount_appliesLogsOut_andSettingsShowDeletionState() {
        val phone = "13966660015"
        smsLogin(phone)
        val setting = start(SettingActivity::class.java)
        // The deletion status must have loaded before the row is tapped.
        waitFor("deletion status") { setting.mViewModel.logoutStatus.get() != null }
        click(setting, R.id.ciLogoutApply)
        val apply = next(setting, LogoutApplyActivity::class.java)
        // The continue button stays disabled until the checkbox is ticked.
        assertFalse(apply.mDatabind.textViewSecond.isEnabled)
        apply.mDatabind.checkBox.isChecked = true
        idle()
        click(apply.mDatabind.textViewSecond)

        // The account also holds a verified model account elsewhere (user/getJmStatus): the confirmation says so.
        store.userByPhone(phone)!!.addProperty("jm_auth", "1")
        val form = next(apply, LogoutApplyNextActivity::class.java)
        // ViewModelProvider returns the view model the form already owns, so the test watches the
        // same htStatusData that the form fills.
        val jm = ViewModelProvider(form)[LogoutApplyRequestViewModel::class.java].htStatusData
        waitFor("jm status") { jm.value != null }
        click(form.mDatabind.layoutFirst) // 注销原因: a reason of one's own
        // Opens the confirmation and checks the shared-account notice. The confirm button starts
        // disabled; after ten seconds of looper time it reads 确认 and is tapped.
        val confirm = {
            click(form.mDatabind.textViewSecond)
            val second = dialog(form, "LogoutSecondConfigDialog").requireView()
            assertTrue(second.text(R.id.tvTip).startsWith("星河模特与云帆招募为共用账户"))
            assertFalse(second.findViewById<View>(R.id.confirmView).isEnabled)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
            assertEquals("确认", second.text(R.id.confirmView))
            click(second.findViewById(R.id.confirmView))
        }
        // Leaving the confirmation by back before its countdown ends, then letting the countdown run out, is safe.
        click(form.mDatabind.textViewSecond)
        // Back dismisses the dialog while its countdown is still running.
        dialog(form, "LogoutSecondConfigDialog").dialog!!.onBackPressed()
        // The countdown is left to run out after the dismissal, and the steps after it must still
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        confirm()
        // Confirming without the required reason text is refused with this toast.
        waitFor("refusal") { toast() == "请填写注销原因" }
        form.mDatabind.editTextFirst.setText("不再接拍了")
        confirm()
        // peekNextStartedActivity leaves the intent in place, so next() below can still take it.
        waitFor("logged out") { !PrefStore.isLoggedIn() && shadowOf(form).peekNextStartedActivity() != null }
        val done = next(form, LogoutSuccessActivity::class.java)
        // Back on the success screen starts MainActivity.
        done.onBackPressed()
        val main = shadowOf(done).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val user = store.userByPhone(phone)!!
        // The store keeps status "1", option "2" (the reason picked through layoutFirst) and the
        // typed reason.
        assertEquals(listOf("1", "2", "不再接拍了"), listOf("zx_status", "zx_option", "zx_reason").map { user.get(it).asString })

        smsLogin(phone)
        val again = start(SettingActivity::class.java)
        // After logging in again, the settings row shows the pending deletion as 待审核.
        waitFor("deletion state shown") { again.findViewById<ChooseInfoLayout>(R.id.ciLogoutApply).getRightString() == "待审核" }
    }

    /** Navigation drops a second move within 500 ms (a double tap); a person tapping takes longer. */
    private fun userPause() = Thread.sleep(600)

    @Test
    fun taskTabBannersAndHeaderEntries_openTheirScreens_andLogTheVisit() {
        val banners = store.list("banners")
        // Two banners are added with sort 3 and an empty URL; the finally block removes them
        // again.
        val added = listOf("mdgl", "yqzq").map { name -> JsonObject().apply { addProperty("banner_name", name); addProperty("banner_url", ""); addProperty("sort", 3) } }
        added.forEach { banners.add(it) }
        try {
            val main = start(MainActivity::class.java)
            val banner = main.window.decorView.find { it.id == R.id.banner_view } as BannerViewPager<*, *>
            // The store's other banners plus the two added ones come to four.
            waitFor("banners") { banner.data.size == 4 }
            // Each call waits out the double-tap window, jumps to the named banner's position
            // without animation, and clicks that page in the pager's inner RecyclerView. It then
            // returns the class of the screen that was started.
            val open = { name: String ->
                userPause()
                val pos = banner.data.indexOfFirst { (it as BannerResponse).banner_name == name }
                banner.setCurrentItem(pos, false)
                idle()
                val pager = banner.find { it is RecyclerView } as RecyclerView
                click(pager.findViewHolderForAdapterPosition(pos)!!.itemView)
                shadowOf(main).nextStartedActivity.component!!.className
            }
            assertEquals(TakeawayRedPacketActivity::class.java.name, open("wmhb"))
            // Opening the red-packet banner also logs a visit with spm visit_lhbBanner.
            waitFor("visit logged") { store.list("visit_log").any { it.asJsonObject.get("spm").asString == "visit_lhbBanner" } }
            assertEquals(NewUseHelpActivity::class.java.name, open("xrbz"))
            assertEquals(MdGuideActivity::class.java.name, open("mdgl"))
            assertEquals(LoginActivity::class.java.name, open("yqzq")) // logged out: login first
            smsLogin("13966660019")
            // Once logged in, the same banner opens the invite screen rather than login.
            assertEquals(InviteActivity::class.java.name, open("yqzq"))

            // Fragments nest, so this collects every fragment at every depth in order to find the
            // task tab's NoticeTaskFragment.
            fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
                fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            val tab = all(main.supportFragmentManager).filterIsInstance<NoticeTaskFragment>().single()
            userPause()
            // The ranking entry shows to a user who doesn't follow the official account (subscribe "0"),
            // once the Mine tab has loaded the user.
            val tabs = main.findViewById<LinearLayout>(R.id.main_tab_bar)
            // Visiting the last tab and then the first lets the Mine tab load the user that the
            // ranking entry depends on.
            click(tabs.getChildAt(tabs.childCount - 1))
            click(tabs.getChildAt(0))
            waitFor("ranking entry") { tab.mDatabind.backImage.isShown }
            click(tab.mDatabind.backImage)
            assertEquals(ModelRankActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            userPause()
            click(tab.mDatabind.textView6)
            // The textView6 entry moves the nav host to the destination whose resource name is
            // searchFragment.
            assertEquals("searchFragment", main.resources.getResourceEntryName(
                main.findNavController(R.id.host_fragment).currentDestination!!.id))
        } finally {
            // Runs even if the test fails, so the added banners do not stay in the store.
            added.forEach { banners.remove(it) }
        }
    }

    private fun rows(list: RecyclerView): List<View> {
        // Exact width and at most 4000 px of height, so every row can be bound and laid out; the
        // !! below fails for any row that was not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun takeawayRedPackets_listServerPackets_tapOpensLinkAndLogsVisit() {
        val screen = start(TakeawayRedPacketActivity::class.java)
        val rv = screen.mDatabind.rv
        val packets = store.list("lhb").map { it.asJsonObject }
        // One row for each lhb record in the store.
        waitFor("red packets") { rv.adapter!!.itemCount == packets.size }
        // WeChat is not installed here; Meituan is: its packet opens in it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.meituan.group"
            applicationInfo = ApplicationInfo().apply { packageName = "com.meituan.group"; enabled = true }
        })
        click(rows(rv)[0])
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(packets[0].get("app_url").asString, link.dataString)
        // The tap also logs a visit with spm lhb_meituan.
        waitFor("visit logged") { store.list("visit_log").any { it.asJsonObject.get("spm").asString == "lhb_meituan" } }
        // Ele.me is not installed: the tap says so.
        click(rows(rv)[1])
        assertEquals("请先安装微信或者饿了么客户端", toast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the picture (ImageDecoder)
    fun officialAccount_savesQrImageIntoGallery() {
        // The first row of the notice settings opens the official-account screen, which offers to
        // save the QR image.
        val screen = noticeRow(GzhNoticeSetActivity::class.java) { it.chooseView1 }
        click(screen, R.id.tvSave)
        // Waits for any toast, then checks that it reports success.
        waitFor("saved") { toast() != null }
        assertEquals("保存成功", toast())
        // The QR picture as the CDN (stand-in) serves it, copied and handed to the gallery.
        val saved = File(screen.cacheDir, "httg.png")
        val bytes = saved.readBytes()
        // Checks the first two bytes of the saved file against what the served picture starts
        // with.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
        // Exactly one insert went to the external images collection, named httg.png, and the media
        // scanner was given the saved file's path.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("httg.png", insert.contentValues.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(listOf(saved.absolutePath), ShadowMediaScannerConnection.getSavedPaths().toList())
    }

    @Test
    fun pushSwitch_isHeldByImStandIn_andShownOnReopen() {
        val first = noticeRow(PushNoticeSetActivity::class.java) { it.chooseView2 }
        // The switch shows the stored IM notification preference when the screen opens.
        val was = first.findViewById<View>(R.id.ivSwitch).isSelected
        assertEquals(UserPreferences.getNotificationToggle(), was)
        click(first, R.id.ivSwitch)
        assertEquals(!was, UserPreferences.getNotificationToggle())
        // Ended before reopening, so the new screen reads the preference again.
        end(first)
        val again = noticeRow(PushNoticeSetActivity::class.java) { it.chooseView2 }
        assertEquals(!was, again.findViewById<View>(R.id.ivSwitch).isSelected)
        // Toggling back leaves the preference as the test found it.
        click(again, R.id.ivSwitch)
        assertEquals(was, UserPreferences.getNotificationToggle())
    }

    /** The screen a row of 通知设置 opens; the row is on the screen. */
    private fun <T : Activity> noticeRow(cls: Class<T>, row: (ActivityNoticeSetBinding) -> View): T {
        // The notice settings screen whose row opens the screen under test.
        val set = start(NoticeSetActivity::class.java)
        idle()
        // The row must be visible on screen, not merely present in the layout.
        assertTrue(row(set.binding).getGlobalVisibleRect(Rect()))
        click(row(set.binding))
        // Returns the screen that the row's tap started, after checking it is the expected class.
        return next(set, cls)
    }

    @Test
    fun aboutEntries_copyIcpAndOpenWebPagesWithUrlAndTitle() {
        val setting = start(SettingActivity::class.java)
        click(setting, R.id.ciAbout)
        val about = next(setting, AboutHTTGActivity::class.java)
        // The ICP text from the view model is copied to the clipboard, a toast is shown and the
        // public lookup page is opened.
        click(about, R.id.tvIcp)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(about.mViewModel.icpText.get(), clip.getItemAt(0).text.toString())
        assertEquals("复制成功，即将跳转查询", toast())
        assertEquals("https://beian.miit.gov.cn", shadowOf(about).nextStartedActivity.dataString)

        // Privacy policy and user agreement each open WebActivity with their own title.
        for ((entry, title) in listOf(R.id.tvPrivacyPolicy to "隐私政策", R.id.tvUserAgreement to "用户协议")) {
            click(about, entry)
            // Peeked first so the extras can be read before next() takes the intent.
            val intent = shadowOf(about).peekNextStartedActivity()
            val web = next(about, WebActivity::class.java)
            // The web view loads the same https URL that the entry put in WEBVIEW_URL.
            assertEquals(intent.getStringExtra("WEBVIEW_URL"), shadowOf(web.mDatabind.webView).lastLoadedUrl)
            assertTrue(intent.getStringExtra("WEBVIEW_URL")!!.startsWith("https://"))
            assertNotNull(shownText(web.window.decorView, title))
            // Ended within the loop, so the next entry's screen is the only web screen running.
            end(web)
        }
    }
}
