/*
 * Builds one shared Retrofit instance on a lazily created OkHttpClient and hands out service
 * proxies cached by interface class name. createService first checks the cache without locking.
 * Under the lock it then initializes Retrofit with the URL from UrlConfig, creates the proxy and
 * stores it. Because of this, concurrent first calls for the same service get the same instance.
 */
package app.network

import app.interceptor.HeaderInterceptor
import app.interceptor.JsonResponseInterceptor
import app.interceptor.LogInterceptor
import app.interceptor.PauseInterceptor
import app.log.Logger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * Volatile so the unlocked null check in initRetrofit sees an instance that another thread has
     * published.
     */
    @Volatile
    private var retrofit: Retrofit? = null

    private val serviceCache = ConcurrentHashMap<String, Any>()

    private val clientLazy: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder().apply {
            // Interceptors run in the order they are added, with JsonResponseInterceptor first and
            // PauseInterceptor last. Both timeouts are 20 seconds.
            addInterceptor(JsonResponseInterceptor.instance)
            addInterceptor(HeaderInterceptor())
            addInterceptor(HttpLoggingInterceptor())
            addInterceptor(LogInterceptor())
            addInterceptor(PauseInterceptor())
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
        }.build()
    }

    private val lock = Any()

    fun initRetrofit() {
        if (retrofit == null) {
            synchronized(lock) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(UrlConfig.getApiUrl())
                        .client(getHttpClient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createService(
        service: Class<T>
    ): T {
        // This fast path takes no lock, which works because the cache is a ConcurrentHashMap.
        serviceCache[service.name]?.let { return it as T }
        synchronized(lock) {
            Logger.log("RecruitmentClient", "thread=" + Thread.currentThread().name + " createService")
            // initRetrofit locks the same monitor again, and because monitors are reentrant this
            // nested call does not block.
            initRetrofit()
            // Checked again under the lock, because another thread may have created the proxy
            // after the fast path missed.
            val cached = serviceCache[service.name]
            if (cached == null) {
                val created = retrofit!!.create(service)
                serviceCache[service.name] = created
                return created
            }
            return cached as T
        }
    }

    fun getHttpClient(): OkHttpClient = clientLazy.value
}
