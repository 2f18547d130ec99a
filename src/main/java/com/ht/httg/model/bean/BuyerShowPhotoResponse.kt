/*
 * Holds one buyer-show media record; notShow defaults to false when not supplied.
 */
package com.ht.httg.model.bean

data class BuyerShowPhotoResponse(
  val  bg_id:String,
  var  photos:String,
  val  videos:String,
    val  mt_id:String,
    val  state:Int,
    val  refuse_reason:String,
    val  cover:String,
    var cus_show:Int,
    var notShow:Boolean=false
)
