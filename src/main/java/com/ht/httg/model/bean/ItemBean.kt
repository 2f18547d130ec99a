package com.ht.httg.model.bean

data class ItemBean(
    val name: String,
    val id: String,
    var select: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore sId.
     */
    var sId = ""

    // Some lists call the selection flag isChoose.
    var isChoose: Boolean
        get() = select
        set(value) {
            select = value
        }

    override fun toString(): String {
        return name
    }
}
