/*
 * Serves as an OkHttp callback that turns an image response into bytes for successCallback,
 * choosing the decoding by the suffix of request.url. Network failures go to failureCallback, and
 * non-200 responses are closed without calling either callback. For ".enc" URLs the body text has
 * each keymap value replaced by its key and is then parsed as hex. For ".bnc" URLs the raw bytes
 * are copied inside a coroutine on request.scope and handed to request.decrypt, whose result
 * arrives later. Any other URL is forwarded as raw body bytes.
 */
package app.image

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ImageDataFetcher(
    private val failureCallback: (exception: Exception) -> Unit,
    private val request: Decryptor,
    private val successCallback: (result : ByteArray?) -> Unit
) : Callback {
    /**
     * The IOException from OkHttp is passed on unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        failureCallback(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Only status 200 is decoded; any other code just releases the response.
        when (response.code) {
            200 -> {
                val key = request.url
                // The URL suffix, not the response headers, selects how the body is decoded.
                when (key.endsWith(".enc")) {
                    true -> {
                        // Spaces are stripped before substitution, so they never take part in
                        // matching a keymap value.
                        var s = response.body?.string()?.replace(" ", "")
                        // 按密钥表把密文中的片段替换回对应的键
                        ImageKeys.keymap.keys.forEach { k ->
                            val value = ImageKeys.keymap[k]
                            var v2 = value
                            if(v2 != null){
                                if (v2 == "") v2 = ""
                                if(v2 != ""){
                                    // Each non-empty value is replaced by its key in keymap
                                    // iteration order, so where values overlap, the result depends
                                    // on that order.
                                    s = s?.replace(v2,k)
                                }
                            }

                        }
                        val imgBtyeArray: ByteArray?
                        if(s!=""){//把还原后的十六进制字符串转换为字节数组
                            // An odd-length string gets a leading zero so that it splits into
                            // whole byte pairs, e.g. "abc" becomes "0abc", giving bytes 0x0A and
                            // 0xBC.
                            val hexString = if (s!!.length % 2 == 0) s!! else "0$s"
                            val bytes = ByteArray(hexString.length / 2)
                            for (i in bytes.indices) {
                                val j = i * 2
                                // Each two-character pair is read as base 16, so "ff" becomes 255,
                                // stored as the signed byte -1.
                                bytes[i] = hexString.substring(j, j + 2).toInt(16).toByte()
                            }
                            imgBtyeArray = bytes
                            successCallback(imgBtyeArray)
                        }else{
                            successCallback(null)
                        }
                    }
                    else -> {
                        when(key.endsWith(".bnc")){
                            true -> {//先读出全部字节，再交给解密器处理
                                // Decryption runs in a coroutine on request.scope, so onResponse
                                // returns before successCallback is called.
                                request.scope.value.launch {
                                    launch {
                                        response.body?.let { body ->
                                            body.source().inputStream().use { inputStream ->
                                                val outputStream =
                                                    ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, inputStream.available()))
                                                inputStream.copyTo(outputStream)
                                                val fragile = outputStream.toByteArray()
                                                request.decrypt(fragile){
                                                    // An empty decrypt result is reported as null rather
                                                    // than as an empty array.
                                                    if(it.isNotEmpty()){
                                                        successCallback(it)
                                                    }else{
                                                        //解密结果为空
                                                        successCallback(null)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // With no body this passes an empty array, not null as the other
                                // branches do.
                                successCallback(response.body?.bytes() ?: byteArrayOf())
                            }
                        }
                    }
                }
            }
            else -> response.close()
        }
    }
}
