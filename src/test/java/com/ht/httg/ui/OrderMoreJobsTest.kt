/*
 * Drives order follow-up flows under Robolectric against TestServer's store. setUp writes a login
 * for user 1001 straight into PrefStore, and one test logs in as 1002 instead. Tests open screens
 * through start, which records each controller for tearDown. Tests follow screen hops with next,
 * which takes the intent the previous screen sent. Tests reach dialogs by tag through dialog,
 * which polls a FragmentManager given as a lambda, so a dialog hosted by a child fragment manager
 * is found too. Picture fields are filled through pickPicture, which taps the grid, picks the
 * album and feeds a result back. pickPicture depends on the picker's static click guard, and
 * tearDown resets that guard so one test's pick cannot block the next test's pick. After each
 * action the tests poll the store's JSON and the adapter's rows.
 */
package com.ht.httg.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.ht.httg.HttgApp
import com.ht.httg.ImInitializer
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.ui.activity.ComplaintSellerActivity
import com.ht.httg.ui.activity.ExpressAppealActivity
import com.ht.httg.ui.activity.ExpressFeedbackActivity
import com.ht.httg.ui.activity.GetPriceActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.OrderActivity
import com.ht.httg.ui.activity.OrderAddSellerActivity
import com.ht.httg.ui.activity.OrderAppealActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.activity.OrderDisputeActivity
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Order follow-ups (withdraw, contact the seller or
 * customer service, complain, report, appeal, compensate, report videos, courier pickup, express appeal,
 * send back) against the API server stand-in, on the seeded orders 96xx of user 1001.
 */
@RunWith(RobolectricTestRunner::class)
class OrderMoreJobsTest {

