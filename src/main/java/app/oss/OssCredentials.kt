package app.oss

import app.api.BaseUrlHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Where OSS uploads go and the key pair they are signed with. The endpoint follows the app's
 * base-URL setting unless set; the key pair is a stand-in (the real one comes from the build).
 */
object OssCredentials {

    @Volatile
    var configuredEndpoint: String? = null

    @Volatile
    var bucketName: String = "wm-media"

    @Volatile
    var keyId: String = "local-access-key"

    @Volatile
    var keySecret: String = "local-access-secret"

    @JvmStatic
    fun getEndpoint(): String = configuredEndpoint ?: BaseUrlHolder.instance.getBaseUrl().trimEnd('/')

    @JvmStatic
    fun getAccessKeyId(): String = keyId

    @JvmStatic
    fun getAccessKeySecret(): String = keySecret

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
