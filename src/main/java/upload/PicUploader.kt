/*
 * Uploads local image files to a multipart endpoint through a Retrofit service that is built
 * lazily on first use. uploadFile sends one file and returns its data or throws ApiException.
 * upload hands a list of paths to UploadPicsJob, which calls uploadFile for each path and reports
 * through the callback, onError and onProgressListener held here.
 */
package upload

import adapter.DeferredCallAdapterFactory
import api.ApiLogger
import api.UploadApi
import app.upload.UploadVideoController
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.ralsatia.qz.bean.UploadPicResponse
import exception.ApiException
import interceptor.ApiInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class PicUploader(
    private val baseUrl: String,
    private val userId: String,
    val onError: (String?) -> Any?,
    private val small: String
) {

    /**
     * Builds the Retrofit service once, on first access of service. Full request and response
     * bodies are logged, a 10 MiB HTTP cache lives under the JVM temp directory, and the connect,
     * write and read timeouts are 40 seconds each.
     */
    private val serviceLazy = lazy {
        // Create new instance
        val retrofit = Retrofit.Builder()
            .baseUrl("$baseUrl/")
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLoggingInterceptor(ApiLogger())
                            .apply {
                                level = HttpLoggingInterceptor.Level.BODY
                            }
                    )
                    .addInterceptor(ApiInterceptor())
                    .cache(Cache(File(System.getProperty("java.io.tmpdir"), "pic_upload_cache").absoluteFile, 10 * 1024 * 1024))
                    .connectTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(40, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS)
                    .build()
            )
            .build()
        retrofit.create(UploadApi::class.java)
    }

    private val service by serviceLazy

    var onProgressListener: UploadVideoController.ProgressListener? = null

    /** Uploads the files one by one (UploadPicsJob); callback gets their values in order. */
    suspend fun upload(paths: List<String>, callback: (ArrayList<UploadPicResponse.DataBean>) -> Any?) =
        UploadPicsJob(paths, this) { callback(it) }.run()

    suspend fun uploadFile(filePath: String): UploadPicResponse.DataBean {
        // Create file part from file path
        val fileToUpload = File(filePath)
        // The whole file is read into memory, so a missing or unreadable path throws here before
        // any request is sent.
        val fileRequestBody =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                fileToUpload.readBytes()
            )
        // Sends a single form part named "file" with the fixed file name "movie", whatever the
        // actual file is.
        val fileMultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                "movie",
                fileRequestBody
            )
            .build()

        // Call api
        val result =
            service.uploadImage(
                "manhua",
                userId,
                small,
                fileMultipartBody,
            ).await()
        // Only a status of exactly "y" counts as success. Any other value raises ApiException with
        // the server's error text and code -1, which the job classes turn into an onError call.
        if (result.status.equals("y")) {
            return result.data
        } else {
            throw ApiException(result.error, -1)
        }
    }

}
