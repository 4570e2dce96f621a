/*
 * Sends HTTP requests through RequestFactory, checks the status, parses the JSON body with Gson
 * into a caller-given Type, and reports each failure through LogHelper. doGet, doPostForm and
 * doPostJson share one path: resolveUrl picks the final URL, realRequest executes, buildRequest
 * assembles a LogDataBuilder with the response code, checkSuccessful rejects non-success statuses,
 * and parseResponse converts the body. Each failure stage (transport exception, bad status,
 * unparsable body) reports its own ErrorType and then rethrows, so callers still receive an
 * exception. The only shared state is the single gson instance.
 */
package app.network2

import app.abnormal.LogDataBuilder
import app.http.NetworkConfig
import app.http.RequestFactory
import app.log.ErrorType
import app.log.LogHelper
import app.network4.NetHeaderFilter
import com.google.gson.Gson
import network.error.ApiException
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.Reader
import java.lang.reflect.Type

object RequestUtils {

    /** The object itself, for callers that reach it as RequestUtils.instance. */
    val instance: RequestUtils get() = this

    /**
     * Built from a default Gson through newBuilder with no options added, so it parses with Gson's
     * default settings and is shared by every parseJson call.
     */
    val gson = Gson().newBuilder().create()

    /** 构建log日志数据对象 */
    fun buildRequest(
        url: String, method: String, contentType: String = "",
        dynamicHeaders: Map<String, String>,
        requestUrlParams: Map<String, String>,
        requestBody: Map<String, String?>,
        responseCode: String = "",
        responseStr: String = "",
        responseErr: String = ""
    ): LogDataBuilder {
        val headers = mutableMapOf<String, String>()
        val filter =
            NetHeaderFilter("DALTATO-v2")
        // The common headers may be null, in which case only the SDK headers are logged.
        val commonHeaders = NetworkConfig.resolveHeaders(filter)
        val sdkHeaders = NetworkConfig.getHeaders()
        commonHeaders?.also { headers.putAll(it) }
        // SDK headers are put last, so when both sources hold the same key, the SDK value is the
        // one logged.
        headers.putAll(sdkHeaders)

        // Null body values become empty strings; for example, doPostJson with a null body logs
        // "json" mapped to "".
        return LogHelper.buildRequestLog(
            url,
            method, contentType, headers,
            dynamicHeaders, requestUrlParams,
            requestBody.mapValues { it.value ?: "" }, responseCode, responseStr, responseErr
        )
    }

    /** 上报请求失败log日志 */
    fun reportError(builder: LogDataBuilder, errorType: ErrorType) {
        // The error type is set before reporting so that the report carries it.
        builder.setErrorType(errorType)
        LogHelper.report(builder)
    }

    /** 解析接口返回实体对象 */
    fun <T> parseResponse(
        builder: LogDataBuilder, reader: Reader?, type: Type

    ): T {
        return try{
            parseJson<T>(reader, type)
        }catch (e:Exception){
            // Reached only when Gson fails; the raw text is collected for the log and the original
            // exception is rethrown unchanged.
            val buffer = StringBuffer()
            // forEachLine reads only what the reader has not yet given to Gson and closes it
            // afterwards; a null reader leaves the buffer empty.
            reader?.forEachLine { buffer.append(it) }
            val responseString = buffer.toString()
            builder.putFormatData(responseString, type)
            reportError(builder, ErrorType.ANDROID_DATA_FORMAT_ERR)
            NetRequestLogger.debug(e.message?:"")
            throw  e
        }
    }

    /** 执行get请求 */
    suspend fun <T> doGet(
        url: String,
        query: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
        type:Type
    ): T {
        // A transport failure throws out of realRequest, which reports it itself, so no builder is
        // created here in that case.
        val httpResponse =
            realRequest(url = resolveUrl(url, headers), method = "GET", head = headers, urlParams = query)

        val builder = buildRequest(
            url = resolveUrl(url, headers), method = "GET",
            dynamicHeaders = headers,
            requestUrlParams = query,
            requestBody = emptyMap(),
            responseCode = httpResponse.code().toString()
        )
        // The status is checked before parsing, so an error body is never handed to Gson.
        checkSuccessful(httpResponse, builder, resolveUrl(url, headers))
        return parseResponse<T>(builder, httpResponse.body()?.charStream(), type)
    }

    /** 执行post[表单]请求 */
    suspend fun <T> doPostForm(
        url: String,
        urlParams: Map<String, String> = emptyMap(),
        dynamicHeaders: Map<String, String> = emptyMap(),
        formParams: Map<String, String> = emptyMap(),
        type: Type
    ): T {
        val httpResponse =
            realRequest(
                url = resolveUrl(url, dynamicHeaders),
                method = "POST",
                head = dynamicHeaders,
                contentType = "application/x-www-form-urlencoded;charset=utf-8",
                urlParams = urlParams,
                formParams = formParams
            )

        val builder = buildRequest(
            url = resolveUrl(url, dynamicHeaders), method = "POST",
            dynamicHeaders = dynamicHeaders,
            requestUrlParams = urlParams,
            requestBody = formParams,
            responseCode = httpResponse.code().toString()
        )

        checkSuccessful(httpResponse, builder, resolveUrl(url, dynamicHeaders))
        return parseResponse<T>(builder, httpResponse.body()?.charStream(), type)

    }

