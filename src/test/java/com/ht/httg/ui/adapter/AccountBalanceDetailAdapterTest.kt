/*
 * Binds one withdrawal row through AccountBalanceDetailAdapter and reads its payout-state label,
 * so the test sees the label exactly as a real list would show it. statusLabel builds a one-item
 * adapter and a RecyclerView with a linear layout manager, creates and binds the holder for
 * position 0, and returns the label view. The test uses status "4" to check the label's text and
 * status "0" to check that the label is hidden.
 */
package com.ht.httg.ui.adapter

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ht.httg.R
import com.ht.httg.model.bean.EarningsDetailResponse
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A balance detail row names the payout state of a withdrawal and hides it for other changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBalanceDetailAdapterTest {

    @Before
    fun setUp() {
        MMKV.j(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
    }

    private fun statusLabel(status: String): TextView {
        // Only the last argument, the status, changes between calls. The other arguments describe
        // the same withdrawal row each time.
        val item = EarningsDetailResponse("u", "2", "-1000", "5000", "提现", "2026-12-01 10:00:00", status)
        val adapter = AccountBalanceDetailAdapter(mutableListOf(item))
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // The holder is created with the RecyclerView as its parent and view type 0. Binding
        // position 0 then fills it from the single item.
        val holder = adapter.onCreateViewHolder(recyclerView, 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById(R.id.tv_money_remark_status)
    }

    @Test
    fun statusLabel_namesPayoutStateOnly() {
        val label = statusLabel("4")
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("打款失败已退回", label.text.toString())

        // A status other than the payout one removes the label from layout rather than leaving it
        // blank.
        assertEquals(View.GONE, statusLabel("0").visibility)
    }
}
