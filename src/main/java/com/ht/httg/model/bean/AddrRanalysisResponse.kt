/*
 * Immutable record of name, phone and address, plus province, city and area, each as a value and a
 * label.
 */
package com.ht.httg.model.bean

data class AddrRanalysisResponse(
    val name: String,
    val phone: String,
    val address: String,
    val provinceLabel: String,
    val cityLabel: String,
    val areaLabel: String,
    val province: String,
    val city: String,
    val area: String
)
