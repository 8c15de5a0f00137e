/*
 * Plays one video URL in a full-screen GSYVideoPlayer screen. Callers start it through Launcher,
 * which stores the URL in the companion field and also passes it as the "videoUrl" extra. onCreate
 * reloads the field from that extra. If the URL is empty it closes the screen; otherwise it sets
 * up the player with a referer header taken from the app config. The pause, resume and destroy
 * overrides pass through to the shared GSYVideoManager, so playback follows the activity's
 * lifecycle.
 */
package com.ralsatia.qz.ui.preview

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.databinding.PreviewVideoActBinding
import logging.LogUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import toast.ToastUtil

class PreviewVideoActivity : BaseActivity<PreviewVideoActBinding>() {

    companion object {
        val launcher = Launcher()

        lateinit var videoUrl: String
    }

    /**
     * Built on first use, so the config is read once per activity instance; the map is handed to
     * the player as request headers.
     */
    private val RefererHeaders = lazy {
        ArrayMap<String, String>().apply {
            put("referer", MyApp.accessor.getConfig().cdn_header)
        }
    }

    class Launcher {
        fun launch(context: Context, videoUrl: String) {
            PreviewVideoActivity.videoUrl = videoUrl
            val intent = Intent(context, PreviewVideoActivity::class.java)
            // Starting an activity from a non-activity context such as the Application requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("videoUrl", videoUrl)
            context.startActivity(intent)
        }

        fun getVideoUrl() = PreviewVideoActivity.videoUrl
    }

    override fun initView() {}

    override fun initData() {}

    override fun getStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarColor(R.color.black)
    }

    override fun onRightClick(v: View?) {}

    override fun onTitleClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the companion field with the extra, so a missing extra becomes an empty
        // string and the check below closes the screen.
        videoUrl = getString("videoUrl") ?: ""
        if (TextUtils.isEmpty(launcher.getVideoUrl())) {
            ToastUtil.show("资源错误")
            finish()
            return
        }

        val player = binding.fullPlayer
        player.backButton.setOnClickListener { onBackPressed() }
        player.isShowFullAnimation = false
        player.setNeedLockFull(true)
        player.setAutoFullWithSize(true)
        player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(this, true, true) }
        LogUtil.log(launcher.getVideoUrl())
        // Arguments are: no caching while playing, no cache path, the referer headers and an empty
        // title.
        player.setUp(launcher.getVideoUrl(), false, null, RefererHeaders.value, "")
        // Playback starts 200 ms later, posted to the player view's own message queue.
        player.postDelayed({ player.startPlayLogic() }, 200)
    }

    override fun onBackPressed() {
        // While the player is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player so playback does not continue after this screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun toggleSoftInput(view: View?) {
        super.toggleSoftInput(view)
    }

    override fun showKeyboard(view: View?) {
        super.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        super.hideKeyboard(view)
    }
}
