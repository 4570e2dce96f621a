/*
 * Rebuilds each request's headers from three sources. Each later source wins on equal keys: global
 * headers from NetworkConfig.getHeaders, then version-specific headers from
 * NetworkConfig.resolveHeaders chosen by the request's KEY_HEADER_VERSION header, then the
 * request's own headers. The internal KEY_HEADER_VERSION and new_base_url headers are removed
 * before the request proceeds. Any exception, including one thrown further down the chain, is
 * rethrown as NetworkIOException with the request URL.
 */
package app.interceptor

import app.http.NetworkConfig
import network.error.NetworkIOException
import app.network4.NetHeaderFilter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(NetworkIOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val pRequest: Request = chain.request()
        try {
            // 给请求添加统一的 Header
            val requestBuilder = pRequest.newBuilder()
            // 保存最后合并的Header
            val mergedHeaders = mutableMapOf<String, String>()

            // 获取全局配置的请求头
            NetworkConfig.getHeaders().forEach { header ->
                if (header.key.isNotEmpty()) {
                    mergedHeaders[header.key] = header.value
                }
            }

            // 根据版本特殊处理请求头
            NetworkConfig.resolveHeaders(
                NetHeaderFilter(
                    pRequest.header("KEY_HEADER_VERSION")
                )
            )?.forEach { header ->
                if (header.key.isNotEmpty()) {
                    mergedHeaders[header.key] = header.value
                }
            }

            // 暂存并移除请求原有的header
            val cacheHeaders = mutableMapOf<String, String>()
            val allNames: Set<String> = pRequest.headers.names()
            for (name in allNames) {
                // header(name) returns only the last value, so a name sent with several values
                // keeps just one after the rebuild.
                val value = pRequest.header(name)
                if (value != null) {
                    cacheHeaders[name] = value
                }
                requestBuilder.removeHeader(name)
            }
            // 重新设置前面保存的header
            cacheHeaders.forEach { (key, value) ->
                mergedHeaders[key] = value
            }

            // 添加合并后的Header
            mergedHeaders.forEach { (key, value) ->
                requestBuilder.addHeader(key, value)
            }

            // 构造修改后的新请求
            val newRequest = requestBuilder
                .removeHeader("KEY_HEADER_VERSION") // 移除版本头
                .removeHeader("new_base_url") // 移除new_base_url头
                .method(pRequest.method, pRequest.body) // 设置请求方法和请求体
                .build()

            return chain.proceed(newRequest) // 继续执行请求
        } catch (th: Exception) {
            // IOExceptions from chain.proceed are also wrapped here.
            throw NetworkIOException(th, pRequest.url.toString())
        }
    }
}
