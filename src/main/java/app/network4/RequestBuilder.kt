/*
 * Collects a request through chained setters and hands itself to a new ApiRequester on execute.
 * Scalar settings go into the Bundle under the keys that request reads back, maps merge into the
 * query, form and header maps, and file and progress sit in privately settable fields. Every
 * setter returns the same instance, so calls can come in any order before execute.
 */
package app.network4

import android.os.Bundle
import app.http.RequestBuilder as HttpRequest
import java.io.File
import net.ellazo.UploadParams
import okhttp3.ResponseBody
import retrofit2.Response

class RequestBuilder private constructor() : HttpRequest, UploadParams {
    override val urlParams = mutableMapOf<String, String>()
    override val params = mutableMapOf<String, String>()
    override val headers = mutableMapOf<String, String>()
    override val data: Bundle = Bundle()
    override var file: File? = null
        private set
    override var progress: (Long, String) -> Unit = { _, _ -> }
        private set

    companion object {

        /**
         * Returns the HttpRequest view, so callers see only the builder interface, not the maps it
         * exposes as UploadParams.
         */
        fun newBuilder(): HttpRequest {
            return RequestBuilder()
        }
    }

    override fun contentType(contentType: String): HttpRequest {
        // An empty string is ignored, leaving the key absent so that request applies its default.
        if (contentType.isNotEmpty()) {
            data.putString("content-type", contentType)
        }
        return this
    }

    override fun file(file: File?): HttpRequest {
        this.file = file
        return this
    }

    override fun json(jsonString: String?): HttpRequest {
        if (jsonString?.isNotEmpty() == true) {
            data.putString("json_string", jsonString)
        }
        return this
    }

    override fun method(method: String): HttpRequest {
        if (method.isNotEmpty()) {
            data.putString("method", method)
        }
        return this
    }

    /**
     * Entries with empty keys are skipped; repeated keys overwrite, so the last call wins.
     */
    override fun setFields(parameters: Map<String, String>): HttpRequest {
        parameters.forEach {
            if (it.key.isNotEmpty()) {
                urlParams[it.key] = it.value
            }
        }
        return this
    }

    override fun setParameters(parameters: Map<String, String>): HttpRequest {
        parameters.forEach {
            if (it.key.isNotEmpty()) {
                params[it.key] = it.value
            }
        }
        return this
    }

    override fun setHeaders(headers: Map<String, String>): HttpRequest {
        headers.forEach {
            if (it.key.isNotEmpty()) {
                this.headers[it.key] = it.value
            }
        }
        return this
    }

    /**
     * 配置请求地址，返回自身
     */
    override fun url(url: String): HttpRequest {
        if (url.isNotEmpty()) {
            data.putString("url", url)
        }
        return this
    }

    override suspend fun uploadWithProgress(progress: (Long, String) -> Unit): HttpRequest {
        this.progress = progress
        return this
    }

    /**
     * 执行请求并返回响应
     */
    override suspend fun execute(): Response<ResponseBody> {
        // A fresh ApiRequester is made per call; its request is blocking, so this suspend function
        // blocks the thread it runs on.
        return newExecutor().request(this)
    }

    fun newExecutor(): ApiRequester {
        return ApiRequester()
    }
}
