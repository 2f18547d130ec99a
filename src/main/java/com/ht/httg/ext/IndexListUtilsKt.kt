/*
 * Builds the boxed integers 0 to count−1 as a List<Any>.
 */
package com.ht.httg.ext

fun createIndexList(count:Int=10):List<Any>{
    return ArrayList<Any>().apply {
        for (index in 0 until count) {
            add(index)
        }
    }
}
