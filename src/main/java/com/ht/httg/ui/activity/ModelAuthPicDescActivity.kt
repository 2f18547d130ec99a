/*
 * A static explanation screen for rejected certification photos: it inflates its layout inside the
 * base container and only sets the toolbar title.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityModelAuthPicDescBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 模特认证不合格图片说明页面
 */
class ModelAuthPicDescActivity : BaseActivity<BaseViewModel, ActivityModelAuthPicDescBinding>() {
    override fun getLayoutId() = R.layout.activity_model_auth_pic_desc

    override fun isContainBase() = true

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle("不合格照片说明")
    }
}
