package app.http

import app.api.BaseUrlHolder
import app.network4.ApiFactory
import app.network4.NetHeaderFilter
import appcore.FeatureFlags

/**
 * 网络配置中心
 * 统一管理网络 Header 和 BaseURL 配置
 */
object NetworkConfig {
    
    /**
     * getHeaders returns this map itself, so callers' edits change the shared headers.
     */
    private val headers = mutableMapOf<String, String>()
    private var baseUrl: String? = null
    
    // 错误处理
    var errorHandler: ((String) -> Unit)? = null
    
    // 请求监听
    var successCallback: ((String, Boolean) -> Unit)? = null
    var failureCallback: ((String, Boolean) -> Unit)? = null
    
    // 动态 Header 提供者
    private var headersProvider: ((NetHeaderFilter) -> Map<String, String>)? = null
    
    /**
     * 添加 Header
     */
    fun addHeader(key: String?, value: String?) {
        // Null or empty keys and values are ignored, so a header cannot be cleared through this
        // method.
        if (key.isNullOrEmpty()) return
        if (value.isNullOrEmpty()) return
        headers[key] = value
    }
    
    /**
     * 设置动态 Header 提供者
     */
    fun setHeaderProvider(headers: (NetHeaderFilter) -> Map<String, String>) {
        // 仅设置一次，防止被覆盖
        if (headersProvider == null) {
            // Only the first provider is kept; later calls are silently ignored.
            headersProvider = headers
        }
    }
    
    /**
     * 获取 Headers
     * @param filter 决定返回哪些 Header
     */
    fun resolveHeaders(filter: NetHeaderFilter): Map<String, String>? = headersProvider?.invoke(filter)

    /**
     * 获取 Header
     */
    fun getHeaders(): MutableMap<String, String> = headers
    
    /**
     * 设置 BaseURL
     */
    fun setBaseUrl(baseUrl: String) {
        // Set once, but an empty value counts as unset and can be replaced; only setDebugUrl
        // overrides a set URL.
        if (hasBaseUrl()) return
        this.baseUrl = baseUrl
    }

    /**
     * 获取 BaseURL: the one set here (debug switch), else the app's base-URL setting.
     */
    fun getBaseUrl(): String = baseUrl.takeUnless { it.isNullOrEmpty() } ?: BaseUrlHolder.instance.getBaseUrl()
    
    /**
     * 检查是否设置了 BaseURL
     */
    fun hasBaseUrl(): Boolean = !baseUrl.isNullOrEmpty()
    
    /**
     * 通知成功
     */
    fun notifySuccess(url: String?, success: Boolean) {
        // Null URLs are dropped before reaching the callback.
        if (url == null) return
        successCallback?.invoke(url, success)
    }
    
    /**
     * 通知失败
     */
    fun notifyFailure(url: String?, success: Boolean) {
        if (url == null) return
        failureCallback?.invoke(url, success)
    }
    
    /**
     * 通知错误
     */
    fun notifyError(message: String?) {
        // Does nothing when no handler is registered or the message is null.
        val handler = errorHandler ?: return
        if (message == null) return
        handler(message)
    }
    
    /**
     * 设置 Debug URL
     */
    fun setDebugUrl(url: String) {
        // Ignored unless FeatureFlags.isEnabled.
        if (!FeatureFlags.enabled) return
        baseUrl = url
        // 重置以使新的 baseUrl 生效
        ApiFactory.instance.reset()
    }
}
