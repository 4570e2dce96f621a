/*
 * Watches each OkHttp call and reports failures: a successful response passes through untouched,
 * while a non-success status or a thrown exception becomes a request log entry submitted with
 * ErrorType.ANDROID_NET_ERR. headersToMap and queryParamsToMap flatten the request into maps, and
 * buildLogEntry hands them to LogHelper. Both failure paths call NetworkConfig.notifyError with
 * the URL before reporting. The request body is never logged, because both paths pass an empty map
 * for it.
 */
package app.network

import app.abnormal.LogDataBuilder
import app.http.NetworkConfig
import app.log.ErrorType
import app.log.LogHelper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HttpLoggingInterceptor : Interceptor {

    fun buildLogEntry(
        url: String,
        method: String,
        contentType: String = "",
        commonHeaders: Map<String, String>,
        requestUrlParams: Map<String, String>,
        requestBody: Map<String, String>,
        responseCode: String = "",
        responseStr: String = "",
        responseErr: String = ""
    ): LogDataBuilder {
        // The request's own headers arrive here as commonHeaders, and dynamicHeaders is always
        // empty.
        return LogHelper.buildRequestLog(
            url = url,
            method = method,
            contentType = contentType,
            commonHeaders = commonHeaders,
            dynamicHeaders = emptyMap(),
            requestUrlParams = requestUrlParams,
            requestBody = requestBody,
            responseCode = responseCode,
            responseStr = responseStr,
            responseErr = responseErr
        )
    }

    fun submitLog(builder: LogDataBuilder, errorType: ErrorType) {
        // The error type is set on the builder before reporting, so the submitted entry carries
        // it.
        builder.setErrorType(errorType)
        LogHelper.report(builder)
    }

    fun headersToMap(request: Request): Map<String, String> {
        val headers = request.headers
        // When a header name repeats, only its last value is kept, because each later put
        // overwrites the earlier one; two Accept headers leave a single entry.
        return HashMap<String, String>(headers.size).apply {
            for (i in 0 until headers.size) {
                put(headers.name(i), headers.value(i))
            }
        }
    }

    fun queryParamsToMap(httpUrl: HttpUrl): Map<String, String> {
        val size = httpUrl.querySize
        return HashMap<String, String>(size).apply {
            for (i in 0 until size) {
                val value = httpUrl.queryParameterValue(i)
                // A parameter with no value, such as flag in ?flag&a=1, has a null value and is
                // left out. As with headers, a repeated name keeps its last value.
                if (value != null) {
                    put(httpUrl.queryParameterName(i), value)
                }
            }
        }
    }

    fun logNetworkError(
        url: String,
        responseErr: String,
        builder: LogDataBuilder
    ) {
        NetworkConfig.notifyError(url)
        builder.putErrorMessage(responseErr)
        submitLog(builder, ErrorType.ANDROID_NET_ERR)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val httpUrl: HttpUrl = request.url
        val url = httpUrl.toString()

        try {
            val response: Response = chain.proceed(chain.request())
            val querySize = httpUrl.querySize
            // A success (a status from 200 to 299) returns without building any log.
            if (response.isSuccessful) {
                return response
            }
            val method = request.method
            val headers = headersToMap(request)
            val requestBody = emptyMap<String, String>()
            val responseCode = response.code.toString()
            val queryParams = queryParamsToMap(httpUrl)

            val builder = buildLogEntry(
                url = url,
                method = method,
                commonHeaders = headers,
                requestUrlParams = queryParams,
                requestBody = requestBody,
                responseCode = responseCode,
                responseStr = ""
            )

            // peekBody copies the body into a separate buffer, so the returned response can still
            // be read downstream. The copied text becomes the logged error message.
            val responseStr = if (response.body != null) response.peekBody(Long.MAX_VALUE).string() else ""
            logNetworkError(url, responseStr, builder)
            return response
        } catch (e: Exception) {
            // Exceptions from proceed, and from the logging steps above, end up here. The entry
            // uses the exception message, or an empty string when there is none.
            NetworkConfig.notifyError(url)

            val method = request.method
            val headers = headersToMap(request)
            submitLog(
                buildLogEntry(
                    url = url,
                    method = method,
                    commonHeaders = headers,
                    requestUrlParams = queryParamsToMap(httpUrl),
                    requestBody = emptyMap(),
                    responseCode = "",
                    responseStr = "",
                    responseErr = e.message ?: ""
                ),
                ErrorType.ANDROID_NET_ERR
            )
            // The exception is rethrown so the caller still sees the failure.
            throw e
        }
    }
}
