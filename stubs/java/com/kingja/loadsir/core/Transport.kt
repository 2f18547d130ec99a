// Stand-in for LoadSir (com.kingja.loadsir): work done on a state's page view (set a text, wire a
// click) through LoadService.setCallBack.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context?, view: View)
}
