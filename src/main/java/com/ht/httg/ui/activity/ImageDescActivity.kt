/*
 * Static help screen: it supplies its layout, returns true from isContainBase like the other
 * titled screens here, and only sets the title text.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityImageDescBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 功能描述: 照片说明
 */
class ImageDescActivity : BaseActivity<BaseViewModel, ActivityImageDescBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_image_desc

    override fun isContainBase(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("照片/封面说明")
    }
}
