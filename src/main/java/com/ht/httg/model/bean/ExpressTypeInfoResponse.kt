/*
 * Plain holder of three strings; unlike the other beans here, it is not Parcelable.
 */
package com.ht.httg.model.bean

class ExpressTypeInfoResponse(val kd_no:String,val kd_company:String,
                                   val kd_phone:String)
