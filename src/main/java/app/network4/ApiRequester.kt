package app.network4

import android.util.Log
import app.http.NetworkConfig
import app.upload3.ProgressListener
import app.upload3.ProgressRequestBody
import network.error.ApiException
import net.ellazo.UploadParams
import retrofit2.Response
import rq.d0_2
import rq.f0
import rq.t_2
import rq.y
import rq.z
import java.io.File

class ApiRequester {
    companion object

    /**
     * 去掉键为空、值为空以及键为 new_base_url 的项
     */
    fun removeBlankEntries(oldMap: Map<String, String?>): Map<String, String> {
        val newMap = mutableMapOf<String, String>()
        oldMap.forEach {
            val value = it.value
            // Only the key is tested for emptiness, so empty-string values are kept, e.g. {"a":
            // "", "": "x", "b": null, "new_base_url": "u"} becomes {"a": ""}.
            if (it.key.isNotEmpty() && value != null && it.key != "new_base_url") {
                newMap[it.key] = value
            }
        }
        return newMap
    }

    fun download(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
    ): Response<f0> {
        // getStreaming takes url before headers, unlike the other calls here.
        return ApiFactory.instance.getApi().getStreaming(url, headers, urlParams).execute()
    }

    fun get(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
    ): Response<f0> {
        return ApiFactory.instance.getApi().getRequest(headers, url, urlParams).execute()
    }

    fun upload(
        headers: Map<String, String>,
        file: File,
        url: String,
        urlParams: Map<String, String>,
        formParams: Map<String, String>,
        progress: (Long, String) -> Unit,
    ): Response<f0> {
        val builder = z.a().e(z.j)
        // Form fields are filtered here, so empty keys and new_base_url never reach the multipart
        // body.
        removeBlankEntries(formParams).forEach {
            builder.a(it.key, it.value)
        }
        val part = z.c_2.d("file", file.name ?: "", d0_2.e(y.b("image/*"), file))
        Log.e("文件总长度", "${part.a().contentLength()},${file.length()}")
        val body = builder.c(part).d()
        // Each progress report passes the byte count together with the file's absolute path.
        val body2 = ProgressRequestBody(body, object : ProgressListener {
            override fun onProgress(bytes: Long) {
                progress(bytes, file.absolutePath)
            }
        })

        return ApiFactory.instance.getApi().postRequest(headers, url, urlParams, body2).execute()
    }

    private fun delete(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
    ): Response<f0> {
        return ApiFactory.instance.getApi().delete(headers, url, urlParams).execute()
    }

    fun postJson(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        string: String,
    ): Response<f0> {
        val formBody = d0_2.f(
            y.b("application/json;charset=utf-8"), string
        )

        return ApiFactory.instance.getApi().postRequest(headers, url, urlParams, formBody).execute()
    }

    fun postForm(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        formParams: Map<String, String>,
    ): Response<f0> {
        val builder = t_2.a()
        // No filtering here; request() has already passed formParams through removeBlankEntries.
        formParams.forEach {
            builder.a(it.key, it.value)
        }

        return ApiFactory.instance.getApi()
            .postRequest(headers, url, urlParams, builder.c())
            .execute()
    }

    fun putForm(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        formBodyParams: Map<String, String>,
    ): Response<f0> {
        val builder = t_2.a()
        formBodyParams.forEach {
            builder.a(it.key, it.value)
        }

        return ApiFactory.instance.getApi()
            .putRequest(headers, url, urlParams, builder.c())
            .execute()
    }

    fun putJson(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        string: String,
    ): Response<f0> {
        val formBody = d0_2.f(
            y.b("application/json;charset=utf-8"), string
        )

        return ApiFactory.instance.getApi().putRequest(headers, url, urlParams, formBody).execute()
    }

    fun request(
        builder: UploadParams,
    ): Response<f0> {
        val data = builder.data
        // A missing method means GET, and a missing content type means form-urlencoded.
        val method = data.getString("method", "GET")
        val baseUrl = data.getString("url", NetworkConfig.getBaseUrl())
        val contentType =
            data.getString("content-type", "application/x-www-form-urlencoded;charset=utf-8")
        val urlParams = removeBlankEntries(builder.urlParams)
        val formParams = removeBlankEntries(builder.params)
        val headers = removeBlankEntries(builder.headers)
        // Without json_string the JSON branches send an empty string as the body.
        val string = data.getString("json_string", "") ?: ""

        // Matching is exact and case-sensitive: "get" fails with -1, and "application/json"
        // without ";charset=utf-8" fails with -2. Multipart is accepted only for POST; a missing
        // file gives -3.
        return when (method) {
            "DOWNLOAD" -> download(headers, baseUrl, urlParams)
            "GET" -> get(headers, baseUrl, urlParams)
            "POST" -> when (contentType) {
                "application/x-www-form-urlencoded;charset=utf-8" -> postForm(
                    headers,
                    baseUrl,
                    urlParams,
                    formParams
                )
                "application/json;charset=utf-8" -> postJson(
                    headers,
                    baseUrl,
                    urlParams,
                    string
                )
                "multipart/form-data;charset=utf-8" -> upload(
                    headers,
                    builder.file ?: throw ApiException.create(-3, "file can not be null"),
                    baseUrl,
                    urlParams,
                    formParams,
                    builder.progress
                )
                else -> throw ApiException.create(-2, "no such content type: $contentType")
            }
            "PUT" -> when (contentType) {
                "application/x-www-form-urlencoded;charset=utf-8" -> putForm(
                    headers,
                    baseUrl,
                    urlParams,
                    formParams
                )
                "application/json;charset=utf-8" -> putJson(
                    headers,
                    baseUrl,
                    urlParams,
                    string
                )
                else -> throw ApiException.create(-2, "no such content type: $contentType")
            }
            "DELETE" -> delete(headers, baseUrl, urlParams)
            else -> throw ApiException.create(-1, "no such method: $method")
        }
    }
}
