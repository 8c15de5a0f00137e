package api

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes OkHttp's log lines to the Android log. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}

typealias ApiLogger = HttpLogger
