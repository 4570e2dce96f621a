/*
 * Checks JSON responses against a list of ResponseMatcher instances, stopping at the first that
 * accepts the request and the parsed body. The response returned is always the one received from
 * the chain.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class JsonResponseInterceptor : Interceptor {

    private val matchers = mutableListOf<ResponseMatcher>()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val contentType = response.body?.contentType()?.toString().orEmpty()
        if (!contentType.contains("application/json")) {
            return response
        }

        runCatching {

            // peekBody copies at most 4096 bytes without consuming the body. A longer object is
            // cut off, fails the closing-brace check or the parse, and runCatching absorbs the
            // error.
            val responseData = response.peekBody(4096).string().trim()

            if (responseData.startsWith("{") && responseData.endsWith("}")) {

                val responseObj = JSONObject(responseData)
                val match = matchers.firstOrNull { it.matches(request, responseObj) }

            }
        }

        return response

    }

    companion object {
        /**
         * 单例伴生对象
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JsonResponseInterceptor()
        }
    }
}
