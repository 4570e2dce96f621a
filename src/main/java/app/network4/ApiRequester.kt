/*
 * Turns a filled UploadParams into one synchronous Retrofit call on the shared ApiFactory service.
 * request reads the method, URL, content type and JSON text from the params' Bundle and filters
 * the three maps through removeBlankEntries. It then picks a helper by method and, for POST and
 * PUT, by the exact content-type string. Each helper builds its OkHttp body and runs execute() on
 * the calling thread, returning the raw response.
 */
package app.network4

import android.util.Log
import app.http.NetworkConfig
import app.upload3.ProgressListener
import app.upload3.ProgressRequestBody
import network.error.ApiException
import net.ellazo.UploadParams
import retrofit2.Response
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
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
            // Only a null value is dropped; a zero-length value is still kept, and the key
            // new_base_url never reaches the request.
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
    ): Response<ResponseBody> {
        return ApiFactory.instance.getApi().getStreaming(url, headers, urlParams).execute()
    }

    fun get(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
    ): Response<ResponseBody> {
        return ApiFactory.instance.getApi().getRequest(headers, url, urlParams).execute()
    }

    fun upload(
        headers: Map<String, String>,
        file: File,
        url: String,
        urlParams: Map<String, String>,
        formParams: Map<String, String>,
        progress: (Long, String) -> Unit,
    ): Response<ResponseBody> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each non-blank form entry becomes its own multipart text part, placed ahead of the file
        // part.
        removeBlankEntries(formParams).forEach {
            builder.addFormDataPart(it.key, it.value)
        }
        val part = MultipartBody.Part.createFormData("file", file.name ?: "", file.asRequestBody("image/*".toMediaType()))
        // Logs the part's reported length next to the file's length on disk, at error level.
        Log.e("文件总长度", "${part.body.contentLength()},${file.length()}")
        val body = builder.addPart(part).build()
        // ProgressRequestBody reports byte counts through the listener; each count is forwarded
        // with the file's absolute path, so one callback can tell several uploads apart.
        val progressBody = ProgressRequestBody(body, object : ProgressListener {
            override fun onProgress(bytes: Long) {
                progress(bytes, file.absolutePath)
            }
        })

        return ApiFactory.instance.getApi().postRequest(headers, url, urlParams, progressBody).execute()
    }

    /**
     * Private, so it is reached only through request with method DELETE.
     */
    private fun delete(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
    ): Response<ResponseBody> {
        return ApiFactory.instance.getApi().delete(headers, url, urlParams).execute()
    }

    fun postJson(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        string: String,
    ): Response<ResponseBody> {
        // The string is sent as is, with no check that it is valid JSON.
        val formBody = string.toRequestBody("application/json;charset=utf-8".toMediaType())

        return ApiFactory.instance.getApi().postRequest(headers, url, urlParams, formBody).execute()
    }

    fun postForm(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        formParams: Map<String, String>,
    ): Response<ResponseBody> {
        val builder = FormBody.Builder()
        // No blank filtering happens here; request passes maps that are already cleaned, but a
        // direct caller's entries go in unchanged and FormBody URL-encodes them.
        formParams.forEach {
            builder.add(it.key, it.value)
        }

        return ApiFactory.instance.getApi()
            .postRequest(headers, url, urlParams, builder.build())
            .execute()
    }

    /**
     * Mirrors postForm but sends the encoded form with PUT.
     */
    fun putForm(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        formBodyParams: Map<String, String>,
    ): Response<ResponseBody> {
        val builder = FormBody.Builder()
        formBodyParams.forEach {
            builder.add(it.key, it.value)
        }

        return ApiFactory.instance.getApi()
            .putRequest(headers, url, urlParams, builder.build())
            .execute()
    }

    fun putJson(
        headers: Map<String, String>,
        url: String,
        urlParams: Map<String, String>,
        string: String,
    ): Response<ResponseBody> {
        val formBody = string.toRequestBody("application/json;charset=utf-8".toMediaType())

        return ApiFactory.instance.getApi().putRequest(headers, url, urlParams, formBody).execute()
    }

    fun request(
        builder: UploadParams,
    ): Response<ResponseBody> {
        val data = builder.data
        // Absent keys fall back to defaults: a builder that set nothing makes a GET to the base
        // URL with a form content type.
        val method = data.getString("method", "GET")
        val baseUrl = data.getString("url", NetworkConfig.getBaseUrl())
        val contentType =
            data.getString("content-type", "application/x-www-form-urlencoded;charset=utf-8")
        val urlParams = removeBlankEntries(builder.urlParams)
        val formParams = removeBlankEntries(builder.params)
        val headers = removeBlankEntries(builder.headers)
        // The elvis only guards the platform type; an absent key already yields the empty default.
        val string = data.getString("json_string", "") ?: ""

        // Matching is exact and case-sensitive. For example, method POST with content type
        // application/json (no charset suffix) falls to else and throws code -2, multipart with no
        // file throws -3, and an unknown method such as PATCH throws -1.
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
