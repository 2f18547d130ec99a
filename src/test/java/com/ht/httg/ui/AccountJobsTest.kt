/*
 * Robolectric tests that drive the account screens against TestServer. Most tests first log a
 * phone in by SMS through LoginRequestViewModel and save the login to PrefStore as the login
 * screen would. They then build activities with Robolectric, type and tap through them, and wait
 * with waitFor for the server's answer. Results are checked both in the server's store (users by
 * phone, address records) and in PrefStore and appViewModel. TestServer, PrefStore and the app
 * view model outlive a single test, so setUp starts the server before any request and tearDown
 * destroys every screen and clears the login.
 */
package com.ht.httg.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.BindPhoneActivity
import com.ht.httg.ui.activity.DeliveryAddressActivity
import com.ht.httg.ui.activity.EditAddressActivity
import com.ht.httg.ui.activity.LoginActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import com.ht.httg.ui.activity.SettingActivity
import com.ht.httg.ui.activity.UpdatePwdActivity
import com.ht.httg.ui.activity.UserInfoActivity
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.ui.dialog.EditTextDialog
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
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

/** Login, logout, password change, phone binding, delivery addresses and profile through their screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * This is a getter rather than a stored value, so each read asks TestServer.server for its
     * store as it is after start().
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        // This runs before every test, so the requests made by smsLogin and by the screens have a
        // server to answer them.
        TestServer.start()
    }

    /**
     * The main screen is held apart from started, because two tests assign it in different ways.
     * tearDown destroys it before the others.
     */
    private var main: ActivityController<MainActivity>? = null

    /** The other screens a test started, ended with it so that none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    /** The app-wide login and user stay behind otherwise (one app view model per sandbox). */
    @After
    fun tearDown() {
        // Started screens are destroyed newest first, so a screen opened from another ends before
        // the one that opened it.
        main?.pause()?.stop()?.destroy()
        started.reversed().forEach { it.pause().stop().destroy() }
        // Both the in-memory login and user and their saved PrefStore copies are cleared, because
        // tests assert on both.
        appViewModel.loginInfo.set(null)
        appViewModel.userInfo.value = null
        PrefStore.saveLoginInfo(null)
        PrefStore.saveUser(null)
    }

    /**
     * Runs every task queued on the main looper, so posted results and view updates have happened
     * before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs a (new) phone in by SMS code and keeps the login as LoginActivity does. */
    private fun smsLogin(phone: String) {
        // The request view model is used without any screen. TestServer.await reads each
        // LiveData's answer, and the code that was sent is read back from the server's store.
        // lastCode's !! fails the test if the server recorded no code.
        val vm = LoginRequestViewModel()
        vm.sendPhoneCode(phone)
        assertTrue(TestServer.await(vm.phoneCodeResult).isSuccess)
        vm.loginWithPhoneCode(phone, store.lastCode(phone)!!)
        val state = TestServer.await(vm.phoneCodeLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
        PrefStore.saveLoginInfo(state.data)
    }

    private fun click(a: Activity, id: Int) = click(a.findViewById(id))

    /**
     * Taps through TestServer.click and then drains the looper, so the tap's handlers and any
     * answers already posted have run by the time this returns.
     */
    private fun click(v: View) {
        TestServer.click(v)
        idle()
    }

    /**
     * Sets the text and drains the looper, so watchers bound to the field have seen the new text
     * before the next tap.
     */
    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        idle()
    }

    @Test
    fun smsCodeLogin_throughLoginScreen() {
        val phone = "13966660008"
        val login = Robolectric.buildActivity(LoginActivity::class.java).also { started += it }.setup().get()
        // tvSwitchMode is tapped before typing, and the next assert checks that tvGetCode is then
        // shown and can be tapped.
        click(login, R.id.tvSwitchMode)
        type(login, R.id.etPhone, phone)
        assertTrue(login.findViewById<View>(R.id.tvGetCode).isShown)
        click(login, R.id.tvGetCode)
        // The code never appears on screen, so it is read from the server's store once the request
        // has reached the server.
        waitFor("sms code") { store.lastCode(phone) != null }
        type(login, R.id.etCode, store.lastCode(phone)!!)
        click(login, R.id.tvLogin)
        // Not yet agreed: the agreement sheet asks first.
        val agree = login.supportFragmentManager.findFragmentByTag("LoginAgreePolicyDialog") as DialogFragment
        // Tapping policyView inside the agreement dialog lets the waiting login go on. The login
        // screen finishing is the sign that login is done.
        click(agree.requireDialog().findViewById(R.id.policyView))
        waitFor("login to finish the screen") { login.isFinishing }

        assertTrue(PrefStore.isLoggedIn())
        // The token PrefStore keeps must equal the one the server holds for that phone's user, so
        // a token from any other source would fail here.
        assertEquals(store.userByPhone(phone)!!.get("token").asString, PrefStore.loginInfo!!.access_token)
    }

    @Test
    fun logout_fromSettings_clearsLogin() {
        smsLogin("13966660016")
        assertTrue(PrefStore.isLoggedIn())
        val setting = Robolectric.buildActivity(SettingActivity::class.java).also { started += it }.setup().get()
        click(setting, R.id.tvLogout)
        // The settings screen finishing marks the logout answer as handled. Only after that are
        // the saved login and appViewModel.loginInfo checked to be empty.
        waitFor("logout answer to finish the screen") { setting.isFinishing }

        assertFalse(PrefStore.isLoggedIn())
        assertEquals(null, appViewModel.loginInfo.get())
    }

    @Test
    fun changeLoginPassword_thenPasswordLoginWorks() {
        val phone = "13966660012"
        smsLogin(phone)
        // The user info as the mine tab keeps it (center/indexv2); the screen reads the phone there.
        val info = AccountBalanceDetailRequestViewModel()
        info.loadUserInfo()
        appViewModel.userInfo.value = TestServer.await(info.userInfoData).data

        val screen = Robolectric.buildActivity(UpdatePwdActivity::class.java).also { started += it }.setup().get()
        click(screen, R.id.tvGetCode)
        waitFor("sms code") { store.lastCode(phone) != null }
        type(screen, R.id.etCode, store.lastCode(phone)!!)
        type(screen, R.id.etNewPwd, "newpwd357")
        type(screen, R.id.etConfirmPwd, "newpwd357")
        click(screen, R.id.tvSubmit)
        waitFor("change to finish the screen") { screen.isFinishing }
        // The password is compared directly in the server's record. A fresh password login through
        // the view model then proves the new password is accepted.
        assertEquals("newpwd357", store.userByPhone(phone)!!.get("password").asString)

        val vm = LoginRequestViewModel()
        vm.loginWithPhonePwd(phone, "newpwd357")
        val state = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
    }

    @Test
    fun bindPhone_movesAccountToNewPhone() {
        smsLogin("13966660013")
        // The user id is read before binding, so that afterwards it can be compared under the new
        // phone, which shows the same account moved.
        val userId = store.userByPhone("13966660013")!!.get("user_id").asString
        val newPhone = "13966661013"
        val controller = Robolectric.buildActivity(BindPhoneActivity::class.java).also { started += it }.setup()
        val screen = controller.get()
        val binding = screen.mDatabind
        binding.phoneEdit.setText(newPhone)
        // In this layout bindText is the tap that gets a code sent, as the next wait shows, and
        // getCodeText is the tap that submits the bind.
        click(binding.bindText)
        waitFor("sms code") { store.lastCode(newPhone) != null }
        binding.codeEdit.setText(store.lastCode(newPhone)!!)
        click(binding.getCodeText)
        waitFor("bind to finish the screen") { screen.isFinishing }

        assertEquals(userId, store.userByPhone(newPhone)!!.get("user_id").asString)
        // The old phone no longer finds a user, so the account moved rather than a second account
        // being made.
        assertEquals(null, store.userByPhone("13966660013"))
        val result = shadowOf(screen)
        // The screen sets RESULT_OK and returns the new phone under the BIND_PHONE extra before
        // finishing.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(newPhone, result.resultIntent.getStringExtra("BIND_PHONE"))
    }

    /**
     * Depth-first search for the first EditText in a view tree. It returns null when there is
     * none, so a caller's !! fails on a row without a field.
     */
    private fun edit(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the text of every TextView in the tree, depth first. EditText and Button count,
     * since both extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A measure and layout pass at 1080 px wide and up to 4000 px tall is run first, so that rows
     * get view holders. A row lying beyond that height would have no holder, and its !! would
     * fail.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Returns the address records of the user with this phone, in store order. The user is looked
     * up again for every record, so a phone with no user fails on !!.
     */
    private fun addresses(phone: String) = store.list("addresses").map { it.asJsonObject }
        .filter { it.get("user_id").asString == store.userByPhone(phone)!!.get("user_id").asString }

    /** Fills the add-address screen (region from the area picker, first entries) and saves it. */
    private fun addAddress(name: String, street: String) {
        // Each call builds a new editor screen and adds it to started. The save waits for the
        // screen to finish, so the next call begins after the first address is stored.
        val screen = Robolectric.buildActivity(EditAddressActivity::class.java).also { started += it }.setup().get()
        val b = screen.mDatabind
        // Rows in layout order: receiver, phone, region, street; the save button is deleteButton.
        edit(b.phoneInfo)!!.setText(name)
        edit(b.addressInfo)!!.setText("13912345678")
        edit(b.nameInfo)!!.setText(street)
        // Tapping cancelText once the picker has loaded leaves the region on the picker's first
        // entries. The address test expects 浙江省 杭州市 西湖区 from this step.
        click(b.chooseLayout)
        val picker = screen.supportFragmentManager.findFragmentByTag("CityChooseDialog") as CityChooseDialog
        waitFor("area list") { picker.provinceList.isNotEmpty() }
        click(picker.requireDialog().findViewById(R.id.cancelText))
        click(b.deleteButton)
        waitFor("address saved") { screen.isFinishing }
    }

    @Test
    fun deliveryAddresses_addListEditDelete() {
        val phone = "13966660099"
        smsLogin(phone)
        // The app's start loads the area list the area picker shows.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("area list cached") { PrefStore.instance.areaList.isNotEmpty() }
        addAddress("王五", "文一路 8 号")
        addAddress("赵六", "江南大道 9 号")
        val saved = addresses(phone)
        // Store order follows the order in which the addresses were added, so the first record is
        // the first address added.
        assertEquals(listOf("王五", "赵六"), saved.map { it.get("receive_name").asString })
        assertEquals("浙江省 杭州市 西湖区 文一路 8 号", saved[0].get("detail").asString)

        val list = Robolectric.buildActivity(DeliveryAddressActivity::class.java).also { started += it }.setup().get()
        val rv = list.mDatabind.rvAddress
        // The list loads from the server after setup, so the test waits on the adapter's count
        // rather than asserting straight away.
        waitFor("address list") { rv.adapter!!.itemCount == 2 }
        assertTrue(texts(rows(rv)[1]).contains("浙江省 杭州市 西湖区 江南大道 9 号"))

        // Edit the first row: the editor opens with it and saves an update.
        click(rows(rv)[0].findViewById(R.id.address_edit))
        // The editor is built from the intent the list screen started, so it opens on the first
        // row's address and saves an update instead of a new record.
        val editor = Robolectric.buildActivity(EditAddressActivity::class.java, shadowOf(list).nextStartedActivity).also { started += it }.setup().get()
        edit(editor.mDatabind.phoneInfo)!!.setText("王小五")
        click(editor.mDatabind.deleteButton)
        waitFor("address updated") { editor.isFinishing }
        assertEquals("王小五", addresses(phone)[0].get("receive_name").asString)
        // The list reloads after the editor closes. rows() lays the list out again on each check,
        // so the new name can appear.
        waitFor("list reloaded") { texts(rows(rv)[0]).contains("王小五") }

        // Delete the second row after confirming.
        click(rows(rv)[1].findViewById(R.id.address_delete))
        // The delete asks through a TextTipTwoButtonDialog, and tvRight is the button that
        // confirms it. The list count then drops from 2 to 1.
        val confirm = list.supportFragmentManager.findFragmentByTag("TextTipTwoButtonDialog") as DialogFragment
        click(confirm.requireView().findViewById(R.id.tvRight))
        waitFor("address deleted") { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("王小五"), addresses(phone).map { it.get("receive_name").asString })
    }

    @Test
    fun editProfile_nicknameCityAndFigure() {
        val phone = "13966660014"
        smsLogin(phone)
        // Mine tab -> its head (the user's own model page) -> the profile block.
        val home = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // The last child of main_tab_bar is taken as the Mine tab.
        home.findViewById<LinearLayout>(R.id.main_tab_bar).let { click(it.getChildAt(it.childCount - 1)) }
        // The test waits for both the nickname and a shown head, so that tapping the head opens a
        // page with the user's data loaded.
        waitFor("Mine tab") { home.findViewById<TextView>(R.id.tv_nick_name)?.text?.isNotEmpty() == true && home.findViewById<View>(R.id.iv_head).isShown }
        click(home, R.id.iv_head)
        val page = Robolectric.buildActivity(ModelDetailActivity::class.java, shadowOf(home).nextStartedActivity).also { started += it }.setup().get()
        // The own page is ready once otherModelInfo is set and the profile block is shown. Only
        // then is the block tapped.
        waitFor("own page") { page.stateViewModel.otherModelInfo.get() != null && page.binding.userInfoLayout.isShown }
        click(page.binding.userInfoLayout)
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(page).nextStartedActivity).also { started += it }.setup().get()
        waitFor("profile") { screen.viewModel.mainInfo.get() != null }
        val b = screen.mDatabind
        // Rows by their titles: chooseBirthday 昵称, chooseNickname 所在城市, writeNickname 身高,
        // writePhone 体重, writeEmail 微信号, logoutButton 保存.
        click(b.chooseBirthday)
        // The nickname row opens an EditTextDialog. Confirming it sends the change, and once the
        // view model holds the new name, the store already has it.
        val nick = screen.supportFragmentManager.findFragmentByTag("EditTextDialog") as EditTextDialog
        nick.mDatabind.etContent.setText("小青")
        click(nick.mDatabind.confirmView)
        waitFor("nickname checked") { screen.viewModel.nickName.get() == "小青" }
        assertEquals("小青", store.userByPhone(phone)!!.get("nickname").asString)

        click(b.chooseNickname) // 所在城市
        val picker = screen.supportFragmentManager.findFragmentByTag("CityChooseDialog") as CityChooseDialog
        waitFor("area list") { picker.provinceList.isNotEmpty() }
        click(picker.requireDialog().findViewById(R.id.cancelText))
        // Height, weight and weixin are typed into the rows titled as listed above. logoutButton
        // then saves the whole profile.
        edit(b.writeNickname)!!.setText("168")
        edit(b.writePhone)!!.setText("52")
        edit(b.writeEmail)!!.setText("wx_xq")
        click(b.logoutButton)
        waitFor("profile saved") { screen.isFinishing }
        val user = store.userByPhone(phone)!!
        // All seven fields are read back from the server's record of the user. The region names
        // come from the picker's first entries.
        assertEquals(listOf("小青", "168", "52", "wx_xq", "浙江省", "杭州市", "西湖区"),
            listOf("nickname", "height", "weight", "weixin", "province_name", "city_name", "area_name")
                .map { user.get(it).asString })
    }
}
