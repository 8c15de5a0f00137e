package app.interceptor

import com.ralsatia.library_base.bean.GaoFang
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request through a high-defence line: when gaoFang.isGaoFang, to the scheme, host and
 * port of gaoFang.url; otherwise unchanged.
 */
class GaoFangInterceptor(private val gaoFang: GaoFang) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val line = gaoFang.url.toHttpUrlOrNull()
        if (gaoFang.isGaoFang && line != null) {
            val url = request.url.newBuilder().scheme(line.scheme).host(line.host).port(line.port).build()
            request = request.newBuilder().url(url).build()
        }
        return chain.proceed(request)
    }
}
