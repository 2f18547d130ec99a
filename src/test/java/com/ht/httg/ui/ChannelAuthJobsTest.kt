/*
 * Robolectric tests that drive the channel card, real-name and model-authentication screens end to
 * end against TestServer. setUp starts the server and logs in a seeded user. Each test then starts
 * screens through start(), finds rows by their shown text, taps with TestServer.click, and polls
 * the main looper with until() for the server's answers. Steps outside the app are form POSTs to
 * the server. Outcomes are read from the server's store, the latest toast, and the intent of the
 * next started screen. The store, PrefStore, appViewModel and LiveDataBus outlive a test, which is
 * why tearDown, clearBus and the restore in the edit test exist.
 */
package com.ht.httg.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.appViewModel
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.ui.activity.AuthChannelHelpActivity
import com.ht.httg.ui.activity.ChannelAddActivity
import com.ht.httg.ui.activity.ChannelCardListActivity
import com.ht.httg.ui.activity.ChannelDetailActivity
import com.ht.httg.ui.activity.ChannelEditActivity
import com.ht.httg.ui.activity.ChannelRealNameActivity
import com.ht.httg.ui.activity.DyAuthCodeActivity
import com.ht.httg.ui.activity.ImageDescActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.MdApplyHighLevelActivity
import com.ht.httg.ui.activity.ModelAuthInfoActivity
import com.ht.httg.ui.activity.ModelAuthPicDescActivity
import com.ht.httg.ui.activity.ModelAuthStateActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.activity.UploadImageActivity
import com.ht.httg.ui.activity.UploadReportActivity
import com.ht.httg.ui.activity.WebRealNameActivity
import com.ht.httg.ui.dialog.ChannelUnbindDialog
import com.ht.httg.ui.dialog.ChooseChannelTypeDialog
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.ui.dialog.ModelTypeDialog
import com.ht.httg.ui.dialog.NormalChooseDialog
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.ui.dialog.RealNameTypeDialog
import com.ht.httg.ui.dialog.XhsRealNameDialog
import com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment
import com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.ht.httg.viewmodel.request.RealNameDialogRequestViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
 * Add a channel, Douyin QR authorisation, note lists and updates, edit, unbind, channel real-name
 * and its web page, the first real-name form, model authentication, auth state and guide pages,
 * higher-level application, tutorial: each screen started as the app starts it, against the API
 * server stand-in, logged in as the seeded user 13800000001 (model authentication as 13800000002,
 * auth state and the real-name web page as 13800000003). Cards a test changes
 * are its own. What other parties do (a Douyin scan, a passed face check) is posted to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ChannelAuthJobsTest {

    /**
     * This is a getter, so each read asks TestServer.server for its store as it is after start().
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        TestServer.start()
        // Every test starts logged in as this user. A few call login again to switch to another
        // seeded user.
        login("13800000001")
    }

    @Test
    fun addChannel_fromTypeChoice_cardSubmitted() {
        val model = myModelPage()
        // closeDateVisibility is the view myModelPage waits on before returning. Tapping it opens
        // ChooseChannelTypeDialog.
        click(model.binding.closeDateVisibility)
        // The dialog's rows arrive after it opens, so the wait is for the 小红书 row itself to be
        // shown, not just for the dialog to exist.
        until("channel types") { dialog<ChooseChannelTypeDialog>(model)?.let { shown(dialogView(it), "小红书") } != null }
        click(rowOf(shown(dialogView(dialog<ChooseChannelTypeDialog>(model)!!), "小红书")!!))
        val next = awaitStarted(model)
        assertEquals(ChannelAddActivity::class.java.name, next.component!!.className)
        // The chosen type reaches the add screen as the CHANNEL_TYPE extra, here "3".
        assertEquals("3", next.getStringExtra("CHANNEL_TYPE"))

        val add = start(ChannelAddActivity::class.java, next)
        val b = add.binding
        // The wait covers categories and labels loaded from the server, and the contact row being
        // filled with the logged-in phone.
        until("categories, labels and contact") {
            shown(add.window.decorView, "穿搭") != null && shown(add.window.decorView, "会拍照") != null &&
                b.descriptionWriteItem.getRightString() == "13800000001"
        }
        // Submitting without a link is refused with a toast, and no card is sent.
        click(b.confirmText)
        assertEquals("小红书个人主页链接", toast())

        b.urlEdit.setText("https://www.xiaohongshu.example/user/profile/lin2")
        // There are two picks: the home screenshot through headLayout and the avatar through
        // headIcon. The test waits until both URLs are set on the state view model before it
        // submits.
        pickImage(add) { click(b.headLayout) }
        pickImage(add) { click(b.headIcon) }
        until("both images uploaded") { add.stateViewModel.homeScreenshotUrl.get().isNotEmpty() && add.stateViewModel.headIconUrl.get().isNotEmpty() }
        b.accountNameEdit.setText("小林穿搭")
        b.accountIdWriteItem.setRightString("lin_style")
        b.followerWriteItem.setRightString("2300")
        b.bioWriteItem.setRightString("150")
        b.workCountWriteItem.setRightString("36")
        b.contactWriteItem.setRightString("800")
        b.extraWriteItem.setRightString("lin_wx")
        // The tv inside the 穿搭 row is what selects that category, which the card then stores in
        // tag_names.
        click(rowOf(shown(add.window.decorView, "穿搭")!!).findViewById<View>(R.id.tv))
        click(b.confirmText)
        until("submitted and closed") { add.isFinishing }

        // The newest card in the store is the one just submitted. Its fields are checked against
        // what was typed and picked.
        val card = store.list("channels").map { it.asJsonObject }.last()
        assertEquals("lin_style", card.get("auth_accountid").asString)
        assertEquals("3", card.get("auth_type").asString)
        assertEquals("1", card.get("auth_state").asString)
        assertEquals("2300", card.get("fans_num").asString)
        assertEquals("穿搭", card.get("tag_names").asString)
        // stored() answers 200 only when the server holds the uploaded object, so both images must
        // have been uploaded.
        assertEquals(200, stored(card.get("auth_attach").asString))
        assertEquals(200, stored(card.get("auth_headico").asString))
    }

    @Test
    fun douyinQr_scannedOnPhone_opensAddScreen() {
        val model = myModelPage()
        click(model.binding.closeDateVisibility)
        until("channel types") { dialog<ChooseChannelTypeDialog>(model)?.let { shown(dialogView(it), "抖音") } != null }
        click(rowOf(shown(dialogView(dialog<ChooseChannelTypeDialog>(model)!!), "抖音")!!))
        val next = awaitStarted(model)
        assertEquals(DyAuthCodeActivity::class.java.name, next.component!!.className)

        val qr = start(DyAuthCodeActivity::class.java, next)
        // The test waits until a code is shown and the button's text has started counting down.
        until("code and countdown") { qr.stateViewModel.code.get().isNotEmpty() && qr.binding.codeButton.text.contains("s后过期") }
        val code = store.list("dy_auth_codes").map { it.asJsonObject }.last()
        // The code shown on screen must contain the code the server issued and stored for this
        // screen.
        assertTrue(qr.stateViewModel.code.get().contains(code.get("code").asString))
        // Still waiting: the poll keeps the screen.
        until("polled twice, still waiting") { code.has("polls") && code.get("polls").asInt >= 2 }
        assertTrue(!qr.isFinishing)
        // The scan is made by posting the confirm form. The nickname is percent-encoded here and
        // must come back decoded as 小林dy in CHANNEL_DY_NAME.
        assertEquals(200, post("dy/oauth/confirm", "code=" + code.get("code").asString + "&nickname=%E5%B0%8F%E6%9E%97dy&avatar="))
        until("authorised, on to the add screen") { qr.isFinishing }
        val add = shadowOf(qr).nextStartedActivity
        assertEquals(ChannelAddActivity::class.java.name, add.component!!.className)
        assertEquals("4", add.getStringExtra("CHANNEL_TYPE"))
        assertEquals("小林dy", add.getStringExtra("CHANNEL_DY_NAME"))
        assertEquals("授权成功", toast())
        // The Douyin form lists Douyin's own categories.
        val form = start(ChannelAddActivity::class.java, add)
        until("Douyin categories") { shown(form.window.decorView, "服饰") != null && shown(form.window.decorView, "口播") != null }
    }

    @Test
    fun notesOfEachPlatform_listedAndUpdateAsked() {
        // Douyin (the seeded card), then a Taobao and a note-platform card of the test's own, each with a note.
        val cards = listOf("4" to "302") + listOf("1", "3").map { type ->
            type to ownCard(type).also { id ->
                store.list("channel_notes").add(JsonObject().apply {
                    // Each note links to its card through channel_id and is titled 笔记 plus the
                    // card id, which is the text waited for below.
                    for ((k, v) in listOf("note_id" to "n$id", "channel_id" to id, "title" to "笔记$id", "type" to "1", "state" to "1")) addProperty(k, v)
                })
            }
        }
        for ((type, id) in cards) {
            val detail = start(ChannelDetailActivity::class.java, Intent().putExtra("CHANNEL_TYPE", type).putExtra("CHANNEL_ID", id))
            val root = detail.window.decorView
            // The notes of card 302 are seeded with their own title. Each new card's note is found
            // by the title given above.
            val note = if (id == "302") "开箱测评短视频" else "笔记$id"
            until("notes of $type") { shown(root, card(id).get("auth_nickname").asString) != null && shown(root, note) != null }
            click(detail.binding.updateTextView)
            // The update request is seen arriving when note_update_time appears on the card in the
            // store.
            until("update asked for $type") { card(id).has("note_update_time") }
            until("told") { toast() == "已提交更新请求,请稍后查看" }
            // The toast is reset so that the next card's wait is not met by this card's toast.
            ShadowToast.reset()
        }
    }

    @Test
    fun editChannel_fromMyCards_savedWithNewIcon() {
        // Mine -> 我的名片 -> the seeded card 301 -> its detail -> edit; the card is set back afterwards.
        val main = mineTab()
        until("menu") { shown(main.window.decorView, "我的名片") != null }
        click(rowOf(shown(main.window.decorView, "我的名片")!!))
        // The card list is started from the intent that the 我的名片 row sent from Mine.
        val cards = start(ChannelCardListActivity::class.java, awaitStarted(main))
        until("cards") { shown(cards.window.decorView, "小林的日常") != null }
        click(rowOf(shown(cards.window.decorView, "小林的日常")!!))
        val detail = start(ChannelDetailActivity::class.java, awaitStarted(cards))
        until("card") { shown(detail.window.decorView, "小林的日常") != null && detail.binding.userInfo.isShown }
        click(detail.binding.userInfo)
        val next = awaitStarted(detail)
        assertEquals(ChannelEditActivity::class.java.name, next.component!!.className)

        // A copy is taken before editing. The finally block puts it back at the card's index, so
        // later tests see card 301 as it was seeded.
        val seeded = card("301").deepCopy()
        try {
            val edit = start(ChannelEditActivity::class.java, next)
            val b = edit.binding
            until("card and its labels") { b.etChannelSubName.text.toString() == "日常穿搭分享" && shown(edit.window.decorView, "穿搭") != null }
            // An emptied description is refused with a toast before anything is sent.
            b.etChannelSubName.setText("")
            click(b.tvBottomAction)
            assertEquals("请输入个人简介", toast())

            b.etChannelSubName.setText("换季穿搭合集")
            // The pen icon opens the fans count for typing; the keyboard's done key commits it.
            click(b.editInfoThree.mBinding!!.icon)
            b.editInfoThree.mBinding!!.input.apply { setText("1800"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
            pickImage(edit) { click(b.ivChannelCover) }
            // The icon upload is taken as finished once draftText holds a value.
            until("icon uploaded") { edit.stateViewModel.draftText.get().orEmpty().isNotEmpty() }
            click(b.tvBottomAction)
            until("saved and closed") { edit.isFinishing }
            val card = card("301")
            assertEquals("1800", card.get("fans_num").asString)
            assertEquals("换季穿搭合集", card.get("desc").asString)
            // The account id is not touched by the edit and must stay as it was seeded.
            assertEquals("xl_daily", card.get("auth_accountid").asString)
            assertEquals(200, stored(card.get("auth_headico").asString))
        } finally {
            val channels = store.list("channels")
            // indexOf is given the card as it is now. card() finds it by id whether or not the
            // edit changed its fields.
            channels.set(channels.indexOf(card("301")), seeded)
        }
    }

    @Test
    fun unbindChannel_wrongCodeRefused_thenCardGone() {
        // A card of this test's own, type 6, so deleting it leaves the seeded cards in place.
        val id = ownCard("6")
        val detail = start(ChannelDetailActivity::class.java, Intent().putExtra("CHANNEL_TYPE", "6").putExtra("CHANNEL_ID", id))
        until("card") { shown(detail.window.decorView, "名片$id") != null }
        // flaggedAltView opens ChannelUnbindDialog, which shows the logged-in phone.
        click(detail.binding.flaggedAltView)
        until("unbind dialog") { dialog<ChannelUnbindDialog>(detail) != null }
        val view = dialogView(dialog<ChannelUnbindDialog>(detail)!!)
        assertTrue(shown(view, "手机号：13800000001") != null)
        // A reason is picked before the code is asked for.
        click(view.findViewById<View>(R.id.tvReason2))
        // The last code from before the request is kept. The wait below then needs a different
        // code, not one left behind by an earlier test.
        val before = store.lastCode("13800000001")
        click(view.findViewById<View>(R.id.tv_unbind_get_code))
        until("code sent") { store.lastCode("13800000001").let { it != null && it != before } }
        val code = store.lastCode("13800000001")!!
        // Builds a wrong code of the same length by raising the last digit by one and wrapping 9
        // to 0. For example 4829 becomes 4820.
        enterCode(view, code.dropLast(1) + ((code.last() - '0' + 1) % 10))
        click(view.findViewById<View>(R.id.tv_unbind))
        until("wrong code refused") { toast() == "验证码错误" }
        // After the refused code the card must still be in the store.
        assertTrue(store.list("channels").any { it.asJsonObject.get("channel_id").asString == id })

        enterCode(view, code)
        click(view.findViewById<View>(R.id.tv_unbind))
        until("unbound, detail closed") { detail.isFinishing }
        assertTrue(store.list("channels").none { it.asJsonObject.get("channel_id").asString == id })
    }

    @Test
    fun channelRealName_faceCheckedOnWebPage_userVerified() {
        // The bus hands its last value to new observers, so a value left under this key by an
        // earlier test is removed first.
        clearBus("LIVEDATA_REAL_NAME_FINISH")
        // The camera permission is granted up front, so the real-name flow is not stopped by a
        // permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = mineTab()
        until("menu") { shown(main.window.decorView, "渠道实名") != null }
        click(rowOf(shown(main.window.decorView, "渠道实名")!!))
        val opened = awaitStarted(main)
        assertEquals(ChannelRealNameActivity::class.java.name, opened.component!!.className)
        val screen = start(ChannelRealNameActivity::class.java, opened)
        screen.binding.editName.setRightString("林小")
        // This 17-character number is refused by the screen's own check with a toast. The
        // 18-character number that follows is accepted and opens the choice dialog.
        screen.binding.etCard.setRightString("11010519491231002")
        click(screen.binding.textTitle7)
        assertEquals("身份证号码有误", toast())
        screen.binding.etCard.setRightString("11010519491231002X")
        click(screen.binding.textTitle7)
        until("ways of checking") { dialog<RealNameTypeDialog>(screen) != null }
        val view = dialogView(dialog<RealNameTypeDialog>(screen)!!)
        // The policy box is ticked first, then layout_tencent is tapped, which starts the web
        // check.
        click(view.findViewById<View>(R.id.tv_agree_policy))
        click(view.findViewById<View>(R.id.layout_tencent))
        val next = awaitStarted(screen)
        assertEquals(WebRealNameActivity::class.java.name, next.component!!.className)
        // The server records the check it started. Its kind and id number show the check came from
        // this channel flow.
        val flow = store.list("realname_flows").map { it.asJsonObject }.last()
        assertEquals("channel", flow.get("kind").asString)
        assertEquals("11010519491231002X", flow.get("real_idnum").asString)

        val web = start(WebRealNameActivity::class.java, next)
        val page = web.binding.webView
        // The web screen loads the server's face/verify page for exactly this flow id.
        assertEquals(TestServer.server.url() + "face/verify?flow_id=" + flow.get("flow_id").asString, shadowOf(page).lastLoadedUrl)
        // The user passes the face check on that page, which then opens the app's result link.
        assertEquals(200, post("face/verify", "flow_id=" + flow.get("flow_id").asString))
        // The page's move to the app's result link is handed straight to the WebView client, and
        // the web screen has finished by the very next assert.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "htesign://httg/realBack?verifycode=1&status=true")
        assertTrue(web.isFinishing)
        until("result checked, screen closed") { screen.isFinishing }
        assertEquals("认证成功", toast())
        // The channel real-name result is stored on the logged-in user's record.
        assertEquals("1", store.userByPhone("13800000001")!!.get("channel_realname").asString)
    }

    @Test
    fun realNameWebPage_loadsVerifyUrl_handlesAlipayAndResultLinks() {
        clearBus("LIVEDATA_REAL_NAME_FINISH")
        // This switches from the setUp user to 13800000003 for the rest of the test.
        login("13800000003")
        // The page as RealNameTypeDialog opens it, with the check the server started.
        val vm = RealNameDialogRequestViewModel()
        // This sends the request the choice dialog would send. Its answer carries the authUrl and
        // flowId the web screen needs.
        vm.verifyRealName("林小", "11010519491231002X", "TENCENT", "htesign://httg/realBack")
        val bean = TestServer.await(vm.realNameResult).data!!
        val controller = Robolectric.buildActivity(WebRealNameActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), WebRealNameActivity::class.java).putExtra("WEB_REAL_NAME_BEAN", bean)).also { started += it }.setup()
        val web = controller.get()
        val page = web.binding.webView
        assertEquals(bean.authUrl, shadowOf(page).lastLoadedUrl)
        assertEquals("htesign://httg/realBack", web.stateViewModel.urlText.get())

        // A link with another scheme is taken over by the client, which returns true. It is
        // started as a view intent carrying that link, and the screen stays open.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=20000067"))
        assertEquals("alipays://platformapi/startapp?appId=20000067", shadowOf(web).nextStartedActivity.dataString)
        assertTrue(!web.isFinishing)

        // The result link comes back to this screen (its intent filter) as a new intent, with the check's outcome in its query.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("htesign://httg/realBack?verifycode=1&status=true"))
        // The package manager resolves the result link to this activity through its intent filter.
        // newIntent then delivers the link the way it would arrive.
        assertEquals(WebRealNameActivity::class.java.name,
            ApplicationProvider.getApplicationContext<Application>().packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        controller.newIntent(back)
        idle()
        assertTrue(web.isFinishing)
        // On the result link the screen posts the flow id under LIVEDATA_REAL_NAME_FINISH and
        // finishes.
        assertEquals(bean.flowId, LiveDataBus.get().with("LIVEDATA_REAL_NAME_FINISH").value)
    }

    @Test
    fun noteRealNameLink_fromMine_confirmedOnceOpened() {
        val main = mineTab()
        val root = main.window.decorView
        until("menu") { shown(root, "小红书实名") != null }
        click(rowOf(shown(root, "小红书实名")!!))
        idle()
        // The dialog is searched for in every fragment manager, nested ones included. single()
        // also fails if the row opened the dialog twice.
        val dialog = fragments(main.supportFragmentManager).filterIsInstance<XhsRealNameDialog>().single()
        val view = dialogView(dialog)
        // The tip asks for a (new) link, for the identity the user has had checked.
        click(view.findViewById<View>(R.id.tv_verify))
        // The test waits until tv_content shows a link carrying a verify_id.
        until("link") { view.findViewById<TextView>(R.id.tv_content).text.contains("xhs/verify?verify_id=") }
        // The newest flow in the store belongs to this link and carries the id number this user
        // has already had checked.
        val flow = store.list("realname_flows").map { it.asJsonObject }.last()
        assertEquals("11010519491231002X", flow.get("real_idnum").asString)
        click(view.findViewById<View>(R.id.tv_right))
        // Confirming before the link was opened is refused with a toast, and the dialog stays
        // open.
        until("not yet") { toast() == "尚未完成认证" }
        // The user opens the link in the note platform's app.
        assertEquals(200, post("xhs/verify", "verify_id=" + flow.get("flow_id").asString))
        click(view.findViewById<View>(R.id.tv_right))
        // After the verify post, confirming closes the dialog, which is seen as it no longer being
        // added.
        until("confirmed, closed") { !dialog.isAdded }
        assertEquals("1", store.userByPhone("13800000001")!!.get("xhs_realname").asString)
    }

    @Test
    fun modelAuth_realNameThenDetails_authStateWaiting() {
        clearBus("LIVEDATA_REAL_NAME_FINISH", "LIVEDATA_MODEL_AUTH_INFO_PAGE")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // user is the live store record, so the asserts at the end read the values the server
        // wrote into it.
        val user = store.userByPhone("13800000002")!!
        login("13800000002")
        val main = mineTab()
        until("user") { shown(main.window.decorView, "阿青") != null }
        // tv_verify_status opens the authentication screen for this user, which starts on the
        // real-name fragment.
        click(main.findViewById<View>(R.id.tv_verify_status))
        val opened = awaitStarted(main)
        assertEquals(ModelAuthInfoActivity::class.java.name, opened.component!!.className)
        val screen = start(ModelAuthInfoActivity::class.java, opened)
        val realName = screen.supportFragmentManager.fragments.filterIsInstance<ModelAuthRealNameAuthFragment>().single()
        val r = realName.requireView()
        r.findViewById<EditText>(R.id.et_name).setText("阿青")
        r.findViewById<EditText>(R.id.et_id_card).setText("33010619900101002X")
        click(r.findViewById<View>(R.id.tv_submit))
        // Submitting before real name has passed is refused with a toast.
        assertEquals("请先完成实名认证", toast())
        click(r.findViewById<View>(R.id.tv_verify))
        idle()
        // The choice dialog here is a child of the real-name fragment, not of the activity, so it
        // is found through childFragmentManager.
        val pick = realName.childFragmentManager.fragments.filterIsInstance<RealNameTypeDialog>().single()
        click(dialogView(pick).findViewById<View>(R.id.tv_agree_policy))
        click(dialogView(pick).findViewById<View>(R.id.layout_tencent))
        // The web screen is started from the activity, even though the tap came from the
        // fragment's dialog.
        val next = awaitStarted(screen)
        val flow = store.list("realname_flows").map { it.asJsonObject }.last()
        assertEquals("model", flow.get("kind").asString)
        // The face check passes on the web page, which opens the app's result link.
        val web = start(WebRealNameActivity::class.java, next)
        assertEquals(200, post("face/verify", "flow_id=" + flow.get("flow_id").asString))
        // This result link carries status=true and no verifycode. The fragment must still show
        // 认证成功 and the store must mark the user verified.
        shadowOf(web.binding.webView).webViewClient.shouldOverrideUrlLoading(web.binding.webView, "htesign://httg/realBack?status=true")
        until("real name passed") { shown(r, "认证成功") != null }
        assertEquals("1", user.get("verify_status").asString)

        click(r.findViewById<View>(R.id.tv_submit))
        // The test waits for the details fragment to be added and drains the looper once more, so
        // its view exists before requireView.
        until("details form") { screen.supportFragmentManager.fragments.any { it is ModelAuthWriteInfoFragment && it.isAdded } }
        idle()
        val info = screen.supportFragmentManager.fragments.filterIsInstance<ModelAuthWriteInfoFragment>().single()
        val w = info.requireView()
        // No model type yet: the form asks for one and offers the choice.
        click(w.findViewById<View>(R.id.tv_submit))
        assertEquals("请选择模特类型", toast())
        idle()
        val types = dialogView(info.childFragmentManager.fragments.filterIsInstance<ModelTypeDialog>().single())
        // The 男模 row is chosen through its itemRoot, and then empty_view is tapped to leave the
        // dialog.
        click(rowOf(shown(types, "男模")!!).findViewById<View>(R.id.itemRoot))
        click(types.findViewById<View>(R.id.empty_view))
        idle()
        w.findViewById<EditText>(R.id.et_height).setText("180")
        w.findViewById<EditText>(R.id.et_weight).setText("70")
        // Each size field opens its own NormalChooseDialog. last() takes the newest, since earlier
        // ones may still sit in the fragment manager.
        for ((id, size) in listOf(R.id.tv_top to "L", R.id.tv_pants to "32", R.id.tv_shoe to "42")) {
            click(w.findViewById<View>(id))
            idle()
            val choose = info.childFragmentManager.fragments.filterIsInstance<NormalChooseDialog>().last()
            val list = dialogView(choose)
            until("sizes") { shown(list, size) != null }
            click(rowOf(shown(list, size)!!).findViewById<View>(R.id.flContent))
            click(list.findViewById<View>(R.id.tv_confirm))
            idle()
        }
        w.findViewById<EditText>(R.id.et_wechat).setText("aqing_wx")
        w.findViewById<EditText>(R.id.et_name).setText("阿青")
        w.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        click(w.findViewById<View>(R.id.tv_area))
        idle()
        // The area picker is a child of the details fragment and is found there by its tag.
        val area = info.childFragmentManager.findFragmentByTag("CityChooseDialog") as CityChooseDialog
        until("areas") { area.provinceList.isNotEmpty() }
        click(area.requireDialog().findViewById<View>(R.id.cancelText))
        w.findViewById<EditText>(R.id.et_address).setText("文二路 8 号")
        // As in the unbind test, the code from before the request is kept so the wait needs a
        // newly sent code.
        val before = store.lastCode("13800000002")
        click(w.findViewById<View>(R.id.tv_send_code))
        until("code sent") { store.lastCode("13800000002").let { it != null && it != before } }
        w.findViewById<EditText>(R.id.et_code).setText(store.lastCode("13800000002"))
        click(w.findViewById<View>(R.id.tv_submit))
        until("submitted, screen closed") { screen.isFinishing }
        assertEquals("已提交", toast())
        // The status and type values are checked as the server sets them, along with size, weixin,
        // and the area id that follows from the picker's first entries.
        assertEquals("4", user.get("mt_auth_status").asString)
        assertEquals("101", user.get("md_type").asString)
        assertEquals("L", user.get("coat").asString)
        assertEquals("aqing_wx", user.get("weixin").asString)
        assertEquals("330106", user.get("area_id").asString)
    }

    @Test
    fun authState_fromVerifyStatus_rejectLeadsToPhotoRules_photoGuideFromUpload() {
        login("13800000003")
        val main = mineTab()
        val root = main.window.decorView
        until("user") { shown(root, "木木") != null }
        // For this user, tv_verify_status leads to the state screen rather than the form.
        click(root.findViewById<View>(R.id.tv_verify_status))
        val next = awaitStarted(main)
        assertEquals(ModelAuthStateActivity::class.java.name, next.component!!.className)
        val state = start(ModelAuthStateActivity::class.java, next)
        // This user's state page shows 审核未通过. Tapping that text opens the photo rules page.
        until("not-passed page") { shown(state.window.decorView, "审核未通过") != null }
        click(shown(state.window.decorView, "审核未通过")!!)
        val rules = shadowOf(state).nextStartedActivity
        assertEquals(ModelAuthPicDescActivity::class.java.name, rules.component!!.className)
        assertTrue(shown(start(ModelAuthPicDescActivity::class.java, rules).window.decorView, "以下照片将不能通过审核：") != null)

        // UploadImageActivity is started with a bare intent. Its tv_example opens the photo guide.
        val upload = start(UploadImageActivity::class.java)
        click(upload.findViewById<View>(R.id.tv_example))
        val photoRules = awaitStarted(upload)
        assertEquals(ImageDescActivity::class.java.name, photoRules.component!!.className)
        assertTrue(shown(start(ImageDescActivity::class.java, photoRules).window.decorView, "照片/封面说明") != null)
    }

    @Test
    fun higherLevel_fromMine_appliedWithImage() {
        val main = mineTab()
        val root = main.window.decorView
        until("menu") { shown(root, "申请优质麻豆") != null }
        click(rowOf(shown(root, "申请优质麻豆")!!))
        val next = awaitStarted(main)
        assertEquals(MdApplyHighLevelActivity::class.java.name, next.component!!.className)
        val apply = start(MdApplyHighLevelActivity::class.java, next)
        val b = apply.binding
        // The rules text comes from the server, so the test waits for it before the first submit.
        until("rules") { b.root.findViewById<TextView>(R.id.tv_tip).text.startsWith("· 经平台") }
        click(b.root.findViewById<View>(R.id.tv_submit))
        assertEquals("请输入申请理由", toast())
        b.root.findViewById<EditText>(R.id.et_desc).setText("近三个月出图 40 组，无违约")
        // The first child of rvApplyPic is tapped to pick an image. The wait then skips the first
        // entry of imageList and needs every other entry to carry an uploaded URL.
        pickImage(apply) { click(b.rvApplyPic.getChildAt(0)) }
        until("image uploaded") { apply.stateViewModel.imageList.value!!.drop(1).all { it.url.startsWith("https://img.example/") } }
        click(b.root.findViewById<View>(R.id.tv_submit))
        until("applied, screen closed") { apply.isFinishing }
        assertEquals("提交申请成功", toast())
        val sent = store.list("upgrade_applies").map { it.asJsonObject }.last()
        // 1001 is the user id of the setUp user, the same id ownCard gives its cards.
        assertEquals("1001", sent.get("user_id").asString)
        assertEquals("近三个月出图 40 组，无违约", sent.get("content").asString)
        assertEquals(200, stored(sent.get("attach").asString))
        // Opening the screen again shows the pending application instead of the form.
        val again = start(MdApplyHighLevelActivity::class.java)
        until("under review") { again.binding.root.findViewById<TextView>(R.id.tv_state).text.toString() == "您的申请正在审核中~" }
    }

    @Test
    fun channelTutorial_fromAddEditAndReport() {
        val add = start(ChannelAddActivity::class.java, Intent().putExtra("CHANNEL_TYPE", "3"))
        click(add.binding.authDisplayText)
        val fromAdd = awaitStarted(add)
        // The add screen passes its own type on to the tutorial.
        assertEquals("3", fromAdd.getStringExtra("CHANNEL_TYPE"))
        assertTrue(shown(start(AuthChannelHelpActivity::class.java, fromAdd).window.decorView, "认证教程") != null)

        val id = ownCard("4")
        val edit = start(ChannelEditActivity::class.java, Intent().putExtra("CHANNEL_TYPE", "4").putExtra("CHANNEL_ID", id))
        click(edit.binding.tvChannelCoverAction)
        val fromEdit = awaitStarted(edit)
        // The edit screen opens the tutorial with CHANNEL_TYPE 9, not with the card's type 4.
        assertEquals("9", fromEdit.getStringExtra("CHANNEL_TYPE"))
        assertTrue(shown(start(AuthChannelHelpActivity::class.java, fromEdit).window.decorView, "参考示例") != null)

        // The report screen shows the tutorial when a report under review is uploaded again from the order's detail.
        val detail = start(OrderDetailActivity::class.java, Intent().putExtra("ORDER_ID", "9614"))
        // The order's report list must hold two entries and its upload button must be shown before
        // it is tapped.
        until("report part") { detail.findViewById<RecyclerView>(R.id.rv_order_report)?.adapter?.itemCount == 2 && detail.findViewById<View>(R.id.tv_upload_report).isShown }
        click(detail.findViewById<View>(R.id.tv_upload_report))
        val report = start(UploadReportActivity::class.java, awaitStarted(detail))
        click(report.binding.tvChannelHelp)
        val fromReport = awaitStarted(report)
        assertEquals("", fromReport.getStringExtra("CHANNEL_URL")) // a video report (type 2) has no note tutorial image
        assertTrue(shown(start(AuthChannelHelpActivity::class.java, fromReport).window.decorView, "教程") != null)
    }

    // ---- helpers ----

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Each controller is paused, stopped and destroyed, newest first.
     */
    @After
    fun tearDown() {
        // The screens go with their test: the main screen observes app-wide state, and a request of
        // another screen answered after the next test's login would log that user out.
        started.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * Depth-first listing in which each fragment is followed by all of its descendants, so dialogs
     * shown from inside fragments are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Starts the app's main screen and taps the last tab (我的). */
    private fun mineTab(): MainActivity {
        // The main screen is added to started like any other, so tearDown destroys it.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.main_tab_bar)
        click(tabs.getChildAt(tabs.childCount - 1))
        // tv_login only exists once the Mine tab's view has been made, so its presence shows the
        // tab is up.
        until("Mine tab") { main.findViewById<View>(R.id.tv_login) != null }
        return main
    }

    /** The user's own model page, opened by the Mine tab's head; once its add button shows. */
    private fun myModelPage(): ModelDetailActivity {
        val main = mineTab()
        val head = main.findViewById<View>(R.id.iv_head)
        // The nickname and a shown head mean the user info has loaded, so the head's tap opens the
        // user's own page.
        until("profile") { main.findViewById<TextView>(R.id.tv_nick_name).text.isNotEmpty() && head.isShown }
        click(head)
        val model = start(ModelDetailActivity::class.java, awaitStarted(main))
        until("add button") { model.binding.closeDateVisibility.isShown }
        return model
    }

    /** Forgets what earlier tests posted on these bus keys (the bus hands its last value to new observers). */
    private fun clearBus(vararg keys: String) {
        // The private bus field is read through reflection, and these keys are removed from its
        // map. The earlier values under them go with the keys.
        val field = LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (field.get(LiveDataBus.instance) as MutableMap<*, *>).keys.removeAll(keys.toSet())
    }

    /** A card of the user's own for a test to change, with every field the edit screen checks; its id. */
    private fun ownCard(type: String): String {
        // The id follows the store's size: with 12 cards the new one is 3912. Two calls in one
        // test get different ids, because each call adds a card.
        val id = (3900 + store.list("channels").size()).toString()
        val card = JsonObject()
        for ((k, v) in listOf("channel_id" to id, "user_id" to "1001", "auth_type" to type, "auth_state" to "2",
            "auth_nickname" to "名片$id", "auth_accountid" to "acc$id", "fans_num" to "1500", "like_count" to "200",
            "collected_count" to "300", "zp_num" to "20", "weixin" to "lin_wx", "phone" to "13800000001", "desc" to "日常分享",
            "tag_ids" to "12", "spec_ids" to "31", "auth_url" to "https://www.xiaohongshu.example/user/profile/$id")) {
            card.addProperty(k, v)
        }
        // The card is added to the live store list, so the server answers with it at once.
        store.list("channels").add(card)
        return id
    }

    /** Types a code into the verify-code boxes, one character each. */
    private fun enterCode(view: View, code: String) {
        // Each child of verify_code_view is taken as one EditText box, in order. A code longer
        // than the row of boxes would fail on getChildAt.
        val boxes = view.findViewById<ViewGroup>(R.id.verify_code_view)
        for (i in code.indices) (boxes.getChildAt(i) as EditText).setText(code[i].toString())
        idle()
    }

    /**
     * Reuses the stored token while the server still knows it. Otherwise it logs in by password to
     * get a new token.
     */
    private fun login(phone: String) {
        val user = store.userByPhone(phone)!!
        var token = user.get("token").asString
        if (store.userByToken(token) == null) {
            val vm = LoginRequestViewModel()
            vm.loginWithPhonePwd(phone, user.get("password").asString)
            token = TestServer.await(vm.phonePwdLoginResult).data!!.access_token
        }
        // The token is saved with a second value of the current time in seconds plus 3600.
        PrefStore.saveLoginInfo(LoginInfoResponse(token, (System.currentTimeMillis() / 1000 + 3600).toInt()))
        // The user info the screens read, loaded as the Mine tab loads it.
        val info = AccountBalanceDetailRequestViewModel()
        info.loadUserInfo()
        // Screens read the user from appViewModel, so it is set here before any screen starts.
        appViewModel.userInfo.value = TestServer.await(info.userInfoData).data
    }

    /**
     * Returns the first card with this id. first() throws when there is none, for example after an
     * unbind.
     */
    private fun card(id: String): JsonObject =
        store.list("channels").map { it.asJsonObject }.first { it.get("channel_id").asString == id }

    /** Picks one image through the picture chooser the way the screen opens it: album, then the selector's result. */
    private fun pickImage(activity: FragmentActivity, open: () -> Unit) {
        // A chooser still open from an earlier pick must be gone first, or the lookup below would
        // find the old one.
        until("no chooser open") { dialog<PicChooseDialog>(activity) == null }
        // The selector ignores an open within 600 ms of its last one by the clock, which each test starts afresh.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The main looper's clock then moves on one second, past the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        open()
        until("picture chooser") { dialog<PicChooseDialog>(activity) != null }
        click(dialogView(dialog<PicChooseDialog>(activity)!!).findViewById<View>(R.id.tv_album))
        // Started-for-result requests are discarded until the one with request code 188 is found,
        // and that is the one answered.
        var request = shadowOf(activity).nextStartedActivityForResult
        while (request.requestCode != 188) request = shadowOf(activity).nextStartedActivityForResult
        // A real 4 by 4 PNG in a temp file gives the upload actual bytes to read.
        val file = File.createTempFile("pick", ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply {
            path = file.path
            realPath = file.path
            mimeType = "image/png"
        }
        // The result intent is built with PictureSelector.putIntentResult and delivered to the
        // activity as RESULT_OK, just as the selector would return it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        idle()

    }

    /** The COS stand-in's answer for an uploaded object, by key or by the image URL the app keeps for it. */
    private fun stored(key: String): Int =
        (URL(TestServer.server.url() + "cos/" + key.removePrefix("https://img.example/").trimStart('/')).openConnection() as HttpURLConnection)
            .run { responseCode.also { disconnect() } }

    /** What another party does (a scan, a face check): a form POST to the server stand-in; the answer's errorCode. */
    private fun post(path: String, form: String): Int {
        val c = URL(TestServer.server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        // HttpURLConnection's inputStream throws on an HTTP error status, so only answered
        // requests reach the errorCode check.
        val body = c.inputStream.bufferedReader().readText()
        c.disconnect()
        // Every body without errorCode 0 maps to 400, so callers compare the result against 200.
        return if (body.contains("\"errorCode\":0")) 200 else 400
    }

    /**
     * Texts from the latest toast's own view come first, which covers a custom view. A plain toast
     * falls back to its text, and the result is null when there has been no toast.
     */
    private fun toast(): String? {
        idle()
        val view = ShadowToast.getLatestToast()?.view
        return texts(view).firstOrNull() ?: ShadowToast.getTextOfLatestToast()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setClass fills in the component, so both a bare intent and one taken from another screen
     * start cls. Every controller is added to started.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T {
        intent.setClass(ApplicationProvider.getApplicationContext(), cls)
        return Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
    }

    /** Taps a view as a user would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    /**
     * Here click does not drain the looper itself. Steps that need its effect follow it with
     * until, toast, idle or awaitStarted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the answer is shown). */
    private fun until(what: String, millis: Long = 30_000, condition: () -> Boolean) {
        // The loop is bounded by wall time. Each round advances the looper 20 ms of its clock,
        // checks the condition, and then sleeps 20 ms so server threads can answer. With the 30
        // 000 ms default that comes to roughly 750 rounds at most.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        // The failure names what was awaited and for how long.
        throw AssertionError("not shown within $millis ms: $what")
    }

    private fun awaitStarted(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so that intent is kept in next when
        // found. An earlier intent not yet taken would be returned first.
        until("next screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The shown TextView holding exactly this text, or null. */
    private fun shown(root: View, text: String): TextView? {
        // Searches depth first and returns the first match. isShown also needs every ancestor to
        // be visible and attached.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row holding the view. */
    private fun rowOf(view: View): View {
        var v = view
        // Climbs parents until the next parent is a RecyclerView. A view outside any list would
        // climb past the root, where the cast fails.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Only the activity's top-level fragments are searched. Dialogs owned by fragments are reached
     * through childFragmentManager or fragments().
     */
    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * The dialog window's decor view is used when there is one. A fragment with no dialog falls
     * back to its own view.
     */
    private fun dialogView(dialog: DialogFragment): View = dialog.dialog?.window?.decorView ?: dialog.requireView()
}
