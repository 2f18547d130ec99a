package com.ht.httg.model.bean

import androidx.annotation.DrawableRes

/**
 * A row of the mine menu: its text and icon.
 */
data class MenuBean(val name: String, @DrawableRes val drawableId: Int)
