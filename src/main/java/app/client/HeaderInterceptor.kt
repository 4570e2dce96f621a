/*
 * Adds the app's shared headers to every outgoing request before passing it down the chain.
 */
package app.client

import app.http.NetworkConfig
import app.network4.NetHeaderFilter
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class HeaderInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newBuilder = oldRequest.newBuilder()
        // Each later putAll overwrites keys it shares with earlier ones, so user params win over
        // resolved headers, which win over headerParams, which win over NetworkConfig defaults.
        val params = mutableMapOf<String, String>()
        params.putAll(NetworkConfig.getHeaders())
        params.putAll(UserDataPrefs.headerParams)
        val headers = NetworkConfig.resolveHeaders(NetHeaderFilter(""))
        headers?.run {
            params.putAll(this)
        }
        params.putAll(UserDataPrefs.userParams)
        for ((key, value) in params) {
            // addHeader appends, so a header of the same name already on the request stays
            // alongside the new one.
            newBuilder.addHeader(key, value.orEmpty())
        }
        return chain.proceed(newBuilder.build())
    }

}
