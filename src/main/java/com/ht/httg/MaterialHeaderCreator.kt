/*
 * Supplies the default pull-to-refresh header for SmartRefreshLayout. HttgApp registers it at
 * construction, and each call configures the passed layout and returns a fresh MaterialHeader with
 * one setting applied.
 */
package com.ht.httg

import android.content.Context
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * @description 刷新头部
 */
object MaterialHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        layout.f(false)
        val header = MaterialHeader(context)
        header.s(2131099695)
        return header
    }
}
