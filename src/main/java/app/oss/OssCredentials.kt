package app.oss

import app.api.BaseUrlHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Where OSS uploads go and how they are signed. The endpoint follows the app's base-URL setting
 * unless set; the key pair stays on the app's server, which signs each request ([sign]).
 */
object OssCredentials {

    @Volatile
    var configuredEndpoint: String? = null

    @Volatile
    var bucketName: String = "wm-media"

    @JvmStatic
    fun getEndpoint(): String = configuredEndpoint ?: BaseUrlHolder.instance.getBaseUrl().trimEnd('/')

    @JvmStatic
    fun bucket(): String = bucketName

    private val http = OkHttpClient()

    /**
     * Has the app's server sign an OSS request's content (POST oss/sign) and returns its
     * "OSS keyId:signature" answer. The SDK calls this on its upload thread.
     */
    @JvmStatic
    fun sign(content: String): String = http.newCall(
        Request.Builder().url(BaseUrlHolder.instance.getBaseUrl() + "oss/sign")
            .post(content.toRequestBody("text/plain; charset=utf-8".toMediaType())).build()
    ).execute().use { it.body!!.string() }
}
