/*
 * Holds one image URL with two mutable flags that default to false.
 */
package com.ht.httg.model.bean

data class ImageActionBean(var url: String, var showDelete: Boolean = false, var showAction: Boolean = false)
