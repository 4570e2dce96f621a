package app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts getCommonParams() on every request as headers; a header the request already carries wins.
 */
abstract class SignInterceptor : Interceptor {

    abstract fun getCommonParams(): Map<String, String>

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        getCommonParams().forEach { (key, value) ->
            if (key.isNotEmpty() && request.header(key) == null) {
                builder.header(key, value)
            }
        }
        return chain.proceed(builder.build())
    }
}
