package api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import app.common.DeviceIdHolder
import adapter.DeferredCallAdapterFactory
import app.image.ImageUrlResolver
import app.exception.ApiException
import app.exception.NoNetworkException
import app.exception.ProxyException
import app.exception.TokenExpiredException
import app.interceptor.GaoFangInterceptor
import app.log.LogUtil
import app.ui.ToastUtil
import app.util.logJson
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.ralsatia.library_base.bean.GaoFang
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.OriginalResponseBody
import com.ralsatia.qz.bean.ResponseError
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.request.BaseRequestBody
import com.tencent.mmkv.MMKV
import java.net.ConnectException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Client for the app's encrypted POST API.
 */
class ApiClient {

    companion object {

        val baseUrl by lazy {
            AppConfig.config.run { current().url }
        }

        /**
         * AES-128-ECB with PKCS5Padding.
         */
        private val AIES_KEY = "AES_KEY_16_BYTES".toByteArray()

        private val UPLOAD_MEDIA_TYPE = "application/octet-stream".toMediaType()

        private object DefaultErrorHandler : (Exception) -> Unit {
            override fun invoke(p1: Exception) {

            }
        }

        private object DefaultNetUnavailable : () -> Unit {
            override fun invoke() {

            }
        }

        fun decryptResponse(bytes: ByteArray): String {
            // A plain JSON body is an error response from the server.
            val response = String(bytes)
            if (response.startsWith("{")) {
                val jsonObject = JSON.parseObject(response, ResponseError::class.java)
                when (jsonObject.errorCode) {
                    2002 -> throw TokenExpiredException(jsonObject.error, jsonObject.errorCode)
                    else -> throw ApiException(jsonObject.error, jsonObject.errorCode)
                }
            }
            var by: ByteArray? = null
            try {
                val keySpec = SecretKeySpec(AIES_KEY, "AES-128-ECB")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec)
                by = cipher.doFinal(bytes)
            } catch (e2: Exception) {
                println(e2.toString())
            }
            return String(by!!)
        }

