/*
 * Lazily builds one OkHttpClient per instance, with equal connect and read timeouts. The JSON
 * response interceptor is added first, then the subclass's interceptors in list order, plus a
 * custom SSL socket factory in debug mode.
 */
package app.api

import app.interceptor.JsonResponseInterceptor
import app.network2.SSLSocketUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

abstract class HttpClientBase {

    val extras = mutableMapOf<String, Any>()

    abstract fun interceptors(): List<Interceptor>

    open fun timeoutMillis(): Long = 20_000L

    /**
     * Subclass settings and the debug flag are read only on first access, so changing them later
     * has no effect on an already built client.
     */
    val client by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeoutMillis(), TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis(), TimeUnit.MILLISECONDS)
        builder.addInterceptor(JsonResponseInterceptor.instance)

        interceptors().forEach { interceptor -> builder.addInterceptor(interceptor) }

        if (MediaNetConfig.instance.isDebug()) {
            builder.sslSocketFactory(
                SSLSocketUtil.getSslSocketFactory(),
                SSLSocketUtil.getTrustManagers()[0]
            )
        }
        builder.build()
    }

}
