/*
 * Builds one shared OkHttp client and one Retrofit instance on first use and caches the service
 * proxies created from them. Every service therefore shares the same DNS lookup, interceptors,
 * 20-second timeouts, RxJava2 adapter and Gson converter.
 */
package app.client

import app.dns.DnsUtil
import app.interceptor.LogInterceptor
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

object RetrofitHolder {
    private val serviceCache: MutableMap<String, Any> = mutableMapOf()

    private const val TIME_OUT = 20L

    /**
     * HeaderInterceptor runs first and proceeds with the rewritten request, so the error and log
     * interceptors see the final headers.
     */
    internal val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val builder = OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> {
                    // Uses DnsUtil's addresses when it returns a list, and falls back to system
                    // DNS when it returns null.
                    return DnsUtil.resolveHost(hostname)
                        ?: Dns.SYSTEM.lookup(hostname)
                }
            })

            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ErrorReportInterceptor())
            .addInterceptor(LogInterceptor())
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)

        builder.build()
    }

    /**
     * The base URL is read only once, when this is first built, so a later BaseUrl.resetUrl does
     * not change the URL of services created from it.
     */
    private val retrofitLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(BaseUrl.getBaseUrl())
            .client(getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getClient() = clientLazy.value
    fun getRetrofit() = retrofitLazy.value
    /**
     * Services are keyed by class name, so each interface is created once and then the same proxy
     * is returned on every later call.
     */
    fun <T> createService(service: Class<T>): T {
        if (serviceCache.containsKey(service.name)) {
            return serviceCache[service.name] as T
        } else {
            val createService = getRetrofit().create(service)
            serviceCache[service.name] = createService!!
            return createService
        }
    }
}
