/*
 * Holds one file's upload state and a lazily built Retrofit service. The file size, chunk count
 * and MD5 are computed on first use and then cached. uploadChunk sends one chunk tagged with the
 * current chunkIndex, the total count, the MD5 and the name. checkUpload then polls until the
 * merge is reported done and delivers the result to onSuccess on the main dispatcher.
 * UploadFileTask sets the order: chunks first, then the check.
 */
package app.upload

import api.HttpLogger
import api.UploadApi
import interceptor.RetryInterceptor
import adapter.DeferredCallAdapterFactory
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.ralsatia.qz.bean.UploadVideoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import exception.UploadException
import retrofit2.Retrofit
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

class UploadVideoController(
        val baseUrl: String,
        val filePath: String,
        val fileName: String,
        val onSuccess: (UploadVideoResponse.DataBean) -> Unit,
        val onError: (String?) -> Unit
) {

    /**
     * Built on first request with 40-second connect, read and write timeouts, a 10 MiB cache in
     * the temp directory, body-level logging and the retry interceptor.
     */
    private val apiService by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl("$baseUrl/")
        builder.addCallAdapterFactory(DeferredCallAdapterFactory())
        builder.addConverterFactory(Retrofit2ConverterFactory.create())
        val sdcache = File(System.getProperty("java.io.tmpdir"), "video_upload_cache")
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(40L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(40L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(40L, TimeUnit.SECONDS)
        clientBuilder.cache(Cache(sdcache.absoluteFile, 10L * 1024 * 1024))
        clientBuilder.addInterceptor(loggingInterceptor)
        clientBuilder.addInterceptor(RetryInterceptor())
        builder.client(clientBuilder.build())
        builder.build().create(UploadApi::class.java)
    }

    /**
     * Starts at 0 and is advanced by UploadFileTask before each chunk, so the values sent are 1 to
     * chunkCount.
     */
    var chunkIndex = 0

    val file by lazy {
        File(filePath)
    }

    val fileSize by lazy {
        file.length()
    }

    /**
     * 2 MiB, or 2,097,152 bytes, which is also the read buffer size in UploadFileTask.
     */
    val chunkSize = 2L * 1024 * 1024

    /**
     * Ceiling division with a floor of 1. A 5 MiB file gives 2 + 1 = 3 chunks, exactly 4 MiB gives
     * 2, and an empty file gives 1.
     */
    val chunkCount by lazy {
        if (fileSize >= chunkSize) {
            if (fileSize % chunkSize == 0L) {
                (fileSize / chunkSize).toInt()
            } else {
                (fileSize / chunkSize).toInt() + 1
            }
        } else {
            1
        }
    }

    // Hex MD5 of the file, or null if it is not a readable file
    val fileMd5 by lazy {
        // A read error returns null, and lazy caches that null, so the later fileMd5!! calls throw
        // on every use.
        var value: String? = null
        if (file.isFile) {
            var digester: MessageDigest
            val buffer = ByteArray(1024)
            var len: Int
            try {
                digester = MessageDigest.getInstance("MD5")
                val fis = FileInputStream(file)
                while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                    digester.update(buffer, 0, len)
                }
                fis.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return@lazy value
            }
            val bytes: ByteArray = digester.digest()
            if (bytes != null && bytes.isNotEmpty()) {
                val sb = StringBuilder("")
                for (i in bytes.indices) {
                    val bt = bytes[i]
                    // The 0xff mask maps a signed byte to 0..255. Byte -1 becomes "ff", and byte
                    // 10 becomes "a", which is padded to "0a", so the result has 32 hex
                    // characters.
                    val temp = Integer.toHexString(0xff and bt.toInt())
                    if (temp.length < 2) sb.append(0)
                    sb.append(temp)
                }
                value = sb.toString()
            }
        }
        value
    }

    /**
     * onUploadStart receives chunkCount, and onChunkUploaded receives the chunkIndex of each chunk
     * the server accepted.
     */
    interface ProgressListener {
        fun onUploadStart(total: Int)
        fun onChunkUploaded(progress: Int)
    }

    var listener: ProgressListener? = null
            private set

    fun setOnProgressListener(listener: ProgressListener) {
        this.listener = listener
    }

    suspend fun uploadChunk(bytes: ByteArray) {
        val chunkCount = this.chunkCount
        fileSize
        // If the media type fails to parse, the body is sent with no content type.
        val contentType = try {
            "multipart/form-data".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        val chunkBody = bytes.toRequestBody(contentType, 0, bytes.size)

        val response = apiService.uploadVideo(
                "manhua",
                chunkIndex + 0,
                fileMd5!!,
                chunkCount,
                fileName,
                chunkBody
        ).await()
        // Only an exact "y" status counts as success. A null, empty or other status throws, and
        // UploadFileTask reports it through onError.
        if (response.status.isNullOrEmpty() || response.status != "y") {
            throw UploadException("12", 12)
        }
        // This runs on the caller's context, not the main dispatcher, unlike onUploadStart.
        this.listener?.onChunkUploaded(chunkIndex)
    }

    // Polls the server until it reports the merged upload as done
    suspend fun checkUpload() {
        // Each poll waits 2 seconds first. A non-"ok" reply recurses, so polling has no upper
        // limit on tries.
        delay(2000)
        fileMd5
        val response = apiService.queryUpload(
                "manhua",
                fileMd5!!,
                fileName
        ).await()
        if (response.status.isNullOrEmpty() || response.status != "y") {
            throw UploadException("上传文件出错", -1)
        } else {
            if (response.data.status.equals("ok")) {
                withContext(Dispatchers.Main) {
                    onSuccess(response.data)
                }
            } else {
                checkUpload()
            }
        }
    }
}
