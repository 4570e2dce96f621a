package app.api

import app.interceptor.LogInterceptor
import okhttp3.Interceptor

/**
 * 备用网络请求 Client: same headers and base-URL setting as DefaultNetClient, own OkHttp client.
 */
object ApiClient : ApiService() {

    override fun interceptors(): List<Interceptor> = listOf(
        ExtraHeaders(),
        LogInterceptor()
    )

    override fun getBaseUrl(): String = BaseUrlHolder.instance.getBaseUrl()
}
