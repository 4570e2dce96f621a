package app.network3

import java.util.concurrent.TimeUnit
import rq.a0_2
import rq.x

class HttpClientConfig private constructor() {
    companion object {
        val defaultConfig: HttpClientConfig
            get() = SingletonHolder.instance
    }

    // 方便随时获取一个客户端
    var client: a0_2? = null
    private val timeUnit = TimeUnit.SECONDS
    private val connectTimeout = 15L
    private val readTimeout = 15L
    private val writeTimeout = 15L

    var interceptors: ArrayList<x> = arrayListOf()
    var networkInterceptors: ArrayList<x> = arrayListOf()

    // 创建客户端实例
    fun buildClient(): a0_2 {
        // Connect, read and write timeouts are all fixed at 15 seconds.
        var builder = a0_2.a().e(connectTimeout,timeUnit).Q(readTimeout,timeUnit)
            .T(writeTimeout,timeUnit)

        // implement interceptor combos
        builder = applyInterceptors(builder, interceptors) ?: builder
        builder = applyNetworkInterceptors(builder, networkInterceptors) ?: builder

        // Each call replaces client with a newly built instance.
        client = builder.c()
        return client!!
    }

    // 添加拦截器的方法
    private fun applyInterceptors(
        builder: a0_2.a?,
        interceptors: ArrayList<x>?
    ): a0_2.a? {
        interceptors?.forEach { interceptor ->
            interceptor?.let { builder?.a(it) }
        }
        return builder
    }

    // 添加网络拦截器的方法
    private fun applyNetworkInterceptors(
        builder: a0_2.a?,
        networkInterceptors: ArrayList<x>?
    ): a0_2.a? {
        networkInterceptors?.forEach { networkInterceptor ->
            networkInterceptor?.let { builder?.b(it) }
        }
        return builder
    }


    // 懒加载初始化单例
    private object SingletonHolder {
        /**
         * The holder defers construction until defaultConfig is first read, and buildClient runs
         * then. Interceptors added to the lists afterwards only apply after another buildClient
         * call.
         */
        val defaultConfig: HttpClientConfig = HttpClientConfig().apply {
            buildClient()
        }
        val instance: HttpClientConfig get() = defaultConfig
    }
}
