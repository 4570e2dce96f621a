/*
 * Each call returns a new chained request builder from the network4 implementation.
 */
package app.http

import app.network4.RequestBuilder as RequestBuilderImpl

/**
 * 请求构造器入口
 */
object RequestFactory {
    
    /**
     * 创建新的请求构造器
     */
    fun newRequest(): RequestBuilder {
        return RequestBuilderImpl.newBuilder()
    }
}
