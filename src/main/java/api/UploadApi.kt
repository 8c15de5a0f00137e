/*
 * Declares Retrofit upload endpoints, each returning a Deferred that callers await in a coroutine.
 * The relative paths video, query and image resolve against the Retrofit base URL, while
 * postStream takes its full target at call time.
 */
package api

import com.ralsatia.qz.bean.OriginalResponseBody
import com.ralsatia.qz.bean.UploadPicResponse
import com.ralsatia.qz.bean.UploadVideoResponse
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadApi {
    /**
     * Video
     */
    @POST("video")
    fun uploadVideo(
        @Query("project") project: String?,
        @Query("num") num: Int,
        @Query("md5") md5: String?,
        @Query("total") total: Int,
        @Query("upload_token") upload_token: String?,
        @Body body: RequestBody
    ): Deferred<OriginalResponseBody>


    @POST
    fun postStream(
        @Url url: String,
        @Body parameterStream: RequestBody,
    ): Deferred<ResponseBody>

    /**
     * Sends no body, only the project, md5 and upload_token query values.
     */
    @POST("query")
    fun queryUpload(
        @Query("project") project: String?,
        @Query("md5") md5: String?,
        @Query("upload_token") upload_token: String?
    ): Deferred<UploadVideoResponse>


    @POST("image")
    fun uploadImage(
        @Query("project") project: String?,
        @Query("upload_token") upload_token: String?,
        @Query("small") small: String?,
        @Body body: RequestBody
    ): Deferred<UploadPicResponse>
}
