package app.network

import app.abnormal.LogDataBuilder
import app.http.NetworkConfig
import app.log.ErrorType
import app.log.LogHelper
import rq.c0_2
import rq.e0
import rq.w_2
import rq.x
import java.io.IOException

class HttpLoggingInterceptor : x {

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
        return LogHelper.buildRequestLog(
            url = url,
            method = method,
            contentType = contentType,
            commonHeaders = commonHeaders,
            requestPathParams = emptyMap(),
            requestUrlParams = requestUrlParams,
            requestBody = requestBody,
            responseCode = responseCode,
            responseStr = responseStr,
            responseErr = responseErr
        )
    }

    fun submitLog(builder: LogDataBuilder, errorType: ErrorType) {
        builder.setErrorType(errorType)
        LogHelper.report(builder)
    }

    /**
     * HashMap keeps only the last value when a header name repeats.
     */
    fun headersToMap(request: c0_2): Map<String, String> {
        val headers = request.f()
        return HashMap<String, String>(headers.size()).apply {
            for (i in 0 until headers.size()) {
                put(headers.f(i), headers.p(i))
            }
        }
    }

    /**
     * Parameters with a null value are dropped, and a repeated name keeps its last value.
     */
    fun queryParamsToMap(httpUrl: w_2): Map<String, String> {
        val size = httpUrl.q()
        return HashMap<String, String>(size).apply {
            for (i in 0 until size) {
                val value = httpUrl.p(i)
                if (value != null) {
                    put(httpUrl.o(i), value)
                }
            }
        }
    }

    /**
     * Notifies NetworkConfig of the failing URL before the log is reported.
     */
    fun logNetworkError(
        url: String,
        responseErr: String,
        builder: LogDataBuilder
    ) {
        NetworkConfig.notifyError(url)
        builder.putErrorMessage(responseErr)
        submitLog(builder, ErrorType.ANDROID_NET_ERR)
    }

    /**
     * Every failure is logged and reported as ANDROID_NET_ERR; successful calls pass through
     * without logging.
     */
    @Throws(IOException::class)
    override fun intercept(chain: x.a): e0 {
        val request: c0_2 = chain.request()
        val httpUrl: w_2 = request.k()
        val url = httpUrl.toString()

        try {
            val response: e0 = chain.a(chain.request())
            val querySize = httpUrl.q()
            // When B() is true the response is returned without building or reporting a log entry.
            if (response.B()) {
                return response
            }
            val method = request.h()
            val headers = headersToMap(request)
            // The request body is never captured, so reports always carry an empty body map.
            val requestBody = emptyMap<String, String>()
            val responseCode = response.g().toString()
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

            // A missing body is logged as an empty string.
            val responseStr = response.a()?.string() ?: ""
            logNetworkError(url, responseStr, builder)
            return response
        } catch (e: Exception) {
            NetworkConfig.notifyError(url)

            val method = request.h()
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
            // Rethrown after reporting so callers still see the original failure.
            throw e
        }
    }
}
