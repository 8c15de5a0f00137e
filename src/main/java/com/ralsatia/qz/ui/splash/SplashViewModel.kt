/*
 * Chooses a starting server line and then probes candidate base URLs one at a time until one
 * answers. onCreate picks a line from NetConfig.channelLines and inserts it at the front of
 * NetConfig.baseUrls, then calls checkRoutes, which posts a loading state and calls ping at index
 * 0. ping runs requestPing in viewModelScope; when the request throws or returns an empty url, it
 * moves on to the next index. The two switchMap LiveData pass on whatever value is set on
 * userInfoLiveData and fangLiveData, and login starts the channel and parent binding coroutines.
 */
package com.ralsatia.qz.ui.splash

import adapter.DeferredCallAdapterFactory
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.BaseUrlHolder
import api.HttpLogger
import api.NetConfig
import api.UploadApi
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.library_base.bean.GaoFang
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.UserInfoBean
import app.common.ConfigValues
import app.coroutine.CoroutineLauncher
import splash.handlers.BindChannelCoroutine
import splash.handlers.BindParentCoroutine
import splash.handlers.GaoFangLoadCallback
import interceptor.HostInterceptor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

class SplashViewModel : BaseViewModel() {
    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val systemInfoState: MutableLiveData<SystemInfoBean> by lazy { MutableLiveData() }
    @JvmField val userInfoLiveData: MutableLiveData<UserInfoBean> = MutableLiveData()
    /**
     * Each user set on userInfoLiveData is wrapped by UserDataMapper in a new liveData that emits
     * that same user, so observers of requestUserData receive every value that is set.
     */
    val requestUserData: LiveData<UserInfoBean> =
        userInfoLiveData.switchMap(UserDataMapper()::apply)
    @JvmField val fangLiveData: MutableLiveData<GaoFang> = MutableLiveData()
    val pingData: LiveData<GaoFang> =
        fangLiveData.switchMap(PingDataMapper()::apply)

    val baseUrl: String by lazy {
        ConfigValues.allowedValues[0].let {
            if (it.isNullOrEmpty() || ConfigValues.allowedValues[0] == "null")
                ""
            else
                "channel://${ConfigValues.allowedValues[0]}"
        }
    }

    @JvmField val channel: String = ConfigValues.allowedValues.last()

    @JvmField var url = ""

    /**
     * Probes NetConfig.baseUrls starting at index and reports through callback. Each failed index
     * triggers a recursive call with index + 1.
     */
    fun ping(index: Int, callback: (Boolean, GaoFang) -> Unit) {
        var gaoFang = NetConfig.baseUrls[index]
        var baseUrl = gaoFang.url
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
        // Writes the normalised url back into the shared NetConfig entry, so later readers see it
        // with the slash.
        gaoFang.url = baseUrl
        var path = baseUrl + "ping/index"

        viewModelScope.launch {
            flow {
                emit(requestPing(baseUrl, path, gaoFang))
            }.catch {
                // Only a failure at the last index reports false. An exception at any earlier
                // index moves on to the next line.
                if (index == NetConfig.baseUrls.size - 1) {
                    callback.invoke(false, gaoFang)
                } else {
                    ping(index + 1, callback)
                }
            }.collect {
                // A returned GaoFang with an empty url counts as a failed line, so the next index
                // is tried.
                if (it.url != "") {
                    callback.invoke(true, gaoFang)
                } else {
                    ping(index + 1, callback)
                }
            }
        }
    }

