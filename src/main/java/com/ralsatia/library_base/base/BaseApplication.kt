/*
 * Application base that stores itself in a global instance and, at startup, initializes MMKV
 * storage, registers activity lifecycle tracking, sets up CoroutineUtils logging and dialog
 * styling, and sets the default TitleBar style. It also passes memory-pressure callbacks to Glide
 * so that its memory cache shrinks.
 */
package com.ralsatia.library_base.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import callback.ActivityCallbacks
import com.bumptech.glide.Glide
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar
import com.ralsatia.library_base.widget.layout.titlebar.style.LightBarStyle
import com.tencent.mmkv.MMKV
import common.CoroutineLauncher
import common.CoroutineUtils
import config.DialogConfig
import log.LogPrinter
import tracker.ActivityBinder
import tracker.ActivityTracker

open class BaseApplication: Application() {

    override fun onCreate() {
          super.onCreate()
          // Assigned first so the init steps and later code can read BaseApplication.instance;
          // since it is lateinit, reading it before this point throws.
          instance = this
          initMMKV()
          initDialog()
          initTitle()
    }

    private fun initDialog() {
        if (this is Activity){
            // 绑定 Activity
            ActivityBinder.bindToActivity(this)
        }
        val tracker = ActivityTracker()
        (applicationContext as Application).registerActivityLifecycleCallbacks(ActivityCallbacks(tracker))
        CoroutineUtils.logger = LogPrinter()
        CoroutineUtils.logLevel = 1
        val config = DialogConfig().apply {
            textSize = 14
            textColor = Color.BLACK
        }
        CoroutineUtils.dialogConfig = config
        CoroutineUtils.debug = true
    }

    private fun initMMKV() {
         // MMKV.initialize returns the storage root directory, which is printed below;
         // CoroutineLauncher shares the default instance.
         val root =  MMKV.initialize(this)
         CoroutineLauncher.mmkv = MMKV.defaultMMKV()
         println("mmkv root: $root")
    }

    private fun initTitle() {
        // Set before any TitleBar is created, with text views built as AppCompat versions.
        TitleBar.setDefaultStyle(object : LightBarStyle() {
            override fun createTextView(context: Context?): TextView {
                return AppCompatTextView(context!!)
            }
        })
    }
    companion object {
        lateinit var instance: BaseApplication
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // 内存紧张时清空 Glide 的内存缓存
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // 根据不同的内存级别采取不同的措施
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // 界面隐藏时清空 Glide 的内存缓存
            Glide.get(this).onLowMemory()
        }
        // 交给 Glide 按内存级别裁剪缓存
        Glide.get(this).onTrimMemory(level)
    }
}
