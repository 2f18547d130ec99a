/*
 * Checks which action buttons an order row carries, by binding a single order through
 * OrderNormalAdapter. order builds an OrderInfoResponse with Gson from a JsonObject: each listed
 * field holds the string "1", and the status and countdown are set apart. bindRow attaches the
 * adapter to a RecyclerView and then creates and binds position 0. The test binds a status-3 order
 * twice, once plainly and once with tabType set to the breach tab, and compares the views each row
 * contains.
 */
package com.ht.httg.ui.adapter

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.ht.httg.R
import com.ht.httg.model.bean.OrderInfoResponse
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An order row shows the buttons of its state (or of the tab it is listed under). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderNormalAdapterTest {

    @Before
    fun setUp() {
        MMKV.j(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
    }

    private fun order(status: Int): OrderInfoResponse {
        val json = JsonObject()
        // Gson leaves absent fields unset, so every key the row may read gets the same string
        // value.
        for (key in listOf("order_id", "task_sn", "order_sn", "goods_pic", "goods_name", "goods_price", "task_require",
            "task_type", "promise_commit_time", "mt_price", "task_id", "seller_id", "over_serious", "yida_wuliu")) {
            json.addProperty(key, "1")
        }
        // The status is the only property added as a number, and it is what selects the row's
        // buttons.
        json.addProperty("status", status)
        json.addProperty("countdown_time", "3600")
        return Gson().fromJson(json, OrderInfoResponse::class.java)
    }

    private fun bindRow(adapter: OrderNormalAdapter): View {
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        val holder = adapter.onCreateViewHolder(recyclerView, 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun row_showsButtonsOfItsStateOrTab() {
        val row = bindRow(OrderNormalAdapter(mutableListOf(order(3))))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnConfirmShipping).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.fqx).visibility)
        // assertNull, rather than a visibility check, shows that the confirm-receipt button is not
        // part of this row's view tree at all.
        assertNull(row.findViewById<View>(R.id.btnConfirmReceipt))

        // Under the breach tab the same order takes the breach row.
        val breach = OrderNormalAdapter(mutableListOf(order(3)))
        // tabType is set before bindRow because the row's views are chosen when the holder is
        // created and bound. Set later, it would not change this row.
        breach.tabType = "违约订单"
        val breachRow = bindRow(breach)
        assertNotNull(breachRow.findViewById<View>(R.id.tvCheckDetailBtn))
        // Under the breach tab the status-3 row no longer contains the shipping button, even
        // though the order is the same.
        assertNull(breachRow.findViewById<View>(R.id.btnConfirmShipping))
    }
}
