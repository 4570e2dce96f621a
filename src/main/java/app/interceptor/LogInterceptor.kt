/*
 * Logs each request together with its response. Before the call it builds a text with the masked
 * URL, the headers and, for JSON or form bodies, the body, decrypted for "wmc" hosts. After the
 * call it reads a JSON response from a cloned buffer and decrypts EncryptBaseEntity data. It
 * decides success from the business code, and falls back to NetRequestInfo, then JavaNetEntity,
 * when that parse fails. The log goes to logPointer for the log-store URL, to info on success and
 * to debug otherwise, with a curl line when FeatureFlags.enabled. Exceptions from the chain are
 * logged and rethrown.
 */
package app.interceptor

import app.network2.NetRequestLogger
import app.crypto.CipherProvider
import appcore.FeatureFlags
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.JavaNetEntity
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.net.EncryptBaseEntity
import http.curl.CurlLogger
import http.curl.StringList
import app.log.Logger
import sb.ApiResponse2
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * 打印请求与响应日志
 */
class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()


        val requestStringBuilder = StringBuilder("\n")
        requestStringBuilder.append("request url: ", request.url.toString().replace("http:", "masked:").replace("https:", "masked:"), "\n")

        // 请求头
        requestStringBuilder.append("request headers: ", NetRequestLogger.formatMap(request.headers.toMap()))

        /**
         * 是否是上报多行日志
         */
        val isLogMultipleRow =
            request.url.toString()
                .startsWith("http://logs.example/logstores")

        // 请求体
        val requestBody = request.body

        if (requestBody != null) {
            val sink = Buffer()
            requestBody.writeTo(sink)
            // The body is written into the sink for every type, but only JSON and form bodies are
            // printed; others get a placeholder line.
            if (requestBody.contentType().isJsonMediaType() || requestBody is FormBody) {
                val charset = Charsets.UTF_8
                var requestLog = sink.readString(charset)
                if (requestLog.isNotEmpty()) {
                    val host = request.url
                    val baseUrl = "${host.scheme}://${host.host}/".trim()
                    // 如果是加密的接口
                    if(baseUrl.startsWith("http://wmc") || baseUrl.startsWith("https://wmc")){
                        // For "wmc" hosts the body is treated as ciphertext and decrypted for the
                        // log; a null result logs an empty body.
                        requestLog = CipherProvider.decrypt(requestLog)?:""
                    }
                }
                requestStringBuilder.append("request body: ", requestLog)
            }else{
                requestStringBuilder.append("request body: 过长的请求参数不执行打印")
            }
        }

        val responseStringBuilder = StringBuilder("\t")

        try {
            // The call happens inside the try, so network failures reach the catch block, are
            // logged with the request text, and are rethrown.
            val proceed = chain.proceed(request)

            val mResponseBody = proceed.body
            var isSuccess = proceed.isSuccessful
            if (mResponseBody != null) {
                val source = mResponseBody.source()
                if (source.isOpen) {
                    if (mResponseBody.contentType().isJsonMediaType()) {
                        source.request(Long.MAX_VALUE)
                        // The source is fully buffered and then cloned, so reading the log copy
                        // leaves the full body for the caller.
                        val buffer = source.buffer.clone()
                        val charset = Charsets.UTF_8
                        var jsonString = buffer.readString(charset)
                        val gson = Gson().newBuilder().create()
                        try {
                            val resultBean: EncryptBaseEntity<*> = gson.fromJson(jsonString, EncryptBaseEntity::class.java)
                            // The business code overrides the HTTP status. For example, HTTP 200
                            // with code 500 counts as failure and is logged through debug, while
                            // code 0 or 200 counts as success.
                            isSuccess = isSuccessCode(resultBean)
                            if (resultBean.data != null && resultBean.data is String) {
                                val decrypt = CipherProvider.decrypt(resultBean.data as String)
                                try {
                                    resultBean.setNewData(JsonParser.parseString(decrypt).asJsonObject) //包含此类、数组会报错  会走catch
                                } catch (ignore: Exception) {
                                    resultBean.setNewData(JsonParser.parseString(decrypt).asJsonArray)
                                }
                                // The response is serialized again only when encrypted string data
                                // was decrypted; otherwise the raw JSON is logged.
                                jsonString = gson.toJson(resultBean)
                            }
                        } catch (e: Exception) {
                            Logger.error(e.message)
                            try {
                                // If the JSON does not fit EncryptBaseEntity, success is taken
                                // from NetRequestInfo, then from JavaNetEntity, and is false when
                                // both parses fail.
                                isSuccess = isOkResponse(gson.fromJson<NetRequestInfo<BaseData>>(jsonString, NetRequestInfoTypeToken().type))
                            } catch (e: Exception) {
                                try {
                                    isSuccess = isOkResponse(gson.fromJson<JavaNetEntity<*>>(jsonString, JavaNetEntityTypeToken().type))
                                } catch (e: Exception) {
                                    Logger.error(e.message)
                                    isSuccess = false
                                }
                            }
                        }
                        responseStringBuilder.append(jsonString)
                    } else {
                        // Responses that are not JSON get a placeholder instead of their body.
                        responseStringBuilder.append("过长的响应内容不执行打印")
                    }
                }
            }

            when {
                // The log-store URL is checked first, so those calls always go to logPointer,
                // whatever the outcome.
                isLogMultipleRow -> {
                    // 上报多行日志
                    NetRequestLogger.logPointer("\uD83D\uDC47" + "====request====" + "\uD83D\uDC47")
                    if (FeatureFlags.enabled) {
                        val logger = getCurlBuilder(request)
                        NetRequestLogger.logPointer(logger.toCurl())
                    }
                    NetRequestLogger.logPointer(requestStringBuilder.toString())
                    NetRequestLogger.logPointer("response: ")
                    NetRequestLogger.logPointer(responseStringBuilder.toString())
                    NetRequestLogger.logPointer("\uD83D\uDC46" + "====END====" + "\uD83D\uDC46")
                }
                isSuccess -> {
                    // 普通接口数据正常的时候
                    NetRequestLogger.info("\uD83D\uDC47" + "====request====" + "\uD83D\uDC47")
                    if (FeatureFlags.enabled) {
                        val logger = getCurlBuilder(request)
                        NetRequestLogger.info(logger.toCurl())
                    }
                    NetRequestLogger.info(requestStringBuilder.toString())
                    NetRequestLogger.info("response: ")
                    NetRequestLogger.info(responseStringBuilder.toString())
                    NetRequestLogger.info("\uD83D\uDC46" + "====END====" + "\uD83D\uDC46")
                }
                else -> {
                    // 普通接口数据异常
                    NetRequestLogger.debug("\uD83D\uDC47" + "====request====" + "\uD83D\uDC47")
                    if (FeatureFlags.enabled) {
                        val logger = getCurlBuilder(request)
                        NetRequestLogger.debug(logger.toCurl())
                    }
                    NetRequestLogger.debug(requestStringBuilder.toString())
                    NetRequestLogger.debug("response: ")
                    NetRequestLogger.debug(responseStringBuilder.toString())
                    NetRequestLogger.debug("\uD83D\uDC46" + "====END====" + "\uD83D\uDC46")
                }
            }
            return proceed
        } catch (e: Exception) {
            //请求出错的话就打印失败的信息
            if (!isLogMultipleRow) {
                NetRequestLogger.debug("\uD83D\uDC47" + "====request====" + "\uD83D\uDC47")
                val logger = getCurlBuilder(request)
                // In the failure branch the curl line is logged whatever FeatureFlags.enabled
                // holds.
                NetRequestLogger.debug(logger.toCurl())
                NetRequestLogger.debug(requestStringBuilder.toString())
                NetRequestLogger.debug("response: ")
                NetRequestLogger.debug(e.message ?: "request error")
                NetRequestLogger.debug("\uD83D\uDC46" + "====END====" + "\uD83D\uDC46")
            } else {
                // 上报多行日志
                NetRequestLogger.logPointer("\uD83D\uDC47" + "====request====" + "\uD83D\uDC47")
                val logger = getCurlBuilder(request)
                NetRequestLogger.logPointer(logger.toCurl())
                NetRequestLogger.logPointer(requestStringBuilder.toString())
                NetRequestLogger.logPointer("response: ")
                // The response text may be empty or partial here, since the failure can happen
                // before or while the body is read.
                NetRequestLogger.logPointer(responseStringBuilder.toString())
                NetRequestLogger.logPointer("\uD83D\uDC46" + "====END====" + "\uD83D\uDC46")
            }
            throw e
        }
    }

    private fun MediaType?.isJsonMediaType() =
        this?.toString()?.startsWith("application/json") ?: false

    private fun isSuccessCode(resultBean: EncryptBaseEntity<*>) = resultBean.code == 0 || resultBean.code == 200

    /**
     * A null bean counts as not OK.
     */
    private fun isOkResponse(responseBean: ApiResponse2<*>?) = responseBean?.isOK() ?: false

    /**
     * These TypeToken subclasses capture the full generic type, so Gson can parse the nested
     * types.
     */
    class JavaNetEntityTypeToken : TypeToken<JavaNetEntity<*>>()

    class NetRequestInfoTypeToken : TypeToken<NetRequestInfo<BaseData>>()

    private fun getCurlBuilder(request: Request): CurlLogger {
        return CurlLogger(
            request, 10485760L, ArrayList(), StringList.EMPTY, " "
        )
    }

    companion object
}
