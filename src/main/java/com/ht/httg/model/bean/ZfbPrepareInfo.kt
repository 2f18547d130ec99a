/*
 * Read-only data holder with an integer code, project and job ids, registerUrl and an integer
 * outRegisterId.
 */
package com.ht.httg.model.bean

data class ZfbPrepareInfo(
    val code: Int,
    val projectId: String,
    val jobId: String,
    val registerUrl: String,
    val outRegisterId: Int
)
