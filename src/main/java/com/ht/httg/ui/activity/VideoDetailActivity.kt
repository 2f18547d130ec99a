/*
 * Plays one video whose URL comes from the intent and uses that same URL for the poster image.
 * Playback is tied to the activity lifecycle: it pauses and resumes with the activity, back
 * presses go to the player first, and all players are released on destroy.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityVideoDetailBinding
import com.ht.httg.ext.loadActivityImage
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoDetailActivity : BaseActivity<BaseViewModel, ActivityVideoDetailBinding>() {

    override fun isContainBase(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_video_detail

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("视频详情")

        val extras = this.intent.extras
        if (extras != null) {
            // Without a VIDEO_URL extra, nothing is loaded or played.
            extras.getString("VIDEO_URL")?.let {
                loadActivityImage(
                    this,
                    it,
                    mDatabind.video.posterImageView
                )
                val dataSource = JZDataSource(it, "")
                // Every request for this stream sends a fixed Referer header.
                dataSource.headerMap.put("Referer", "httg_android_app")
                mDatabind.video.setUp(dataSource, 0)
                mDatabind.video.startVideo()
            }
        }
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Resets this player, then releases every player, before the activity's own teardown runs.
        mDatabind.video.reset()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
