package com.ht.httg.model.bean

import java.io.Serializable

/**
 * 申诉类型: the list goes to OrderDisputeActivity as the Serializable extra "APPEAL_LIST".
 */
class AppealTypeResponse : Serializable
