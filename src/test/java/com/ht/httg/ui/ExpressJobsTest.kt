/*
 * Drives the app's express screens under Robolectric against the in-process TestServer and checks
 * both what the screens show and what the server's store then holds. setUp starts the server and
 * logs the seeded user in. Each test then opens screens through start, which records them for
 * tearDown. It waits with waitFor for asynchronous answers, taps through click, and finally reads
 * orders back from the store. The helpers openList, row and rowButton find an order's row on a
 * status tab, and saveNumber drives the tracking-number editor dialog that editFromRow reaches
 * through the feedback screen.
 */
package com.ht.httg.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.AddressFillActivity
import com.ht.httg.ui.activity.ExpressFeedbackActivity
import com.ht.httg.ui.activity.ItemInformationActivity
import com.ht.httg.ui.activity.OrderActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.activity.SendMailActivity
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.ui.dialog.EditExpressInfoDialog
import com.ht.httg.ui.dialog.ExpressPhoneDialog
import com.ht.httg.ui.dialog.SelectMailCompanyDialog
import com.ht.httg.ui.dialog.SendMailTipsDialog
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.viewmodel.request.ItemInformationRequestViewModel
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

/**
 * Shipping number of a 待发货 order and tracking number of a send-back order,
 * address paste-parse, parcel contents and courier pickup, as the seeded user 13800000003 with its
 * own orders 9301-9303, reached from their rows.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressJobsTest {

    /**
     * Fetched from the server on each access rather than held, so every read goes through the
     * running server's store.
     */
    private val store get() = TestServer.server.store()
    /**
     * Filled by start in launch order, which lets tearDown end the screens newest first.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // Must run before the login request below, which is answered by this server.
        TestServer.start()
        // Logs in as the seeded user 1003 the way LoginActivity keeps the answer.
        val vm = LoginRequestViewModel()
        // The password comes from the store's seeded user, so the test holds no copy of it; the !!
        // fails setup at once if that phone is not seeded.
        vm.loginWithPhonePwd("13800000003", store.userByPhone("13800000003")!!.get("password").asString)
        val state = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
        PrefStore.saveLoginInfo(state.data)
    }

    /** Ends the screens the test started, so that none of their work runs into the next test. */
    @After
    fun tearDown() = started.reversed().forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup() drives the screen to resumed, so a screen that
     * fails during setup is still ended in tearDown.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /**
     * Runs the work posted to the main looper, such as dialogs shown by a posted fragment commit,
     * which would otherwise not exist yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the store on each call, so repeated calls see later server updates; single throws if
     * the id matches no order or more than one.
     */
    private fun order(id: String): JsonObject =
        store.list("orders").map { it.asJsonObject }.single { it.get("order_id").asString == id }

    /** Opens the order list on a status tab, as the order tab's menu entry does, and waits for its rows. */
    private fun openList(title: String): OrderActivity {
        // Hosts the order menu in a bare FragmentActivity and waits for its entries before
        // OrderActivity is started.
        val menu = OrderFragment()
        start(FragmentActivity::class.java).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, menu).commitNow()
        waitFor("order menu") { (menu.mDatabind.firstRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val activity = start(OrderActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderActivity::class.java).putExtra("ORDER_MENU_TITLE", title))
        // Waits only until an answer has arrived, not until it holds rows.
        waitFor("order list") { activity.requestViewModel.orderListResult.value != null }
        return activity
    }

    /**
     * A RecyclerView creates view holders only once laid out, so this sizes it to 1080 wide and at
     * most 2000 high; rows outside that box have no holder and the callers' !! then throws.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 2000)
    }

    private fun row(activity: OrderActivity, orderId: String): View {
        val list = activity.mDatabind.list.recycler.recyclerView as SwipeRecyclerView
        // The index is into the adapter's own data, while the swipe list places its headers in
        // front, hence the headerCount added below; for example, with one header, data index 2 is
        // position 3.
        val position = (list.originAdapter as OrderNormalAdapter).data.indexOfFirst { it.order_id == orderId }
        return laidOut(list).findViewHolderForAdapterPosition(position + list.headerCount)!!.itemView
    }

    /** A button of the order's row, checked to be shown. */
    private fun rowButton(activity: OrderActivity, orderId: String, id: Int): View =
        row(activity, orderId).findViewById<View>(id).also { assertTrue(it.isShown) }

    /** Taps the view as a user does: only once it is shown (not hidden, not of zero height). */
    private fun click(view: View) = TestServer.click(view, withHeight = true)

    /** In the open tracking-number editor: picks a common company, types the number and saves; SF then asks the phone tail. */
    private fun saveNumber(activity: FragmentActivity, company: String, number: String, tail: String? = null) {
        // The editor is shown asynchronously after the row tap, so it is polled for by its tag
        // before being cast.
        waitFor("editor") { activity.supportFragmentManager.findFragmentByTag("EditExpressInfoDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditExpressInfoDialog") as EditExpressInfoDialog
        val list = dialog.mDatabind.rvExpressType as SwipeRecyclerView
        val companies = store.list("express_companies").map { it.asJsonObject.get("kd_company").asString }
        // Waits until there is one row per company in the store, so a company's index in the store
        // list matches its row position.
        waitFor("companies") { list.originAdapter?.itemCount == companies.size }
        click(laidOut(list).findViewHolderForAdapterPosition(companies.indexOf(company) + list.headerCount)!!
            .itemView.findViewById<View>(R.id.container))
        dialog.mDatabind.courierSn.setText(number)
        click(dialog.mDatabind.tvSave)
        // Lets the editor's posted work run, so the phone-tail dialog, held in the editor's child
        // fragment manager, exists before it is looked up; the cast throws if a tail is given for
        // a company that does not ask for one.
        idle()
        if (tail != null) {
            val phone = dialog.childFragmentManager.findFragmentByTag("ExpressPhoneDialog") as ExpressPhoneDialog
            phone.mDatabind.ibv.setText(tail)
            click(phone.mDatabind.secondText)
        }
    }

    /** The row's button opens the feedback screen, which shows [shown]; 修改物流信息 saves [number] of [company]. */
    private fun editFromRow(list: OrderActivity, orderId: String, button: Int, shown: String, company: String, number: String) {
        click(rowButton(list, orderId, button))
        // Robolectric only records the intent the tap asked for, so the test starts the feedback
        // screen from it itself.
        val feedback = start(ExpressFeedbackActivity::class.java, shadowOf(list).nextStartedActivity)
        assertEquals(shown, feedback.mDatabind.tvExpressNo.text.toString())
        click(feedback.mDatabind.tvEdit)
        saveNumber(feedback, company, number)
        // A saved edit ends the feedback screen, which is what this waits for.
        waitFor("edited") { feedback.isFinishing }
    }

    @Test
    fun trackingNumbers_enteredFromTheRow_thenEditedOnce() {
        // 待发货, in breach: 填写单号 takes the shipping number; the order goes on to 待收货 and the breach is lifted.
        val toShip = openList("待发货")
        click(rowButton(toShip, "9303", R.id.btnConfirmShipping))
        saveNumber(toShip, "顺丰速运", "SF20261216002", tail = "5678")
        // Polls the store until the order's status reads 4; the stored number is then the typed
        // number and the phone tail joined by a colon.
        waitFor("shipped") { order("9303").get("order_status").asString == "4" }
        // A lambda, so each assertion re-reads the order after later edits.
        val shipping = { order("9303").getAsJsonObject("seller_wuliu") }
        assertEquals(listOf("SF20261216002:5678", "SF"), listOf("courier_sn", "kd_no").map { shipping().get(it).asString })
        assertEquals("0", order("9303").get("is_breach").asString)

        // 待收货: 查看物流 shows it under seller_express_id; 修改物流信息 changes it once; the detail shows the change.
        editFromRow(openList("待收货"), "9303", R.id.llTake, "SF20261216002", "圆通速递", "YT20261216002")
        // After one edit, edit_times reads 1, and the YTO number is stored with no tail appended.
        assertEquals(listOf("YT20261216002", "YTO", "1"), listOf("courier_sn", "kd_no", "edit_times").map { shipping().get(it).asString })
        // Opens the tab anew, so its rows come from a fresh request made after the edit.
        val received = openList("待收货")
        click(row(received, "9303"))
        val detail = start(OrderDetailActivity::class.java, shadowOf(received).nextStartedActivity)
        waitFor("express part") { detail.findViewById<View>(R.id.tv_express_summary)?.isShown == true }
        // The summary joins the company name and the number with two spaces.
        assertEquals("圆通速递  YT20261216002", detail.findViewById<TextView>(R.id.tv_express_summary).text.toString())

        // 待寄回: 填写寄回单号; SF wants the phone tail, asked once.
        val toSend = openList("待寄回")
        click(rowButton(toSend, "9301", R.id.llTake3))
        saveNumber(toSend, "顺丰速运", "SF20261216001", tail = "1234")
        waitFor("sent back") { order("9301").get("order_status").asString == "9" }
        val wuliu = { order("9301").getAsJsonObject("back_wuliu") }
        assertEquals(listOf("SF20261216001:1234", "SF"), listOf("courier_sn", "kd_no").map { wuliu().get(it).asString })

        // 待确认: 查看寄回单号 shows it; 修改物流信息 changes it once (YTO: no phone step).
        editFromRow(openList("待确认"), "9301", R.id.tradeCheckBackNumber, "SF20261216001", "圆通速递", "YT20261216001")
        assertEquals(listOf("YT20261216001", "YTO", "1"), listOf("courier_sn", "kd_no", "edit_times").map { wuliu().get(it).asString })
    }

    @Test
    fun pastedAddress_isParsedAndSavedToTheUsersList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddressFillActivity::class.java)
            .putExtra("IS_ADDRESS_NEED_SAVE", true)
        // The flag is set, and the saved address is then checked in the store below.
        val activity = start(AddressFillActivity::class.java, intent)
        val b = activity.mDatabind
        b.etAddress.setText("林三 13800000003 浙江省杭州市滨江区江南大道 88 号")
        click(b.fourthActionText)
        // Parsing is asynchronous, so the phone field is polled before the other fields are read.
        waitFor("parsed") { b.etPhone.text.toString() == "13800000003" }
        assertEquals("林三", b.etName.text.toString())
        // The region is shown as province, city and district joined by single spaces.
        assertEquals("浙江省 杭州市 滨江区", b.tvRegion.text.toString())
        assertEquals("江南大道 88 号", b.etDetailAddress.text.toString())

        click(b.eighthActionText)
        waitFor("saved") { activity.isFinishing }
        val mine = store.list("addresses").map { it.asJsonObject }
            .filter { it.get("user_id").asString == "1003" && it.get("receive_name").asString == "林三" }
        // Exactly one match means that saving once added one record for user 1003.
        assertEquals(1, mine.size)
        // The county is stored as a code, not as the district's name.
        assertEquals(listOf("林三", "13800000003", "330108", "江南大道 88 号"),
            listOf("receive_name", "receive_phone", "county", "address").map { mine[0].get(it).asString })
    }

    @Test
    fun parcelContents_customNameIsCheckedByServer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemInformationActivity::class.java)
            .putExtra("GOODS_WEIGHT", "2")
        val activity = start(ItemInformationActivity::class.java, intent)
        val b = activity.mDatabind
        // Six name types are expected; the tap below picks the sixth, at position 5, before the
        // custom name is typed.
        waitFor("name types") { (b.rvItemType.adapter?.itemCount ?: 0) == 6 }
        waitFor("tips") { b.tvTipsContent.text.contains("打火机") }
        b.rvItemType.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        b.rvItemType.layout(0, 0, 1080, 2000)
        click(b.rvItemType.findViewHolderForAdapterPosition(5)!!.itemView)

        // Asks the activity's own ViewModelStore, so this is the same instance the screen posts
        // its name check to.
        val check = ViewModelProvider(activity)[ItemInformationRequestViewModel::class.java].wuliuNameCheckState
        // Setting the text alone starts the server check; no tap is needed.
        b.etCustomItemName.setText("防风打火机")
        waitFor("refused") { check.value?.data == false }
        // A refused name is cleared from the field.
        assertEquals("", b.etCustomItemName.text.toString())
        b.etCustomItemName.setText("旧书")
        waitFor("accepted") { check.value?.data == true }
        click(b.btnConfirm)
        // The result carries the accepted name and the weight passed in, unchanged.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("旧书", "2"), listOf(result.getStringExtra("GOODS_NAME"), result.getStringExtra("GOODS_WEIGHT")))
    }

    @Test
    fun courierPickup_quotedByWeightAndBookedOnTheOrder() {
        // 待寄回: the row opens the detail, whose 上门取件 opens the booking.
        val toSend = openList("待寄回")
        click(row(toSend, "9302"))
        val detail = start(OrderDetailActivity::class.java, shadowOf(toSend).nextStartedActivity)
        waitFor("back address") { detail.findViewById<View>(R.id.tv_order_back_name)?.isShown == true }
        assertTrue(detail.mDatabind.feeList.isShown)
        // The 上门取件 entry of the detail screen, which opens the booking screen.
        click(detail.mDatabind.feeList)
        val activity = start(SendMailActivity::class.java, shadowOf(detail).nextStartedActivity)
        val b = activity.mDatabind
        // Both addresses load asynchronously; only the start of each line is compared.
        waitFor("addresses") { b.tvSender.text.startsWith("木木") && b.tvReceive.text.startsWith("杯子仓库") }

        click(b.tvItemInfo)
        // The item screen is started for a result; instead of running it, the test answers with a
        // name and a weight of 1.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ItemInformationActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("GOODS_NAME", "雨伞").putExtra("GOODS_WEIGHT", "1"))

        click(b.btnSelectCompany)
        waitFor("quote") { activity.supportFragmentManager.findFragmentByTag("SelectMailCompanyDialog") != null }
        val companies = activity.supportFragmentManager.findFragmentByTag("SelectMailCompanyDialog") as SelectMailCompanyDialog
        val rows = companies.mDatabind.rvCompany
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 2000)
        // Picks the first company row after the headers.
        click(rows.findViewHolderForAdapterPosition(rows.headerCount)!!.itemView)
        // The quote for the weight of 1 entered above.
        assertEquals("预估金额：￥12.00", b.tvPrePrice.text.toString())

        // The agreement box is ticked before submitting.
        click(b.btnXieyiCheck)
        click(b.btnSubmit)
        // Lets the posted tips dialog appear so it can be found by its tag; tapping its text
        // confirms the booking.
        idle()
        click((activity.supportFragmentManager.findFragmentByTag("TaskWightCompare") as SendMailTipsDialog)
            .mDatabind.textContent)
        waitFor("booked") { activity.isFinishing }
        // The booking is stored on the order as yd_order, with the chosen channel, the weight, the
        // goods, the fee and both parties.
        val yd = order("9302").getAsJsonObject("yd_order")
        assertEquals(listOf("SF-std", "1", "雨伞", "12.00", "木木", "杯子仓库"),
            listOf("channelId", "weight", "goodsName", "fee", "sender", "receive").map { yd.get(it).asString })
        // 待确认 lists it waiting for the courier; 等待取件 cancels it, which sets the order back.
        click(rowButton(openList("待确认"), "9302", R.id.ddfh))
        waitFor("pickup cancelled") { order("9302").get("order_status").asString == "8" }
    }
}
