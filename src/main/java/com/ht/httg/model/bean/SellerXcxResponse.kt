/*
 * Holds four nullable strings: go_url, seller_xcx_id, path and user_name.
 */
package com.ht.httg.model.bean

data class SellerXcxResponse(val go_url: String?,val seller_xcx_id:String?,val path:String?,val user_name:String?)
