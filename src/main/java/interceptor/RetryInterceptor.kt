package interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a request up to three times while it fails with an I/O error. */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 1
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= 3) throw e
            }
        }
    }
}

typealias ApiInterceptor = RetryInterceptor