    /** 执行post[json]请求 */
    suspend fun <T> doPostJson(
        url: String,
        urlParams: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
        body: String? = "",
        type: Type,
        rebuildUrl: Boolean? = true
    ): T {
        // Only an explicit true rebuilds the URL; false or null sends the URL exactly as given.
        val requestUrl =  if(rebuildUrl == true) resolveUrl(url, headers) else url
        val httpResponse =
            realRequest(
                url = requestUrl,
                method = "POST",
                head = headers,
                contentType = "application/json;charset=utf-8",
                urlParams = urlParams,
                jsonString = body ?: ""
            )
        // The raw JSON string is logged under the single key "json".
        val builder = buildRequest(
            url = requestUrl, method = "POST",
            dynamicHeaders = headers,
            requestUrlParams = urlParams,
            requestBody = mapOf(
                Pair("json", body)
            ),
            responseCode = httpResponse.code().toString()
        )
        checkSuccessful(httpResponse, builder, requestUrl)
        return parseResponse<T>(builder, httpResponse.body()?.charStream(), type)
    }

    /** 检查response服务器返回响应 */
    fun checkSuccessful(response: Response<ResponseBody>, builder: LogDataBuilder, url: String) {
        // isSuccessful covers codes 200 to 299; for example, a 404 notifies NetworkConfig, logs
        // the error body and throws the ApiException built from 404.
        if (!response.isSuccessful) {
            NetworkConfig.notifyError(url)
            // string() reads the error body in full so that it can be logged.
            builder.putErrorMessage(response.errorBody()?.string() ?: "")
            reportError(builder, ErrorType.ANDROID_NET_ERR)
            throw ApiException.create(response.code())
        }
    }

    /** json文本转化成对应实体 */
    fun <T> parseJson(reader: Reader?, type: Type): T {
        return gson.fromJson(reader, type)
    }


    /** 执行具体请求 */
    suspend fun realRequest(
        url: String,
        method: String,
        head: Map<String, String> = emptyMap(),
        contentType: String = "",
        urlParams: Map<String, String> = emptyMap(),
        formParams: Map<String, String> = emptyMap(),
        jsonString: String = "",
        file: File? = null,
        progress: ((Long, String) -> Unit) = { _, _ -> }
    ): Response<ResponseBody> {
        val requestFactory = RequestFactory.newRequest()
        requestFactory.method(method)
            .url(url)
            .setFields(urlParams)
            .setHeaders(head)

        // An empty content type leaves the factory's own default in place.
        if (contentType.isNotEmpty()) {
            requestFactory.contentType(contentType)
        }

        // A JSON body is attached only for this exact content type string and a non-empty body, so
        // doPostJson with an empty or null body sends none.
        if ("application/json;charset=utf-8" == contentType && jsonString.isNotEmpty()) {
            requestFactory.json(jsonString)
        }

        if (formParams.isNotEmpty()) {
            requestFactory.setParameters(formParams)
        }

        // A file that does not exist is skipped silently, and the progress callback is registered
        // only when a file is attached.
        if (file != null && file.exists()) {
            requestFactory.file(file)
            requestFactory.uploadWithProgress(progress)
        }
        try {
            return requestFactory.execute()
        } catch (e: Exception) {
            NetworkConfig.notifyError(url)
            // The logged body follows the same rule that chose the sent body: the JSON string if
            // one was attached, otherwise the form fields.
            val requestBody: Map<String, String> =
                if ("application/json;charset=utf-8" == contentType && jsonString.isNotEmpty()) {
                    mapOf(Pair("json", jsonString))
                } else {
                    formParams
                }

            // The response code and response text stay empty because no response arrived; only the
            // exception message is recorded.
            reportError(
                buildRequest(
                    url = url, method = method,
                    dynamicHeaders = head,
                    requestUrlParams = urlParams,
                    requestBody = requestBody,
                    responseCode = "",
                    responseStr = "",
                    responseErr = e.message ?: ""
                ), ErrorType.ANDROID_NET_ERR
            )
           throw  e
        }
    }

    /** 根据头部信息new_base_url拼接请求url */
    fun resolveUrl(url: String, headers: Map<String, String>): String {
        // Absolute http or https URLs are always returned unchanged.
        return if (!url.startsWith("https://") && !url.startsWith("http://")) {
            if (headers.containsKey("new_base_url")) {
                (headers["new_base_url"] ?: "").trimEnd(('/')) + "/" + url.trimStart(('/'))

            } else {
                url
            }
        } else {
            url
        }
    }
}
