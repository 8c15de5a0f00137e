/*
 * Shows the user's share screen. It requests share info when data is initialised, copies the share
 * link to the clipboard, and saves a snapshot of the share image view to external storage after
 * checking storage permissions. The request's Job is held in shareJob, replaced on each initData
 * call and cancelled in onStop. Buttons use the file's click extension, which drops any tap that
 * comes within one second of the previous tap.
 */
package com.ralsatia.qz.ui.me

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import api.ApiClient
import app.common.ImageUtils
import app.list.NoOpErrorReceiver
import app.list.ShareInfoHandler
import app.widget.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.ShareBean
import com.ralsatia.qz.databinding.ActivityShareBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import app.permission.PermissionHelper

class ShareActivity : BaseActivity<ActivityShareBinding>() {

    override fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.bgColor)
            .statusBarDarkFont(false)

    private var shareJob: Job? = null
    var shareInfo: ShareBean? = null

    override fun initData() {
        cancelJob(shareJob)
        // The result goes to a ShareInfoHandler built with this activity, and failures go to a
        // receiver that does nothing.
        shareJob = ApiClient.postWithDefaults(
            "user/shareInfo",
            ShareBean::class.java,
            onSuccess = ShareInfoHandler(this),
            onError = NoOpErrorReceiver.INSTANCE
        )
    }

    override fun initView() {

        // The status bar config lets content draw under the status bar, so the root view is padded
        // down by the status bar's height.
        binding.llRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        binding.btnMyShare.click {
            startActivity(Intent(this, ShareLogActivity::class.java))
        }

        // 复制
        binding.share.click {
            // Does nothing until shareInfo is non-null, and the share link is used as both the
            // clip label and its text.
            shareInfo?.let {
                val clipboardManager =
                    application.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText(it.share_link, it.share_link)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show("复制成功")
            }
        }


        binding.save.click {
            // This dialog is closed by hideDialog at the end of saveBitmap, on both the success
            // path and the denied path.
            showDialog("正在保存……", true)

            GlobalScope.launch(Dispatchers.IO) {
                // Waits one second off the main thread, then runs the capture and the file write
                // on the main thread.
                delay(1000)
                withContext(Dispatchers.Main) {

                    // Takes the permission outcome, so the same code serves both the
                    // already-granted path and the request subscription.
                    val saveBitmap = fun(success: Boolean) {
                        if (success) {
                            //保存图片
                            val bitmap = ImageUtils.captureView(binding.iv)

                            //保存文件
                            val filePath =
                                Environment.getExternalStorageDirectory().path + File.separator + "分享图片"
                            val file = File(filePath)
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            // Stays false unless compress returns true without throwing, and it
                            // decides both the media scan and the toast text.
                            var saved = false
                            val dir = File(file.path)
                            if (dir.exists() || dir.mkdirs()) {
                                // The file name is fixed, so each save overwrites the previous
                                // image in that folder.
                                val imageFile = File(dir, "app_share.jpg")
                                val fileName = imageFile.absolutePath
                                var fos: OutputStream? = null
                                try {
                                    fos = FileOutputStream(imageFile)
                                    val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                    fos.close()
                                    saved = compressed
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    // Closing again inside runCatching covers the case where
                                    // compress or the first close threw, and any error from this
                                    // second close is swallowed.
                                    runCatching { fos?.close() }
                                }

                                if (saved) {
                                    // 最后通知图库更新
                                    val intentBroadcast = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    intentBroadcast.data = Uri.fromFile(File(fileName))
                                    sendBroadcast(intentBroadcast)
                                }
                            }

                            ToastUtil.show(if (saved) "保存成功" else "保存失败")
                        } else {
                            ToastUtil.show("没有权限")
                        }
                        hideDialog()
                    }

                    if (permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.isGranted(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        saveBitmap(true)
                    } else
                        permissionHelper.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                            .subscribe(saveBitmap)
                }
            }
        }
    }

    val permissionHelper by lazy { PermissionHelper(this) }

    override fun onStop() {
        super.onStop()
        cancelJob(shareJob)
    }


    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShareActivity::class.java))
        }
    }

}

// 距上次点击不足 1 秒时忽略本次点击
private inline fun View.click(crossinline block: () -> Unit) {
    // Each call of click gets its own copy of this value, so each view tracks its own time.
    // Because it starts at 0, the first tap always passes.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - lastClickTime
        // This is updated even for taps that get ignored. For taps at 5000, 5600 and 6400 ms, only
        // the first one runs, because each later tap comes less than 1000 ms after the tap just
        // before it.
        lastClickTime = System.currentTimeMillis()
        if (interval < 1000L) {
            return@setOnClickListener
        }
        block()
    }
}
