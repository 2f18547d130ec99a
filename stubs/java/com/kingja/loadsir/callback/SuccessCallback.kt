// Stand-in for LoadSir (com.kingja.loadsir): the content state, i.e. the wrapped view itself.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

class SuccessCallback(private val content: View) : Callback() {

    override fun onCreateView(): Int = 0

    override fun getSuccessVisible(): Boolean = true

    override fun getRootView(context: Context, onReloadListener: OnReloadListener?): View = content
}