        suspend fun postBytes(url: String, body: RequestBody): ByteArray {
            // Requests are refused while an HTTP proxy is configured.
            val proxyHost = System.getProperty("http.proxyHost")
            val proxyPort = (System.getProperty("http.proxyPort")
                ?: "-1").toInt()
            if (!TextUtils.isEmpty(proxyHost)
                && proxyPort != -1
            ) {
                throw ProxyException()
            }
            val connectivityManager =
                MyApp.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var isConnected = false
            if (connectivityManager != null) {
                val networkInfo: Array<NetworkInfo>? = connectivityManager.getAllNetworkInfo()
                if (networkInfo != null && networkInfo.isNotEmpty()) {
                    for (ni in networkInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            isConnected = true
                            break
                        }
                    }
                }
            }
            if (!isConnected) {
                throw NoNetworkException()
            }
            if (ImageUrlResolver.useGaoFang) BaseUrlHolder.instance.gaoFang =
                GaoFang(true, url)
            var baseUrl = baseUrl!!
            baseUrl = if (baseUrl.endsWith("/")) baseUrl else baseUrl + "/"
            val gaoFang = BaseUrlHolder.instance.gaoFang
            val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            val client = OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .cache(Cache(MyApp.instance.cacheDir, 10L * 1024 * 1024))
                .addInterceptor(loggingInterceptor)
                .addInterceptor(GaoFangInterceptor(gaoFang))
                .build()
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(DeferredCallAdapterFactory())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .client(client)
            val retrofitVar = builder.build()
            val uploadApi = retrofitVar.create(UploadApi::class.java)
            val call = uploadApi.postStream(url, body)
            return call.await().bytes()
        }

        fun requestBody(requestData: Any?): RequestBody {
            // Envelope sent to the server: device id, token and data.
            val baseRequestBody = BaseRequestBody<Any?>()
            baseRequestBody.deviceId = DeviceIdHolder.deviceId
            baseRequestBody.setToken(
                (if (MyApp.token != null) MyApp.token else MMKV.defaultMMKV()
                    .decodeParcelable(
                        "USER_TOKEN",
                        TokenBean::class.java
                    ))?.token + "_" + (if (MyApp.token != null) MyApp.token else MMKV.defaultMMKV()
                    .decodeParcelable("USER_TOKEN", TokenBean::class.java))?.user_id
            )
            baseRequestBody.data = requestData
            val toJSONString = JSON.toJSONString(baseRequestBody)
            logJson(toJSONString)
            val input = toJSONString.toByteArray()
            var data: ByteArray?
            try {
                val keySpec = SecretKeySpec(AIES_KEY, "AES-128-ECB")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                data = cipher.doFinal(input)
            } catch (e: Exception) {
                data = null
                println(e.toString())
            }
            return data!!.toRequestBody(
                UPLOAD_MEDIA_TYPE,
                0,
                data.size
            )
        }

        fun <T> doPost(
            url: String,
            responseClass: Class<T>,
            requestData: Any? = null,
            success: (T) -> Any?,
            error: (Exception) -> Any? = DefaultErrorHandler,
            directCallback: Boolean = false,
            showError: Boolean = true,
            netUnavailable: () -> Unit = DefaultNetUnavailable,
            isFullUrl: Boolean = false
        ): Job {
            return GlobalScope.launch(
                Dispatchers.IO
            ) {
                val value = AppConfig.config.run { current().url }
                try {
                    val responseData = postBytes(
                        if (isFullUrl) url else value + url,
                        requestBody(requestData)
                    )
                    val res = decryptResponse(responseData)
                    val originalResponse = JSON.parseObject(res, OriginalResponseBody::class.java)
                    logJson(res)
                    if (originalResponse.status == "n") {
                        when (originalResponse.errorCode) {
                            2002 -> throw TokenExpiredException(
                                originalResponse.error,
                                originalResponse.errorCode
                            )

                            else -> throw ApiException(
                                originalResponse.error,
                                originalResponse.errorCode
                            )
                        }
                    }
                    if (directCallback) {
                        if (responseClass.simpleName.contains("OriginalResponseBody")) {
                            success(JSON.parseObject(res, responseClass))
                        } else {
                            success(JSON.parseObject(originalResponse.data, responseClass))
                        }
                    } else {

                        withContext(Dispatchers.Main) {
                            if (responseClass.simpleName
                                    .contains("OriginalResponseBody")
                            ) {
                                success(JSON.parseObject(res, responseClass))
                            } else
                                success(
                                    JSON.parseObject(
                                        originalResponse.data,
                                        responseClass
                                    )
                                )
                        }
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    e.message
                    when (e) {
                        is TokenExpiredException -> {
                            // Log in again, then repeat the original request.
                            doPost(
                                "user/login",
                                TokenBean::class.java, hashMapOf(
                                    "device_id" to DeviceIdHolder.deviceId
                                ),
                                success = { `object` ->
                                    run {
                                        val jsonString = JSON.toJSONString(`object`)
                                        LogUtil.log(jsonString)
                                        if (`object` != null) {
                                            MyApp.updateToken(`object`)
                                            doPost(
                                                url,
                                                responseClass,
                                                requestData,
                                                success,
                                                error,
                                                directCallback,
                                                showError,
                                                netUnavailable,
                                                isFullUrl
                                            )
                                        }
                                    }
                                },
                                error = DefaultErrorHandler,

                                directCallback = false,
                                showError = true,
                                netUnavailable = DefaultNetUnavailable,
                            )
                        }

                        is NoNetworkException -> {
                            netUnavailable()
                            errorHandler(showError, e, error, directCallback)
                        }

                        else -> errorHandler(showError, e, error, directCallback)
                    }
                }
            }
        }

        /** The list call: success gets every item of the answer's data array. */
        fun <T> launchRequest(
            url: String? = null,
            responseClass: Class<T>? = null,
            requestData: Any? = null,

            success: ((List<T>) -> Unit)? = null,
            error: (Exception) -> Unit = DefaultErrorHandler,
            directCallback: Boolean = false,
            showError: Boolean = true,
            netUnavailable: () -> Unit = DefaultNetUnavailable,
            // the same parameters under the other names the list screens use
            path: String? = null, endpoint: String? = null,
            dataBean: Class<T>? = null, modelClass: Class<T>? = null, clazz: Class<T>? = null,
            params: Any? = null, param: Any? = null, request: Any? = null,
            onSuccess: ((List<T>) -> Unit)? = null, handleResponse: ((List<T>) -> Unit)? = null,
            onError: ((Exception) -> Unit)? = null, onFailure: ((Exception) -> Unit)? = null,
            handleError: ((Exception) -> Unit)? = null,
        ): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                postToArray(
                    (url ?: path ?: endpoint)!!, requestData ?: params ?: param ?: request, directCallback,
                    (success ?: onSuccess ?: handleResponse)!!, (responseClass ?: dataBean ?: modelClass ?: clazz)!!,
                    netUnavailable, showError, onError ?: onFailure ?: handleError ?: error
                )
            }
        }

        fun <T> loadWithDefaults(
            url: String, responseClass: Class<T>, requestData: Any? = null,
            successCallback: (List<T>) -> Unit, errorCallback: (Exception) -> Unit = DefaultErrorHandler,
        ): Job = launchRequest(url, responseClass, requestData, successCallback, errorCallback)

        /** doPost under the parameter names the screens use. */
        fun <T> postWithDefaults(
            url: String? = null, responseClass: Class<T>? = null, requestData: Any? = null,
            success: ((T) -> Any?)? = null, error: ((Exception) -> Any?)? = null,
            path: String? = null, modelClz: Class<T>? = null, modelClass: Class<T>? = null, params: Any? = null,
            onSuccess: ((T) -> Any?)? = null, handleResponse: ((T) -> Any?)? = null,
            successCallback: ((T) -> Any?)? = null, doOnSuccess: ((T) -> Any?)? = null,
            onError: ((Exception) -> Any?)? = null, handleError: ((Exception) -> Any?)? = null,
            errorCallback: ((Exception) -> Any?)? = null, doOnFailure: ((Exception) -> Any?)? = null,
            errCallback: ((Exception) -> Any?)? = null,
        ): Job = doPost(
            (url ?: path)!!, (responseClass ?: modelClz ?: modelClass)!!, requestData ?: params,
            (success ?: onSuccess ?: handleResponse ?: successCallback ?: doOnSuccess)!!,
            error ?: onError ?: handleError ?: errorCallback ?: doOnFailure ?: errCallback ?: DefaultErrorHandler
        )

        /**
         * The form Java calls with Kotlin's default mask: bit 16 leaves error and bit 64 leaves
         * showError at their defaults.
         */
        fun <T> postWithDefaults(
            url: String, responseClass: Class<T>, requestData: Any?, success: (T) -> Any?,
            error: ((Exception) -> Any?)?, showError: Boolean, mask: Int
        ): Job = doPost(
            url, responseClass, requestData, success, error ?: DefaultErrorHandler,
            showError = showError || (mask and 64) != 0
        )

        fun <T> request(
            url: String, responseClass: Class<T>, requestData: Any?, success: (T) -> Any?,
            error: ((Exception) -> Any?)?, showError: Boolean, mask: Int
        ): Job = postWithDefaults(url, responseClass, requestData, success, error, showError, mask)

        fun <T> request(
            url: String, responseClass: Class<T>, requestData: Any? = null,
            onSuccess: (T) -> Any?, onError: (Exception) -> Any? = DefaultErrorHandler
        ): Job = doPost(url, responseClass, requestData, onSuccess, onError)

        fun <T> post(
            url: String, responseClass: Class<T>, requestData: Any? = null,
            onSuccess: (T) -> Any?, onFail: (Exception) -> Any? = DefaultErrorHandler
        ): Job = doPost(url, responseClass, requestData, onSuccess, onFail)

        fun <T> launchObjectRequest(url: String, responseClass: Class<T>, requestData: Any?, success: (T) -> Any?): Job =
            doPost(url, responseClass, requestData, success)


        suspend fun errorHandler(
            showError: Boolean,
            e: Exception, error: (Exception) -> Any?, directCallback: Boolean = false
        ) {
            if (showError) {
                withContext(Dispatchers.Main) {
                    if (e is ApiException)
                        ToastUtil.show(e.message)
                    else if (e is ConnectException) {
                        ToastUtil.show("网络异常，请检查网络设置")
                    } else if (e is SocketTimeoutException) {
                        ToastUtil.show("请求超时，请检查网络设置")
                    } else if (e is HttpException) {
                        ToastUtil.show("网络异常，请检查网络设置")
                    } else
                        ToastUtil.show("网络异常，请检查网络设置")
                }
            }
            if (directCallback) {
                error(e)
            } else
                withContext(Dispatchers.Main) {
                    error(e)
                }
            e.printStackTrace()
        }

    }


}
