package app.http

import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * 统一请求构造器
 * 提供链式调用
 */
interface RequestBuilder {
    
    /**
     * 设置URL
     */
    fun url(url: String): RequestBuilder
    
    /**
     * 设置请求方法
     * @param method HTTP方法: GET, POST, PUT, DELETE等
     */
    fun method(method: String): RequestBuilder
    
    /**
     * 批量设置请求头
     */
    fun setHeaders(headers: Map<String, String>): RequestBuilder
    
    /**
     * 批量设置表单参数
     */
    fun setFields(parameters: Map<String, String>): RequestBuilder
    
    /**
     * 设置JSON请求体
     */
    fun json(jsonString: String?): RequestBuilder
    
    /**
     * 设置上传文件
     */
    fun file(file: File?): RequestBuilder

    /**
     * 批量设置参数
     */
    fun setParameters(parameters: Map<String, String>): RequestBuilder

    /**
     * 设置 Content-Type
     * @param contentType 内容类型
     */
    fun contentType(contentType: String): RequestBuilder

    /**
     * 上传文件并报告进度
     * @param progress 进度回调
     */
    suspend fun uploadWithProgress(progress: (Long, String) -> Unit): RequestBuilder

    /**
     * 执行请求
     */
    suspend fun execute(): Response<ResponseBody>
}
