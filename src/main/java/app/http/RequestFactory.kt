package app.http

import app.network4.RequestBuilderImpl

/**
 * 请求构造器入口
 */
object RequestFactory {
    
    /**
     * 创建新的请求构造器
     */
    fun create(): RequestBuilder {
        // Callers depend only on RequestBuilder; RequestBuilderImpl stays behind this entry point.
        return RequestBuilderImpl.create()
    }
}
