/*
 * Declares TestBean, an empty class with no fields or methods.
 */
package com.ht.httg.model.bean

class TestBean
