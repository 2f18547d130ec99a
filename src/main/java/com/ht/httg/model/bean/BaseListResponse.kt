/*
 * Wraps one page of a list response, with totals, flags and the items. Gson fills total_nums from
 * either the "total_nums" or the "total_num" key.
 */
package com.ht.httg.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response that leaves out a key gives null rather than failing to
 * parse.
 */
data class BaseListResponse<T>(
    @SerializedName(value = "total_nums", alternate = ["total_num"]) val total_nums: Int?,
    val total_pages: Int?,
    val zb_btn: Int?,
    val id_arr: ArrayList<String>?,
    val list: MutableList<T>?,
)
