/*
 * Keeps one shared OkHttp client configuration, reached through defaultConfig, which builds its
 * client the first time the holder object is loaded. buildClient sets 15-second connect, read and
 * write timeouts, adds the entries of interceptors and then of networkInterceptors, stores the
 * result in client and returns it. Interceptors added to the lists after that first build take
 * effect only when buildClient is called again, and that call also replaces client.
 */
package app.network3

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientConfig private constructor() {
    companion object {
        val defaultConfig: HttpClientConfig
            get() = SingletonHolder.instance
    }

    // 方便随时获取一个客户端
    var client: OkHttpClient? = null
    private val timeUnit = TimeUnit.SECONDS
    private val connectTimeout = 15L
    private val readTimeout = 15L
    private val writeTimeout = 15L

    var interceptors: ArrayList<Interceptor> = arrayListOf()
    var networkInterceptors: ArrayList<Interceptor> = arrayListOf()

    // 创建客户端实例
    fun buildClient(): OkHttpClient {
        var builder = OkHttpClient.Builder().connectTimeout(connectTimeout,timeUnit).readTimeout(readTimeout,timeUnit)
            .writeTimeout(writeTimeout,timeUnit)

        // implement interceptor combos
        builder = applyInterceptors(builder, interceptors) ?: builder
        builder = applyNetworkInterceptors(builder, networkInterceptors) ?: builder

        // Overwrites any earlier client, but callers holding the old instance keep using it.
        client = builder.build()
        return client!!
    }

    // 添加拦截器的方法
    private fun applyInterceptors(
        builder: OkHttpClient.Builder?,
        interceptors: ArrayList<Interceptor>?
    ): OkHttpClient.Builder? {
        interceptors?.forEach { interceptor ->
            interceptor?.let { builder?.addInterceptor(it) }
        }
        return builder
    }

    // 添加网络拦截器的方法
    private fun applyNetworkInterceptors(
        builder: OkHttpClient.Builder?,
        networkInterceptors: ArrayList<Interceptor>?
    ): OkHttpClient.Builder? {
        networkInterceptors?.forEach { networkInterceptor ->
            networkInterceptor?.let { builder?.addNetworkInterceptor(it) }
        }
        return builder
    }


    // 懒加载初始化单例
    private object SingletonHolder {
        /**
         * Built eagerly when the holder is first touched, so defaultConfig.client is already set
         * for callers such as ClientState.
         */
        val defaultConfig: HttpClientConfig = HttpClientConfig().apply {
            buildClient()
        }
        val instance: HttpClientConfig get() = defaultConfig
    }
}
