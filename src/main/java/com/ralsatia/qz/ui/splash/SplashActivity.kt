/*
 * Runs the splash screen by binding SplashViewModel's LiveData to the offline layout and to
 * observer objects. It starts route checking from the retry button and passes a link found on the
 * clipboard to the view model. Public methods show an ad with a countdown, show the update dialog
 * or enter MainActivity. adJob holds the countdown and is cancelled before a new one starts, on
 * skip and in onDestroy. APK installs may go through system settings first and then resume in
 * onActivityResult.
 */
package com.ralsatia.qz.ui.splash

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View

import androidx.lifecycle.ViewModelLazy

import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.databinding.ActivitySplashBinding
import com.ralsatia.qz.ui.MainActivity

import common.mmkv

import config.StorageInfo

import image.ImageLoader

import info.AppInfo

import installer.FileInstaller

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.widget.BaseDialog
import app.widget.ToastUtil
import app.callback.CallbackDispatcher
import app.common.DeviceIdHolder
import common.LinkRouter
import splash.handlers.BaseUrlObserver
import splash.handlers.UserInfoObserver

class SplashActivity : BaseViewModelActivity<ActivitySplashBinding>() {
    /**
     * Resolves SplashViewModel on the first read of splashViewModel, taking the store and the
     * factory from this activity; neither provider is called before then.
     */
    private val viewModelLazy = ViewModelLazy(SplashViewModel::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this))
    private var adJob: Job? = null //广告倒计时的Job
    /**
     * Observers are bound to this activity's lifecycle; a loadingState of true shows the offline
     * layout and false hides it.
     */
    override fun initData() {
        AppInfo.appName = getString(R.string.app_name)
        AppInfo.init()
        splashViewModel.run {
            loadingState.observe(this@SplashActivity) {
                getBinding().offLineLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
            requestUserData.observe(this@SplashActivity) {
                UserInfoObserver.INSTANCE.onChanged(it)
            }
            pingData.observe(this@SplashActivity) {
                BaseUrlObserver.INSTANCE.onChanged(it)
            }
            systemInfoState.observe(this@SplashActivity) {
                CallbackDispatcher(this@SplashActivity, 5).onChanged(it)
            }
        }
    }

    override fun initView() {
        getBinding().btnRecheckLine.setOnClickListener {
            startFlow()
        }
        getBinding().tvEmail.text = StorageInfo.email
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayMetrics1 = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics1)
        // This is the first read of clipboardText, so the clipboard is scanned and saved here,
        // once per activity instance.
        splashViewModel.url = clipboardText
    }

    /**
     * Asks the view model to check routes with a progress message; the retry button calls this
     * again.
     */
    fun startFlow() = splashViewModel.checkRoutes("线路检测中...", true)

    fun viewModel() = splashViewModel

    val deviceId: String
        get() = DeviceIdHolder.deviceId

    fun enterMain() = startMainActivity()

    fun jumpWithId(id: String?, url: String?) = LinkRouter.open(this, url)

    fun showUpdate(systemdata: SystemInfoBean, isOfficial: Boolean) = showUpdateDialog(systemdata, isOfficial)

    /**
     * Both extras are 0, and this activity is not finished here.
     */
    fun startMainActivity() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        intent.putExtra("index", 0)
        intent.putExtra("id", 0)
        startActivity(intent)
    }

    /**
     * 展示广告图片并开始倒计时
     */
    fun showAd(adBean: AdBean) {
        getBinding().ivADImg.visibility = View.VISIBLE
        ImageLoader.with(this).load(adBean.content).applyDefaultOptions().into(getBinding().ivADImg)
        getBinding().ivADImg.setOnClickListener {
            jumpWithId(adBean.id, adBean.url)
        }
        getBinding().tvAdTime.visibility = View.VISIBLE
        // This text is overwritten below by ad_show_time within the same call.
        getBinding().tvAdTime.text = adBean.time
        getBinding().tvAdTime.setOnClickListener {
            // Cancelling first keeps the countdown from opening MainActivity a second time after
            // the skip.
            cancelJob(adJob)
            startMainActivity()
        }
        // Requires systemInfoState to hold a value with ad_show_time set, or the !! throws; the
        // string must also parse as an Int.
        val time = splashViewModel.systemInfoState.value?.ad_show_time!!.toInt()
        // Stops any countdown left from an earlier showAd call, so only one job updates the label.
        cancelJob(adJob)
        getBinding().tvAdTime.text = time.toString()
        // For example, a time of 5 shows 5, then 4, 3, 2 and 1 at one-second steps, then 跳过, and
        // then opens MainActivity after about four seconds. A time of 1 or less skips the loop and
        // opens MainActivity at once. GlobalScope is not tied to the lifecycle, so onDestroy
        // cancels the job.
        adJob = GlobalScope.launch(Dispatchers.Main) {
            // 每秒刷新剩余时间，结束后进入主页
            for (remaining in time - 1 downTo 1) {
                delay(1000)
                getBinding().tvAdTime.text = remaining.toString()
            }
            getBinding().tvAdTime.text = "跳过"
            startMainActivity()
        }
    }

    private val clipboardText by lazy {
        (MyApp.accessor.sContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .let { clipboardManager ->
                var text: String = ""
                // Runs only when a clip exists, and the result is saved even when it is empty.
                clipboardManager.primaryClip?.let {
                    // Walking from the last item to the first, each match overwrites text, so the
                    // lowest-index item containing "://" wins.
                    for (i in it.itemCount - 1 downTo 0) {
                        it.getItemAt(i).text.takeIf { str -> !str.isNullOrEmpty() && str.contains("://") }?.let {
                            text = it.toString()
                        }
                    }
                    mmkv.encode("CLIPBOARD_STR", text)
                }
                text
            }
    }

    val splashViewModel: SplashViewModel
        get() = viewModelLazy.value

    override fun viewModelInstance(): BaseViewModel {
        return splashViewModel
    }

    override fun onRightClick(titleBar: View?) {
    }

    override fun onTitleClick(titleBar: View?) {
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent)
    }

    fun showUpdateDialog(
        systemdata: SystemInfoBean,
        isOfficial: Boolean
    ) {
        // The binder builds the update content, and taps outside the dialog do not dismiss it.
        BaseDialog().apply {
            customView = UpdateDialogBinder(systemdata, isOfficial, this@SplashActivity)
            refreshUI()
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun installApk(filePath: String) {
        FileInstaller.install(this, File(filePath))
    }

    companion object {
        const val DEFAULT_INDEX=0

        @JvmStatic
        fun installApkWithPermission(activity: SplashActivity, filePath: String) = activity.doInstallWithPermissionCheck(filePath)

        /**
         * From API 26, installing needs the per-app unknown-sources permission. Without it the
         * user is sent to that settings page with request code 10010, and the install resumes in
         * onActivityResult. Below API 26 it installs directly.
         */
        fun SplashActivity.doInstallWithPermissionCheck(filePath: String) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (this.packageManager.canRequestPackageInstalls()) {
                    installApk(filePath)
                } else {
                    ToastUtil.show("请先设定安装权限，否则将无法成功安装")
                    val packageURI = Uri.parse("package:${this.packageName}")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    this.startActivityForResult(intent, 10010)
                }
            } else {
                installApk(filePath)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10010 -> {
                // Installs new.apk from the download directory, whatever resultCode the settings
                // page returned.
                installApk(StorageInfo.getDownloadDir() + File.separator + "new.apk")
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // When launched onto an existing task, as when the launcher icon is tapped while the app
        // runs, this instance closes so the running screens stay on top.
        if (!this.isTaskRoot) {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancels the countdown before teardown so it cannot touch the binding or open
        // MainActivity afterwards.
        cancelJob(adJob)
        super.onDestroy()
    }

}
