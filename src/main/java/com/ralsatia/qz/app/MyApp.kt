/*
 * Sets up the application process and keeps the app instance, token, user info and system info in
 * static fields, with MMKV as the backing store. A nested helper returns the in-memory user and
 * system info when set and otherwise decodes them from MMKV; setting a token or user info also
 * writes it to MMKV. Construction sets SmartRefreshLayout defaults. onCreate resolves a channel
 * string once and splits it into allowed values, then sets up logging, city data, activity
 * tracking, crash handling and video playback.
 */
package com.ralsatia.qz.app

import android.content.Context

import com.lljjcoder.utils.utils
import com.ralsatia.library_base.base.BaseApplication
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays

import strategy.DefaultStrategy

import logging.ClientConfig
import logging.LogUtil

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory

import apkchannel.SigningBlockReader
import apkchannel.ZipCommentReader

import signature.ApkSignatureVerifier.SignatureBlockNotFoundException

import storage.ChannelCache
import common.CoroutineLauncher

import json.JsonMapper

import adapter.HttpInterceptor

import app.media.preview.SessionCallback

import app.common.CityDataHolder
import app.common.CityListType
import app.common.ConfigValues

import refreshdefaults.BannerClickListener

import crash.CrashHandler

import activity.ActivityTracker

class MyApp : BaseApplication() {



    companion object {

        /**
         * Set in onCreate; reading it, directly or through MyAppCompanion, before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance : MyApp

        var token : TokenBean?= null

        /**
         * Private, so callers outside MyApp go through getUserInfo and setUserInfo, which read
         * from or write to MMKV.
         */
        private var userInfo : UserInfoBean?= null

        var systemInfo : SystemInfoBean? = null

        @JvmField val accessor = MyAppCompanion()

        @JvmField val companion = this

        val systemBean: SystemInfoBean get() = accessor.getSystemInfo()

        fun appConfig() = accessor.getSystemInfo()

        fun getUserInfo() = accessor.getUserInfo()

        fun userInfo() = accessor.getUserInfo()

        fun currentUser() = accessor.getUserInfo()

        fun setUserInfo(userInfo: UserInfoBean?) = accessor.setUserInfo(userInfo)

        fun saveUserInfo(userInfo: UserInfoBean?) = accessor.setUserInfo(userInfo)

        fun updateToken(token: TokenBean?) = accessor.setToken(token)

        fun saveToken(token: TokenBean?) = accessor.setToken(token)
    }

    class MyAppCompanion {

        val instance : MyApp
          get() = MyApp.instance

        /**
         * Returns the in-memory value if set, otherwise the parcelable stored under USER_INFO,
         * which may be null; the decoded value is not cached back into userInfo.
         */
        fun getUserInfo(): UserInfoBean? {
                if (MyApp.userInfo != null) {
                    return MyApp.userInfo
                }
                return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoBean::class.java)
            }

        /**
         * Decodes SYSTEM_INFO only when systemInfo is null and asserts the result non-null, so
         * this throws when neither exists; the decoded value is not kept in systemInfo.
         */
        fun getSystemInfo(): SystemInfoBean {
                if (MyApp.systemInfo == null) {
                    return MMKV.defaultMMKV().decodeParcelable("SYSTEM_INFO", SystemInfoBean::class.java)!!
                }
                return MyApp.systemInfo!!
            }

        fun getConfig() = getSystemInfo()

        fun getContext(): Context = instance

        fun sContext(): Context = instance

        /**
         * A null token clears only the in-memory field; the stored copy is left as it was, and
         * setUserInfo follows the same pattern.
         */
        fun setToken(token: TokenBean?) {
            MyApp.token = token
            if (MyApp.token != null) {
                CoroutineLauncher.mmkv.encode("USER_TOKEN", MyApp.token)
            }
        }