    private suspend fun requestPing(
        baseUrl: String,
        path: String,
        gaoFang: GaoFang
    ): GaoFang {
        val allowHost = GaoFang()
        allowHost.isGaoFang = gaoFang.isGaoFang
        allowHost.url = path
        // Publishes the full ping path and the isGaoFang flag through BaseUrlHolder. The same
        // object is handed to HostInterceptor below.
        BaseUrlHolder.Instance.allowHost = allowHost
        // Repeats the trailing-slash rule, because Retrofit's baseUrl needs the slash.
        val retrofit = Retrofit.Builder().baseUrl(
            when (baseUrl.endsWith("/")) {
                true -> baseUrl
                false -> "$baseUrl/"
            }
        ).addCallAdapterFactory(DeferredCallAdapterFactory())
            .addConverterFactory(Retrofit2ConverterFactory.create())
        val sdcache = MyApp.instance.cacheDir
        // A 10 MiB HTTP cache in the app cache dir. It is closed in the finally block whether the
        // call succeeds or throws.
        val pingCache = Cache(sdcache.absoluteFile, 10L * 1024 * 1024)
        val logger = HttpLogger()
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // With 5-second timeouts, an unreachable line fails quickly and ping can move on.
        val okClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .cache(pingCache)
            .addInterceptor(loggingInterceptor)
        okClient.addInterceptor(HostInterceptor(BaseUrlHolder.Instance.allowHost))
        val client = okClient.build()
        val service = retrofit.client(client).build()
        val any = service.create(UploadApi::class.java)
        val file = ApiClient.requestBody(null)
        var call = any.postStream(path, file)
        // A failed await throws out of requestPing. The catch in ping then handles it.
        val response = try {
            call.await()
        } finally {
            pingCache.close()
        }
        // This raw response carries code 200, so isSuccessful below is true. Any call that
        // completes without throwing therefore returns gaoFang.
        val emptyResponse =
            Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1
            ).request(Request.Builder().url("http://localhost/").build()).build()
        return retrofit2.Response.success(response, emptyResponse).isSuccessful
            .let {
                if (it) {
                    gaoFang
                } else {
                    GaoFang()
                }
            }
    }

    override fun onCreate() {
        // With no channel value, a random entry of channelLines is used. Otherwise it is the first
        // entry whose channel matches; first throws if none matches.
        val first = if (ConfigValues.allowedValues.last().isNullOrEmpty()) {
            NetConfig.channelLines.let {
                val random = it.indices.random()
                it[random].url
            }
        } else {
            NetConfig.channelLines
                .first { it.channel == ConfigValues.allowedValues.last() }.url
        }

        // Inserting at index 0 makes the chosen line the first one ping tries.
        NetConfig.baseUrls.add(
            0, GaoFang(
                url = first,
            )
        )

        // 线路测试
        checkRoutes()
    }

    fun checkRoutes(
        msg: String = "线路检测中...",
        forceShow: Boolean = false
    ) {
        // The loading state is set before probing starts. GaoFangLoadCallback then receives the
        // outcome of the ping chain.
        loading.setValue(
            LoadingBean(
                true,
                msg,
                forceShow
            )
        )
        ping(0, GaoFangLoadCallback(this))
    }

    /** The token system/info answered (stored by the splash), if any. */
    fun savedToken(): String? = MyApp.token?.token

    /** A known user: binds the channel code and the invite code read from the clipboard to them. */
    fun login() {
        // The two binding coroutines are launched separately on viewModelScope, so neither waits
        // for the other.
        CoroutineLauncher.launch(viewModelScope, null, BindChannelCoroutine(this, null), 3)
        CoroutineLauncher.launch(viewModelScope, null, BindParentCoroutine(this, null), 3)
    }

    /** A new device with no token yet: the same binding. */
    fun createDevice() = login()

    private class UserDataMapper : Function<UserInfoBean, LiveData<UserInfoBean>> {
        override fun apply(input: UserInfoBean): LiveData<UserInfoBean> {
            return liveData {
                emit(input)
            }
        }
    }

    /**
     * Like UserDataMapper, it turns each GaoFang set on fangLiveData into a liveData that emits it
     * unchanged for pingData.
     */
    private class PingDataMapper : Function<GaoFang, LiveData<GaoFang>> {
        override fun apply(input: GaoFang): LiveData<GaoFang> {
            return liveData {
                emit(input)
            }
        }
    }
}