    /**
     * A getter, so each read sees the store as the app's requests have left it.
     */
    private val store get() = TestServer.server.store()
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // The server must run before the IM init and before any screen sends a request.
        TestServer.start()
        PrefStore.setPolicyShown(true)
        // A returning user: HttgApp starts the IM part at launch (the chat's card holder is registered then).
        ImInitializer.instance.init(ApplicationProvider.getApplicationContext<HttgApp>())
        // Taken from the seeded user found by phone; the !! fails setUp if that phone is not
        // seeded.
        val token = store.userByPhone("13800000001")!!.get("token").asString
        // The expiry is in epoch seconds, one hour ahead, so the token is not expired while a test
        // runs; toInt holds while that count fits in an Int.
        PrefStore.saveLoginInfo(LoginInfoResponse(token, (System.currentTimeMillis() / 1000 + 3600).toInt()))
    }

    @After
    fun tearDown() {
        // Reversed so screens started later are destroyed before the screens under them.
        started.reversed().forEach { it.pause().stop().destroy() }
        // The field is static, hence the null receiver; clearing it keeps this test's last pick
        // from counting against the next test's pick.
        pickerGuard().setLong(null, 0L)
    }

    /** The picture selector's last-open time (it ignores an open within 600 ms of it). */
    private fun pickerGuard() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }

    /**
     * A null intent lets Robolectric build its default intent; every started screen is recorded
     * for tearDown.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /**
     * Runs what is queued on the paused main looper, such as a dialog dismissal or a
     * startActivityForResult.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * first throws when the order is missing, so a deleted order fails here instead of returning
     * null.
     */
    private fun order(id: String): JsonObject =
        store.list("orders").map { it.asJsonObject }.first { it.get("order_id").asString == id }

    private fun statusOf(id: String) = order(id).get("order_status").asString

    /**
     * Collects hidden views as well as shown ones, depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    private fun lastToast(): String =
        ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast().orEmpty()

    /** Taps the view as a user does: only once it is shown (not hidden, not of zero height). */
    private fun click(view: View) = TestServer.click(view, withHeight = true)

    /**
     * The lambda is called on every poll, so a dialog inside a child fragment manager is found
     * even if its parent's manager was reached later.
     */
    private fun dialog(fm: () -> FragmentManager, tag: String): View {
        waitFor("dialog $tag") { fm().findFragmentByTag(tag) != null }
        return (fm().findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun dialog(activity: FragmentActivity, tag: String) = dialog({ activity.supportFragmentManager }, tag)

    /**
     * Same exact 1080 x 4000 measure and layout as a phone-sized list, so the rows that fit get
     * bound view holders; returns the list for chaining.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Opens the order list on a status tab, as the order tab's menu entry does, and waits for its rows. */
    private fun openList(title: String): Pair<OrderActivity, RecyclerView> {
        // Each call starts a fresh menu host, so a test can open several lists; all hosts are
        // destroyed in tearDown.
        val host = start(FragmentActivity::class.java)
        val menu = OrderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        waitFor("order menu") { (menu.mDatabind.firstRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderActivity::class.java)
            .putExtra("ORDER_MENU_TITLE", title)
        val activity = start(OrderActivity::class.java, intent)
        // Waits for the first list answer only; rowOf lays the list out when it needs a row.
        waitFor("order list") { activity.requestViewModel.orderListResult.value != null }
        return activity to activity.mDatabind.list.recycler.recyclerView
    }

    private fun rows(list: RecyclerView) = (list as SwipeRecyclerView).originAdapter as OrderNormalAdapter

    private fun rowOf(list: RecyclerView, orderId: String): View {
        // The data index, not yet the adapter position; the header count is added below.
        val position = rows(list).data.indexOfFirst { it.order_id == orderId }
        assertTrue("order $orderId not listed", position >= 0)
        // With one header, data index 0 is adapter position 1; a row outside the 4000 px layout is
        // unbound and the !! throws.
        return laidOut(list).findViewHolderForAdapterPosition(position + (list as SwipeRecyclerView).headerCount)!!.itemView
    }

    /** The texts of the order's row once listed (the list empties while it reloads). */
    private fun rowTexts(list: RecyclerView, orderId: String): List<String> =
        if (rows(list).data.any { it.order_id == orderId }) texts(rowOf(list, orderId)) else emptyList()

    private fun openDetail(id: String): OrderDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("ORDER_ID", id)
        val activity = start(OrderDetailActivity::class.java, intent)
        // orderDetail is an observable field that stays null until the detail answer arrives.
        waitFor("order detail") { activity.viewModel.orderDetail.get() != null }
        return activity
    }

    /** Starts the activity the screen started last, checking its class. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity takes the intent off the queue, so a second call sees the next
        // intent.
        val intent = shadowOf(from).nextStartedActivity
        // A missing intent gives a null class name and fails here, naming the expected class.
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    /**
     * Taps the add tile of a picture grid, picks "从相册选择" and hands back one picture the way the
     * picture selector does; waits until it is uploaded to the COS stand-in.
     */
    private fun pickPicture(activity: Activity, pics: RecyclerView, chooser: () -> FragmentManager) {
        // Drains earlier for-result starts, so the request read after the album tap is the
        // picker's own.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        // Position 0 is the grid's add tile; laidOut binds it first, so its view holder exists.
        click(laidOut(pics).findViewHolderForAdapterPosition(0)!!.itemView)
        // The (virtual) clock starts again with each test: the last open is put a second back.
        pickerGuard().setLong(null, SystemClock.elapsedRealtime() - 1000)
        click(dialog(chooser, "PicChooseDialog").findViewById<View>(R.id.tv_album))
        // Lets the album choice run through the looper, so its startActivityForResult is recorded.
        idle()
        // Null here means the picker never started, and the following dereference throws.
        val request = shadowOf(activity).nextStartedActivityForResult
        // nanoTime keeps file names apart between picks; three bytes are enough because only a
        // file to upload is needed.
        val file = File(activity.cacheDir, "pick-${System.nanoTime()}.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { realPath = file.path; path = file.path; mimeType = "image/png" }
        // putIntentResult packs the media list the way the selector returns it, and receiveResult
        // delivers it to onActivityResult with the original request intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The last grid entry holds the new picture; its url turns to http only once the upload
        // answer has been written back, and orEmpty covers a null url.
        waitFor("picture uploaded") {
            ((pics.adapter as BaseQuickAdapter<*, *>).data.last() as UploadPicMultipleEntity).url.orEmpty().startsWith("http")
        }
    }

    @Test
    fun withdrawApplication_fromList_leavesItsTab() {
        // Status "27" and the 取消报名 label on the 已取消 tab are what the server and list show for a
        // withdrawn application.
        val (activity, list) = openList("待派单")
        click(rowOf(list, "9601").findViewById<View>(R.id.btnSubmitDelivery))
        click(dialog(activity, "EditText2Dialog").findViewById<View>(R.id.tvRight))
        waitFor("withdrawn") { statusOf("9601") == "27" }
        waitFor("row removed") { rows(list).data.none { it.order_id == "9601" } }

        val (_, cancelled) = openList("已取消")
        assertTrue(texts(rowOf(cancelled, "9601")).contains("取消报名"))
    }

    @Test
    fun contactSeller_addSellerPage_newSellerTip_andChatWithTheOrderCard() {
        // A returning user: HttgApp starts the IM part at launch; the main screen logs into the IM
        // stand-in and answers the chat's requests.
        ImInitializer.instance.init(ApplicationProvider.getApplicationContext<HttgApp>())
        // MainActivity logs into IM; the wait below holds until NIMClient reports LOGINED, since
        // the chat steps need it.
        start(MainActivity::class.java)
        waitFor("IM login") { NIMClient.getStatus() == StatusCode.LOGINED }
        // 待沟通: 联系通告主 opens the seller's contact page for the order.
        val (waiting, waitingList) = openList("待沟通")
        click(rowOf(waitingList, "9602").findViewById<View>(R.id.njw_tgzbtn))
        val page = next(waiting, OrderAddSellerActivity::class.java)
        // Both values are read from the page texts, so exact spacing such as "ID： 2003" matters.
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).containsAll(listOf("订单编号：O9602", "ID： 2003")))

        // 待发货: the detail shows the seller's contact; 上传发货单号 warns about a new seller once, confirming keeps the seller as known.
        val (shipping, shippingList) = openList("待发货")
        click(rowOf(shippingList, "9607"))
        val detail = next(shipping, OrderDetailActivity::class.java)
        // The safe calls yield false until the contact part is inflated and its text starts with
        // the WeChat label.
        waitFor("contact part") { detail.findViewById<TextView>(R.id.tv_connect_type)?.text?.startsWith("通告主微信：") == true }
        assertTrue(detail.mDatabind.sendLayout.isShown)
        click(detail.mDatabind.sendLayout)
        val tip = dialog(detail, "TextTipTwoButtonDialog")
        assertTrue(texts(tip).toString(), texts(tip).any { it.contains("对方是新通告主") })
        click(tip.findViewById<View>(R.id.tvRight))
        // The tip's confirm writes the seller into known_sellers on user 1001's record; the first
        // entry must be 2003.
        waitFor("seller known") { order("9607").get("user_id") != null && store.userByPhone("13800000001")!!.has("known_sellers") }
        assertEquals("2003", store.userByPhone("13800000001")!!.getAsJsonArray("known_sellers")[0].asString)
        // Called only to wait until the express info dialog follows the tip.
        dialog(detail, "EditExpressInfoDialog")

        // 被拒绝: 联系通告主 records the order and opens the chat, which shows the order card.
        val (refused, refusedList) = openList("被拒绝")
        click(rowOf(refusedList, "9603").findViewById<View>(R.id.lxsj))
        // peek leaves the intent queued, so next can still take it and check its class.
        waitFor("chat opened") { shadowOf(refused).peekNextStartedActivity() != null }
        // chat_orders maps the seller id 2003 to the order 9603, recorded before the chat opens.
        assertEquals("9603", store.userByPhone("13800000001")!!.getAsJsonObject("chat_orders").get("2003").asString)
        val chat = next(refused, P2PMessageActivity::class.java)
        click(chat.findViewById<View>(R.id.tv_order_card))
        waitFor("order card") { texts(chat.window.decorView).any { it.contains("订单编号：O9603") } }
        // The order card shows the price with a yuan sign and two decimals.
        assertTrue(texts(chat.window.decorView).contains("￥30.00"))
    }

    @Test
    fun customerService_buttonsOpenTheServiceChat() {
        val (waiting, waitingList) = openList("待沟通")
        click(rowOf(waitingList, "9602").findViewById<View>(R.id.njw_tgzbtn))
        val page = next(waiting, OrderAddSellerActivity::class.java)
        click(page.findViewById<View>(R.id.tv_service))
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(P2PMessageActivity::class.java.name, chat.component!!.className)
        // The service chat's account extra is "admin", while the seller chat below uses
        // seller_2003.
        assertEquals("admin", chat.getStringExtra("account"))
        assertTrue(start(P2PMessageActivity::class.java, chat).findViewById<TextView>(R.id.tv_title).text.isNotEmpty())

        // An overdue shoot: the row's tip opens the breach notice, whose 联系客服 starts the chat with the order number typed in.
        val (shooting, shootingList) = openList("待拍摄")
        click(rowOf(shootingList, "9613").findViewById<View>(R.id.tv_take_go_to))
        click(dialog(shooting, "BreakTipDialog").findViewById<View>(R.id.tv_service))
        val service = shadowOf(shooting).nextStartedActivity
        assertEquals("admin", service.getStringExtra("account"))
        // The breach notice's service button fills the message box with the order number O9613.
        assertEquals("O9613", start(P2PMessageActivity::class.java, service).findViewById<EditText>(R.id.et_message).text.toString())
        // The notice was a one-off: an order list opened later doesn't show it again.
        assertEquals(null, openList("待拍摄").first.supportFragmentManager.findFragmentByTag("BreakTipDialog"))
    }

    @Test
    fun reportTaskProblem_fromRow_keepsTheReport() {
        val (activity, list) = openList("待审核")
        click(rowOf(list, "9605").findViewById<View>(R.id.tv_order_report))
        val view = dialog(activity, "FeedbackDialog")
        // The fragment itself is needed so pickPicture can reach its childFragmentManager, where
        // the picture chooser opens.
        val feedback = activity.supportFragmentManager.findFragmentByTag("FeedbackDialog") as DialogFragment
        click(view.findViewById<View>(R.id.btn_feedback_submit))
        // An empty submit must stop at this toast before any report is sent.
        assertEquals("请输入反馈原因", lastToast())
        view.findViewById<EditText>(R.id.et_feedback_content).setText("商品与描述不符")
        pickPicture(activity, view.findViewById(R.id.rv_feedback_pic)) { feedback.childFragmentManager }
        click(view.findViewById<View>(R.id.btn_feedback_submit))
        waitFor("report kept") { store.list("ureports").any { it.asJsonObject.get("order_id").asString == "9605" } }
        val report = store.list("ureports").map { it.asJsonObject }.last { it.get("order_id").asString == "9605" }
        // Four fields compared as one list, so a failure shows them all at once.
        assertEquals(listOf("1", "502", "9605", "商品与描述不符"), listOf("type", "task_id", "order_id", "reason").map { report.get(it).asString })
        assertTrue(report.get("attach").asString.isNotEmpty())
        // rowTexts keeps the wait going while the list reloads and briefly drops the row.
        waitFor("row shows it") { rowTexts(list, "9605").contains("已反馈") }
    }

    @Test
    fun complainAboutSeller_fromDetail_withTypeTextAndPicture() {
        val detail = openDetail("9604")
        // The message part is added after the detail answer, so its button may not exist at first.
        waitFor("message part") { detail.findViewById<View>(R.id.tv_complaint) != null }
        click(detail.findViewById<View>(R.id.tv_complaint))
        val page = next(detail, ComplaintSellerActivity::class.java)
        val types = laidOut(page.findViewById(R.id.first_list))
        // The type row is found by its text; first throws if no row reads 骚扰.
        click((0 until types.childCount).map { types.getChildAt(it) }.first { texts(it).contains("骚扰") }
            .findViewById<View>(R.id.textView))
        page.findViewById<EditText>(R.id.et_complaint_content).setText("多次催促刷好评")
        click(page.findViewById<View>(R.id.tv_complaint_submit))
        // With type and text set, the missing picture is still refused by this toast.
        assertEquals("最少选择一张图片", lastToast())
        pickPicture(page, page.findViewById(R.id.second_list)) { page.supportFragmentManager }
        click(page.findViewById<View>(R.id.tv_complaint_submit))
        waitFor("complaint kept") { store.list("ureports").any { it.asJsonObject.get("order_id").asString == "9604" } }
        val complaint = store.list("ureports").map { it.asJsonObject }.last { it.get("order_id").asString == "9604" }
        // A seller complaint is kept in ureports with type "7" and kind "complaint", unlike the
        // row report's type "1".
        assertEquals(listOf("7", "502", "多次催促刷好评", "complaint"), listOf("type", "task_id", "reason", "kind").map { complaint.get(it).asString })
        assertTrue(complaint.get("attach").asString.isNotEmpty())
        // The page finishes itself after a successful submit.
        waitFor("page closed") { page.isFinishing }
    }

    @Test
    fun appeals_disputeAndBreach_fromTheirTabs_showTheAppealState() {
        // 纠纷: 纠纷详情 loads the appeal types and opens the dispute appeal.
        val (disputes, disputeList) = openList("纠纷")
        click(rowOf(disputeList, "9606").findViewById<View>(R.id.tv_order_dispute))
        // peek waits without consuming, since the dispute page starts only after the appeal types
        // load.
        waitFor("appeal page") { shadowOf(disputes).peekNextStartedActivity() != null }
        val dispute = next(disputes, OrderDisputeActivity::class.java)
        click(dispute.findViewById<View>(R.id.tv_dispute_submit))
        assertEquals("请输入申诉说明", lastToast())
        dispute.findViewById<EditText>(R.id.et_dispute_content).setText("报告已按时上传")
        click(dispute.findViewById<View>(R.id.tv_dispute_submit))
        // user_appeal_time appears on the order only after the server has kept the appeal.
        waitFor("dispute appeal kept") { order("9606").has("user_appeal_time") }
        assertEquals("报告已按时上传", order("9606").get("user_appeal_reason").asString)
        waitFor("row shows it") { rowTexts(disputeList, "9606").contains("已申诉") }

        // 违约订单: 申诉 opens the breach appeal, which needs a reason and a picture.
        val (breaches, breachList) = openList("违约订单")
        click(rowOf(breachList, "9607").findViewById<View>(R.id.cysprjx))
        val appeal = next(breaches, OrderAppealActivity::class.java)
        appeal.findViewById<EditText>(R.id.et_content).setText("物流延误，已联系通告主")
        pickPicture(appeal, appeal.findViewById(R.id.rv_appeal_pic)) { appeal.supportFragmentManager }
        click(appeal.findViewById<View>(R.id.tv_submit))
        // The appeal is recorded on the order's breach object, whose state moves to "2".
        waitFor("breach appeal kept") { order("9607").getAsJsonObject("breach").get("state").asString == "2" }
        assertEquals("物流延误，已联系通告主", order("9607").getAsJsonObject("breach").get("user_appeal_reason").asString)
        waitFor("row shows it") { rowTexts(breachList, "9607").contains("申诉中") }
    }

    @Test
    fun cancelCourierPickup_fromList_movesOrderBackToSendBack() {
        val (_, list) = openList("待确认")
        val button = rowOf(list, "9610").findViewById<View>(R.id.ddfh)
        // The cancel button must be visible first, otherwise click would not tap it.
        assertEquals(View.VISIBLE, button.visibility)
        click(button)
        waitFor("pickup cancelled") { statusOf("9610") == "8" }
        // has returns a Boolean, turned into a string so both checks fit one comparison:
        // yida_wuliu is reset to "0" and yd_order is removed.
        assertEquals(listOf("0", "false"), listOf(order("9610").get("yida_wuliu").asString, order("9610").has("yd_order").toString()))
        waitFor("row removed") { rows(list).data.none { it.order_id == "9610" } }
    }

    @Test
    fun expressFeedbackAndAppeal_fromRow_keepsTheAppeal() {
        val (received, list) = openList("待收货")
        click(rowOf(list, "9612").findViewById<View>(R.id.llTake))
        val feedback = next(received, ExpressFeedbackActivity::class.java)
        click(feedback.findViewById<View>(R.id.tv_appeal))
        val appeal = next(feedback, ExpressAppealActivity::class.java)
        click(appeal.findViewById<View>(R.id.tv_submit))
        assertEquals("请输入申诉理由", lastToast())
        appeal.findViewById<EditText>(R.id.et_description).setText("单号正确但一直查不到物流")
        pickPicture(appeal, appeal.findViewById(R.id.rv_appeal_pic)) { appeal.supportFragmentManager }
        click(appeal.findViewById<View>(R.id.tv_submit))
        waitFor("appeal kept") { order("9612").has("wuliu_appeal") }
        val kept = order("9612").getAsJsonObject("wuliu_appeal")
        assertEquals(listOf("YT9612", "单号正确但一直查不到物流"), listOf("courier_sn", "user_appeal_reason").map { kept.get(it).asString })
        assertTrue(kept.get("user_appeal_file").asString.isNotEmpty())
        // dsh_has_appeal marks the order as having an appeal, which the second attempt below runs
        // into.
        assertEquals("1", order("9612").get("dsh_has_appeal").asString)
        waitFor("page closed") { appeal.isFinishing }

        // A second appeal is refused: the page stays with the server's answer.
        click(feedback.findViewById<View>(R.id.tv_appeal))
        val again = next(feedback, ExpressAppealActivity::class.java)
        again.findViewById<EditText>(R.id.et_description).setText("还是查不到物流")
        click(again.findViewById<View>(R.id.tv_submit))
        // Polled, since the refusal toast arrives with the server's answer.
        waitFor("refused") { lastToast() == "该订单您已提交过申诉，我们会尽快核实" }
        // A refused submit leaves the page open, unlike the success above.
        assertFalse(again.isFinishing)
    }

    @Test
    fun returnGoods_fromDetail_asksOnceThenShowsTheRefusal() {
        val detail = openDetail("9613")
        click(detail.mDatabind.rawPicList)
        // The first tap asks the server to return the goods, which sets can_back to "0".
        waitFor("return asked") { order("9613").getAsJsonObject("backwliu").get("can_back").asString == "0" }
        // The tip's button takes the user to the seller's chat.
        click(dialog(detail, "TextTipOneButtonDialog").findViewById<View>(R.id.btn))
        waitFor("seller chat") { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals("seller_2003", shadowOf(detail).nextStartedActivity.getStringExtra("account"))

        // The seller refuses; the detail then shows the refusal and its reason.
        order("9613").getAsJsonObject("backwliu").apply {
            addProperty("can_back", "2")
            addProperty("back_refuse_reason", "商品已拆封")
        }
        val again = openDetail("9613")
        click(again.mDatabind.rawPicList)
        // The dialog's texts are joined, so the two phrases are found even when they sit in
        // different views.
        val refusal = texts(dialog(again, "TextTipOneButtonDialog")).joinToString("")
        assertTrue(refusal, refusal.contains("您的退回申请已被通告主拒绝") && refusal.contains("商品已拆封"))
    }

    @Test
    fun payCompensation_fromBalance_shortBalanceOpensTopUp() {
        // User 1002 has 23 yuan; 9609 asks 80 of it, 9608 asks 12.
        val login = LoginRequestViewModel()
        login.loginWithPhonePwd("13800000002", store.userByPhone("13800000002")!!.get("password").asString)
        PrefStore.saveLoginInfo(TestServer.await(login.phonePwdLoginResult).data)
        val (activity, list) = openList("待赔付")
        click(rowOf(list, "9609").findViewById<View>(R.id.tvConfirmBreak))
        val short = dialog(activity, "PaymentDialog")
        // The balance arrives by request, so the dialog's text is polled.
        waitFor("payment info") { texts(short).contains("账户余额 23.0 元") }
        assertTrue(texts(short).contains("需赔付商品价值 80.0 元"))
        // The deduct button is disabled because 23 yuan is short of the 80 asked.
        assertEquals(false, short.findViewById<View>(R.id.tv_deduct).isEnabled)
        click(short.findViewById<View>(R.id.tv_get_price))
        val topUp = next(activity, GetPriceActivity::class.java)
        // The top-up page shows the gap 80 - 23 = 57.
        assertTrue(texts(topUp.window.decorView).toString(), texts(topUp.window.decorView).any { it.contains("57") })
        click(short.findViewById<View>(R.id.tv_close))
        // Lets the dismissal finish before the next row tap opens a new PaymentDialog under the
        // same tag.
        idle()

        click(rowOf(list, "9608").findViewById<View>(R.id.tvConfirmBreak))
        val pay = dialog(activity, "PaymentDialog")
        waitFor("payment info") { texts(pay).contains("需赔付商品价值 12.0 元") }
        click(pay.findViewById<View>(R.id.tv_deduct))
        val payment = activity.supportFragmentManager.findFragmentByTag("PaymentDialog") as DialogFragment
        // The confirm dialog lives in PaymentDialog's child fragment manager, hence the lambda.
        click(dialog({ payment.childFragmentManager }, "TextTipTwoButtonDialog").findViewById<View>(R.id.tvRight))
        waitFor("paid") { statusOf("9608") == "25" }
        val log = store.list("amount_log").map { it.asJsonObject }.last { it.get("user_id").asString == "1002" }
        // The amounts are in fen: 2300 - 1200 = 1100, that is 23 yuan less 12 leaves 11.
        assertEquals(listOf("-1200", "1100"), listOf(log.get("change_amount").asString, log.get("new_amount").asString))
        waitFor("row leaves the tab") { rows(list).data.none { it.order_id == "9608" } }
    }

    @Test
    fun saveReportVideos_fromDetail_downloadsEachIntoTheGallery() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting storage permissions lets the save go ahead without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = openDetail("9614")
        click(detail.mDatabind.priceText)
        val gallery = shadowOf(app.contentResolver)
        // Counts inserts with MIME type video/mp4; two means both report videos reached the
        // gallery.
        waitFor("videos saved") { gallery.insertStatements.count { it.contentValues.getAsString(MediaStore.Video.VideoColumns.MIME_TYPE) == "video/mp4" } == 2 }
        // The downloads stay in cacheDir with names ending "_.mp4"; their text content identifies
        // which video each one is.
        val saved = detail.cacheDir.listFiles()!!.filter { it.name.endsWith("_.mp4") }.map { it.readText() }.toSet()
        assertEquals(setOf("report video 1 of order 9614", "report video 2 of order 9614"), saved)
        // Waits until the loading view with 下载中，请稍候 is no longer shown.
        waitFor("download page gone") { TestServer.shownView(detail.window.decorView, "下载中，请稍候") == null }
    }
}