        fun setUserInfo(userInfo: UserInfoBean?) {
            MyApp.userInfo = userInfo
            if (MyApp.userInfo != null) {
                CoroutineLauncher.mmkv.encode("USER_INFO", MyApp.userInfo)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because accessor.instance on the next line reads this lateinit field.
        instance = this
        val context: Context = accessor.instance
        // The lookup runs only while ChannelCache holds no channel.
        if (ChannelCache.channel == null) {
            var channel: String? = null
            val sourceDir: String? = try {
                context.applicationInfo?.sourceDir
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val apkFile = File(sourceDir)
            println("try to read channel info from apk : " + apkFile.absolutePath)
            var blockChannel: String? = null
            if (apkFile.exists() && apkFile.isFile) {
                // A missing signing block or an I/O error leaves the map null, so no channel comes
                // from the block.
                val idValues: Map<Int, ByteBuffer>? = try {
                    SigningBlockReader.readIdValues(SigningBlockReader.findSigningBlock(apkFile))
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } catch (e: SignatureBlockNotFoundException) {
                    println("APK : " + apkFile.absolutePath + " not have apk signature block")
                    null
                }
                println("getByteBufferValueById , destApk " + apkFile.absolutePath + " IdValueMap = " + idValues)
                // id under which the channel is stored in the APK signing block
                val buffer = idValues?.get(-2012129793)
                println("getByteValueById , id = -2012129793 , value = " + buffer)
                if (buffer != null) {
                    // Copies only the readable bytes out of the backing array: arrayOffset 0,
                    // position 4 and limit 10 give bytes 4 to 9.
                    val bytes = Arrays.copyOfRange(
                        buffer.array(),
                        buffer.arrayOffset() + buffer.position(),
                        buffer.arrayOffset() + buffer.limit())
                    // An empty value is ignored, so the zip comment is tried instead.
                    if (bytes.isNotEmpty()) {
                        blockChannel = String(bytes, Charsets.UTF_8)
                    }
                }
            }
            if (blockChannel == null) {
                // fall back to the channel written into the zip comment
                val fallbackSourceDir: String? = try {
                    context.applicationInfo?.sourceDir
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val fallbackFile = File(fallbackSourceDir)
                // Any failure here leaves channel null, and that null is still stored in
                // ChannelCache.
                try {
                    channel = ZipCommentReader.readChannel(fallbackFile)
                } catch (e: Exception) {
                    println("APK : " + fallbackFile.absolutePath + " not have channel info from Zip Comment")
                }
            } else {
                channel = blockChannel
            }
            ChannelCache.channel = channel
        }
        val cachedChannel = ChannelCache.channel
        if (cachedChannel != null) {
            // For example, a=>b=>c becomes [a, b, c]; with no channel, allowedValues is left
            // unchanged.
            ConfigValues.allowedValues = ArrayList<String>(cachedChannel.split("=>"))
        }
        val builder = ClientConfig.Builder()
        builder.appCode = "MH"
        // A default strategy is filled in only when the builder has none.
        if (builder.strategy == null) {
            builder.strategy = DefaultStrategy()
        }
        val config = ClientConfig(builder)
        val interceptor = HttpInterceptor(config)
        LogUtil.printer.adapters.add(interceptor)
        CityDataHolder.cities =
            JsonMapper().fromJson(
                utils.getJson(this, "city.json"),
                CityListType().type)
        // Double-checked locking creates one ActivityTracker even if several threads get here.
        if (ActivityTracker.instance == null) {
            synchronized(ActivityTracker::class.java) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = ActivityTracker()
                }
            }
        }
        registerActivityLifecycleCallbacks(ActivityTracker.instance!!)
        // Replaces the process-wide default handler for uncaught exceptions on any thread.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }


    /**
     * Runs when the application object is constructed, before onCreate, so the refresh defaults
     * are set before any SmartRefreshLayout is built.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshInitializer(BannerClickListener.refreshInitializer)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(SessionCallback.refreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(BannerClickListener.refreshFooterCreator)
    }

}
