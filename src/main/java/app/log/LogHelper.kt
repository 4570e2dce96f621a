/*
 * Entry point for app logging that creates one AbnormalLogRepository on first use and sends every
 * report through it. buildRequestLog gathers request and response fields into a LogDataBuilder
 * without sending it, and report sends it later. reportFormatError builds and submits its entry in
 * one step. The file accessors only forward to the same repository, so calling any of them also
 * creates it.
 */
package app.log

import app.abnormal.AbnormalLogRepository
import app.abnormal.LogDataBuilder
import java.lang.reflect.Type

object LogHelper {
    var globalLogger: ILogger? = null

    /**
     * lazy uses synchronized mode by default, so the repository is created only once even if
     * several threads call getLogger at the same time.
     */
    private val loggerLazy = lazy(LoggerProvider())

    /**
     * Factory handed to lazy and invoked at most once, on the first getLogger call.
     */
    private class LoggerProvider() : () -> AbnormalLogRepository {
        override fun invoke(): AbnormalLogRepository {
            val repository = AbnormalLogRepository()
            globalLogger
            return repository
        }
    }

    fun getLogger() = loggerLazy.value

    /**
     * 创建网络请求日志
     * @param url 请求完整的URL地址
     * @param method 请求方法
     * @param contentType 请求类型
     * @param commonHeaders 公共请求头
     * @param dynamicHeaders 动态请求头
     * @param requestUrlParams 请求参数
     * @param requestBody 请求体
     * @param responseCode 请求结果的响应码
     * @param responseStr 请求结果的响应内容
     * @param responseErr 请求结果的失败信息
     *
     * */
    fun buildRequestLog(
        url: String?,
        method: String?,
        contentType: String?,
        commonHeaders: Map<String, String>?,
        dynamicHeaders: Map<String, String>?,
        requestUrlParams: Map<String, String>?,
        requestBody: Map<String, String>?,
        responseCode: String?,
        responseStr: String?,
        responseErr: String?
    ): LogDataBuilder {

        // Header, body and URL-parameter maps go through putMaskedMap, while single values use
        // putEntry. The builder is returned unsent, so the caller must pass it to report.
        return LogDataBuilder().apply {
            putEntry(LogKey.LOG_URL, url)
            putEntry(LogKey.LOG_REQUEST_TYPE, method)
            putEntry(LogKey.LOG_CONTENT_TYPE, contentType)
            putMaskedMap(LogKey.LOG_REQUEST_COMMON_HEAD, commonHeaders)
            putMaskedMap(
                LogKey.LOG_REQUEST_HEAD,
                dynamicHeaders
            )
            putMaskedMap(LogKey.LOG_REQUEST_BODY, requestBody)
            putMaskedMap(
                LogKey.LOG_REQUEST_URL_PARAMS,
                requestUrlParams
            )
            putEntry(LogKey.LOG_RESPONSE_CODE, responseCode)
            putEntry(LogKey.LOG_RESPONSE, responseStr)
            putEntry(LogKey.LOG_ERR_MSG, responseErr)
        }

    }


    fun getLogFileName() = getLogger().getLogFilePath()

    fun getLogFilePath() = getLogger().getCrashFilePath()

    /**
     * build runs here, so entries added to the builder after this call are not reported.
     */
    fun report(builder: LogDataBuilder) {
        val data = builder.build()
        getLogger().submitLogData(data)
    }


    /**
     * 数据类型转化异常
     * */
    fun reportFormatError(data: String, tClass: Type, errorMessage: String?) {
        LogDataBuilder().run {
            setErrorType(ErrorType.ANDROID_DATA_FORMAT_ERR)
            putFormatData(data, tClass)
            // A null message is stored as an empty string, so putErrorMessage always receives a
            // value.
            putErrorMessage(errorMessage ?: "")
            getLogger().submitLogData(build())
        }
    }

    fun getLogDirectory(): String {
        return getLogger().getShareFilePath()
    }
}
