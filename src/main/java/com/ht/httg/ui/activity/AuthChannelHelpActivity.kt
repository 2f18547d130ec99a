/*
 * Shows one help image picked from the intent extras, titles the screen by channel type, and
 * stretches the loaded image to the full screen width while keeping its aspect ratio. initView
 * reads "CHANNEL_TYPE" and "CHANNEL_URL" and lets a known type override the URL. It then sets the
 * title bar and starts the image load, whose callback resizes the image view once the bitmap
 * arrives.
 */
package com.ht.httg.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityAuthChannelHelpBinding
import com.ht.httg.ext.loadBitmapToViewSize
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 认证渠道教程
 */
class AuthChannelHelpActivity : BaseActivity<BaseViewModel, ActivityAuthChannelHelpBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // This default title stays when there is no type extra, and also when the type is not one
        // of the listed cases.
        var channelName = "教程"

        val type = intent.extras?.getString("CHANNEL_TYPE")

        var helpImageUrl = intent.extras?.getString("CHANNEL_URL")
        // The passed or fallback URL is used only when no type extra exists, because any non-null
        // type, even an unknown one, replaces it below.
        helpImageUrl = helpImageUrl ?: "https://img.cdn-host.example/user/img/auth_course/note_jc_xhs.png"

        if (type != null) {
            when (type) {
                "1" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_tb.png"
                }

                "2" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_jd.png"
                }

                "3" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_xhs.png"
                }

                "4" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_dy.png"
                }

                "5" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_ks.png"
                }

                "6" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_wb.png"
                }

                "7" -> {
                    channelName = "认证教程"
                    helpImageUrl = "https://img.cdn-host.example/user/img/auth_course/jc_bilibili.png"
                }

                "9" -> {
                    channelName = "参考示例"
                    helpImageUrl =
                        "https://img.cdn-host.example/common/resource/level_icon/commerce_img.jpg"
                }

                "10" -> {
                    channelName = "参考示例"
                    helpImageUrl =
                        "https://img.cdn-host.example/common/resource/level_icon/commerce_sales_img.png"
                }

                else -> {
                    helpImageUrl =
                        "https://img.cdn-host.example/user/img/auth_course/look_jc_xhs.png"
                }
            }
        }

        initTitleBar(channelName)

        // 图片按屏幕宽度等比缩放
        loadBitmapToViewSize(this, helpImageUrl, mDatabind.helpImage, false) { bitmap: Bitmap? ->
            if (bitmap != null) {
                val layoutParams = mDatabind.helpImage.layoutParams
                layoutParams.width = ScreenUtils.getScreenWidth()
                // Height is the screen width times bitmap height over bitmap width. Multiplying by
                // 1F forces float division: a 1080 px screen and a 750×1500 bitmap give 1080 × 2.0
                // = 2160. Integer division would cut any ratio below 1 down to 0.
                layoutParams.height = (layoutParams.width * ((bitmap.height * 1F) / bitmap.width)).toInt()
                // The params are assigned back so the view lays itself out again with the new
                // size.
                mDatabind.helpImage.layoutParams = layoutParams
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_auth_channel_help


    override fun isContainBase(): Boolean {
        return true
    }
}
