/*
 * Holds one process-wide OkHttp client and one Retrofit HttpApi built on it, both created lazily
 * on first use. getApi pulls the client through getClient, so the client is built before the first
 * service. reset drops only the cached service, and only while FeatureFlags is on. The next getApi
 * then builds a service against the current base URL but reuses the same client, whose timeouts,
 * interceptors and SSL settings stay as they were first built.
 */
package app.network4

import app.dns.DnsUtil
import app.http.NetworkConfig
import app.interceptor.CryptoRequestInterceptor
import app.interceptor.CryptoResponseInterceptor
import app.interceptor.HeaderInterceptor
import app.interceptor.JsonResponseInterceptor
import app.interceptor.LogInterceptor
import app.interceptor.PauseInterceptor
import app.network2.SSLSocketUtil
import appcore.FeatureFlags
import net.ellazo.HttpApi
import retrofit2.Retrofit
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.InetAddress
import java.util.concurrent.TimeUnit

class ApiFactory private constructor() {
    /**
     * Read only when the client is first built; with FeatureFlags on, it lifts the read timeout
     * from 20 to 120 seconds.
     */
    private var longTimeoutEnabled: Boolean = true

    private val lazyClient: Lazy<OkHttpClient> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // 优先使用自定义的域名解析结果，解析不到时回退到系统解析
            class DnsLookup : Dns {

                /**
                 * Uses the custom resolution when DnsUtil returns a list; a null result falls back
                 * to Dns.SYSTEM.
                 */
                override fun lookup(hostname: String): List<InetAddress> {
                    val dnsAddress = DnsUtil.resolveHost(hostname)
                    return dnsAddress ?: Dns.SYSTEM.lookup(hostname)
                }
            }

            val builder = OkHttpClient.Builder()

            builder.dns(DnsLookup())
            // OkHttp runs application interceptors in the order they are added, so a request meets
            // the JSON interceptor first and the pause interceptor last, and a response travels
            // back in reverse.
            builder.addInterceptor(JsonResponseInterceptor.instance)
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(CryptoRequestInterceptor())
            builder.addInterceptor(CryptoResponseInterceptor())
            builder.addInterceptor(LogInterceptor())
            builder.addInterceptor(PauseInterceptor())

            builder.connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(if (FeatureFlags.enabled && longTimeoutEnabled) 120L else 20L, TimeUnit.SECONDS)
            // Only with the flag on does the builder get SSLSocketUtil's socket factory and the first
            // of its trust managers.
            if (FeatureFlags.enabled) {
                builder.sslSocketFactory(SSLSocketUtil.getSslSocketFactory(), SSLSocketUtil.getTrustManagers()[0])
            }

            return@lazy builder.build()
        }

    private var apiService: HttpApi? = null

    fun getApi(): HttpApi {
        // Checked both outside and inside the lock, so concurrent first callers build only one
        // service.
        if (apiService == null) {
            synchronized(this) {
                if (apiService == null) {
                    val builder = Retrofit.Builder().client(getClient())
                        .apply {
                            baseUrl(NetworkConfig.getBaseUrl())
                        }
                    apiService = builder.build().create(HttpApi::class.java)
                }
            }
        }
        return apiService!!
    }

    fun getClient(): OkHttpClient {
        return lazyClient.value
    }

    companion object {
        /**
         * A synchronized lazy, so every caller shares one factory.
         */
        val instance: ApiFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiFactory() }
    }

    /**
     * 开关打开时清除缓存的接口实例，下次调用 [getApi] 时重新创建
     */
    fun reset() {
        if (FeatureFlags.enabled) {
            apiService = null
        }
    }
}
