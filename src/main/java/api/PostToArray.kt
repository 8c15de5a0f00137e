/*
 * Posts a payload to the configured base host, decrypts the reply, parses it and hands a list of
 * parseClass items to callback. A status of "n" is turned into an exception, and every failure is
 * routed in the catch block. Error code 2002 leads to a login call with the device id; a non-null
 * token is saved and the same request is relaunched through ApiClient.launchRequest. Other
 * failures go to ApiClient.errorHandler with the retry flag.
 */
package api

import app.common.DeviceIdHolder
import app.util.logJson
import com.alibaba.fastjson.JSON
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.OriginalResponseBody
import com.ralsatia.qz.bean.TokenBean
import exception.ApiException
import exception.RequestFailedException
import exception.TokenInvalidException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun <T> postToArray(
    path: String,
    postData: Any?,
    saveDb: Boolean,
    callback: (List<T>) -> Unit,
    parseClass: Class<T>,
    errListener: () -> Unit,
    retry: Boolean,
    apiRequest: (Exception) -> Unit
) {
    try {
        val host = AppConfig.getBaseHost().url
        val fullUrl = host + path

        val body = ApiClient.requestBody(postData)

        val rawResponse = ApiClient.postBytes(fullUrl, body)
        val decrypted = ApiClient.decryptResponse(rawResponse)

        // Parsing happens before logJson, so a reply that does not parse skips logging and goes
        // straight to the catch block.
        val parsedResponse = JSON.parseObject(decrypted, OriginalResponseBody::class.java)

        logJson(decrypted)

        if (parsedResponse.status == "n") {
            val message = parsedResponse.error
            val code = parsedResponse.errorCode

            // Only code 2002 takes the token-refresh branch below; any other code becomes
            // ApiException and reaches errorHandler.
            if (code == 2002) {
                throw TokenInvalidException(message, code)
            } else {
                throw ApiException(message, code)
            }
        }

        if (saveDb) {
            val dataList = JSON.parseArray(parsedResponse.data, parseClass)
            callback(dataList)
        } else {
            // With saveDb false, parsing and callback run on the Main dispatcher; with saveDb true
            // they run in the caller's coroutine context.
            withContext(Dispatchers.Main) {
                val dataList = JSON.parseArray(parsedResponse.data, parseClass)
                callback(dataList)
            }
        }

    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine is not handled as a request error.
        if (e is CancellationException) throw e
        e.message
        when (e) {
            is TokenInvalidException -> {
                val map = HashMap<String, Any?>()
                map["deviceId"] = DeviceIdHolder.deviceId
                val params = hashMapOf("device_id"  to DeviceIdHolder.deviceId)

                // 获取 token，进行刷新尝试
                ApiClient.doPost(
                    url = "user/login",
                    responseClass = TokenBean::class.java,
                    requestData = params,
                    success = { token: TokenBean? ->
                        if (token != null) {
                            MyApp.saveToken(token)
                            // The relaunch reuses every original argument; if login yields null,
                            // neither callback nor errListener is called.
                            ApiClient.launchRequest(path, parseClass, postData, callback, apiRequest, saveDb, retry)
                        }
                    }
                )
            }

            is RequestFailedException -> {
                // errListener runs only for RequestFailedException, before the shared error
                // handling.
                errListener() // 执行失败的回调
                ApiClient.errorHandler(retry, e, apiRequest)
            }

            else -> {
                ApiClient.errorHandler(retry, e, apiRequest)
            }
        }
    }
}
