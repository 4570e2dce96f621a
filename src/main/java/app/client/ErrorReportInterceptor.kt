/*
 * Watches every call through the OkHttp chain and reports failures to the logging system without
 * changing what the caller receives. Successful responses return untouched. A non-2xx response is
 * recorded with its code, request headers, query parameters and a peeked copy of the body. A
 * thrown exception is recorded with its message and then rethrown. In both failure cases
 * NetworkConfig is told which URL failed. buildRecord shapes the LogHelper entry, and submitRecord
 * tags it ANDROID_NET_ERR before sending it.
 */
package app.client

import app.abnormal.LogDataBuilder
import app.http.NetworkConfig
import app.log.ErrorType
import app.log.LogHelper
import app.log.LogKey
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorReportInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val completeUrl = url.toString()
        try {
            val response = chain.proceed(chain.request())
            url.querySize
            // isSuccessful covers codes 200 to 299, so redirects and other codes not followed by
            // OkHttp are reported as failures.
            if (response.isSuccessful) {
                return response
            }
            val builder = buildRecord(
                completeUrl,
                request.method,
                commonHeaders = request.headerDataDict(),
                requestBody = emptyMap(),
                responseCode = response.code.toString(),
                requestUrlParams = url.queryParamsDict,
                responseStr = "",
            )
            // peekBody buffers a copy of the body, so the caller can still read the original
            // response afterwards; a null body is logged as an empty string.
            reportNetError(completeUrl, response.body?.let { response.peekBody(Long.MAX_VALUE).string() } ?: "", builder)
            return response
        } catch (e: Exception) {
            // The failure is signalled before the log entry is built, so it happens even if
            // logging throws.
            NetworkConfig.notifyError(completeUrl)
            val exceptionBuilder = buildRecord(
                completeUrl,
                request.method,
                commonHeaders = request.headerDataDict(),
                requestBody = emptyMap(),
                requestUrlParams = url.queryParamsDict,
                responseCode = "",
                responseStr = "",
                responseErr = e.message ?: "",
            )
            submitRecord(exceptionBuilder, ErrorType.ANDROID_NET_ERR)
            // Rethrowing keeps the failure visible to Retrofit and its callers after it has been
            // logged.
            throw e
        }
    }

    /**
     * Dynamic headers are always logged as empty, and content type, response text and error
     * default to empty strings when not given.
     */
    fun buildRecord(
        url: String,
        method: String,
        contentType: String = "",
        commonHeaders: Map<String, String>,
        requestUrlParams: Map<String, String>,
        requestBody: Map<String, String>,
        responseCode: String = "",
        responseStr: String = "",
        responseErr: String = "",
    ): LogDataBuilder {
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

    /**
     * Sets the error type on the builder before reporting, so the type is part of every submitted
     * record.
     */
    fun submitRecord(errorBuilder: LogDataBuilder, errorType: ErrorType) {
        errorBuilder.setErrorType(errorType)
        LogHelper.report(errorBuilder)
    }

    /** 上报失败请求：通知网络配置，记录响应内容后提交 */
    fun reportNetError(url: String, responseStr: String, errorBuilder: LogDataBuilder) {
        NetworkConfig.notifyError(url)
        // The peeked body is attached here instead of in buildRecord, which always receives an
        // empty responseStr.
        errorBuilder.putEntry(LogKey.LOG_RESPONSE, responseStr)
        submitRecord(errorBuilder, ErrorType.ANDROID_NET_ERR)
    }

    /**
     * A repeated header name keeps only its last value, because each later entry overwrites the
     * earlier one in the map.
     */
    fun Request.headerDataDict(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        this.headers.apply {
            val size = this.size
            for (i in 0 until size) {
                map[this.name(i)] = this.value(i)
            }
        }

        return map
    }

    val HttpUrl.queryParamsDict: Map<String, String>
        get() {
            var encodedParams = mutableMapOf<String, String>()
            val size = querySize
            for (i in 0 until size) {
                val queryValue = queryParameterValue(i)
                // Parameters without a value, such as a in ?a&b=1, are skipped, and a repeated
                // name keeps its last value.
                if (queryValue != null) {
                    val queryName = queryParameterName(i)
                    encodedParams[queryName] = queryValue
                }
            }
            return encodedParams
        }
}
