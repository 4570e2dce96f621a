/*
 * Shared ApiService singleton that adds the extra-header and logging interceptors and reads its
 * base URL from BaseUrlHolder on every call.
 */
package app.api

import app.interceptor.LogInterceptor
import okhttp3.Interceptor

/**
 * 基础的网络请求JAVA Client
 */
class DefaultNetClient : ApiService() {

    companion object {
        val instance = DefaultNetClient()

        /**
         * Delegates to the single shared instance, so every service created here uses that one
         * client setup.
         */
        fun <T> createService(service: Class<T>): T = instance.createService(service)
    }

    override fun interceptors(): List<Interceptor> = listOf(
        ExtraHeaders(),
        LogInterceptor()
    )

    override fun getBaseUrl(): String {
        return BaseUrlHolder.instance.getBaseUrl()
    }

}
