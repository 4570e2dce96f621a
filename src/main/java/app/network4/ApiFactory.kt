package app.network4

import app.dns.DnsUtil
import app.http.NetworkConfig
import app.interceptor.CryptoRequestInterceptor
import app.interceptor.CryptoResponseInterceptor
import app.interceptor.HeaderInterceptor
import app.interceptor.JsonResponseInterceptor
import app.interceptor.LogInterceptor
import app.interceptor.PauseInterceptor
import app.network2.DeviceInfo
import appcore.FeatureFlags
import net.ellazo.HttpApi
import retrofit2.Retrofit
import rq.a0_2
import rq.r_2
import java.net.InetAddress
import java.util.concurrent.TimeUnit

class ApiFactory private constructor() {
    private var longTimeoutEnabled: Boolean = true

    private val lazyClient: Lazy<a0_2> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // 优先使用自定义的域名解析结果，解析不到时回退到系统解析
            class DnsLookup : r_2 {

                /**
                 * Uses the custom resolution when DnsUtil returns a list; a null result falls back
                 * to r_2.a_5.
                 */
                override fun a(hostname: String): List<InetAddress> {
                    val dnsAddress = DnsUtil.resolveHost(hostname)
                    return dnsAddress ?: r_2.a_5.a(hostname)
                }
            }

            val builder = a0_2.a()

            builder.g(DnsLookup())
            builder.a(JsonResponseInterceptor.instance)
            builder.a(HeaderInterceptor())
            builder.a(CryptoRequestInterceptor())
            builder.a(CryptoResponseInterceptor())
            builder.a(LogInterceptor())
            builder.a(PauseInterceptor())

            // The first timeout is always 20 s; the second is 120 s only when FeatureFlags.enabled
            // and longTimeoutEnabled are both true, else 20 s.
            builder.e(20L, TimeUnit.SECONDS)
                .Q(if (FeatureFlags.enabled && longTimeoutEnabled) 120L else 20L, TimeUnit.SECONDS)
            // Only with the flag on does the builder get DeviceInfo's socket factory and the first
            // of its trust managers.
            if (FeatureFlags.enabled) {
                builder.S(DeviceInfo.sslSocketFactory(), DeviceInfo.trustManagers()[0])
            }

            // Built once; every getClient call returns this same instance.
            return@lazy builder.c()
        }

    private var apiService: HttpApi? = null

    fun getApi(): HttpApi {
        // The outer check skips the lock once created; the inner check keeps two threads from both
        // creating one.
        if (apiService == null) {
            synchronized(this) {
                if (apiService == null) {
                    val builder = Retrofit.Builder().client(getClient())
                        .apply {
                            // A null base URL leaves the builder's base URL unset.
                            NetworkConfig.instance.getBaseUrl()
                                ?.let { baseUrl(it) }
                        }
                    apiService = builder.build().create(HttpApi::class.java)
                }
            }
        }
        return apiService!!
    }

    fun getClient(): a0_2 {
        return lazyClient.value
    }

    companion object {
        val instance: ApiFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiFactory() }
    }

    /**
     * 开关打开时清除缓存的接口实例，下次调用 [getApi] 时重新创建
     */
    fun reset() {
        // With the flag off, reset does nothing and the cached api stays.
        if (FeatureFlags.enabled) {
            apiService = null
        }
    }
}
