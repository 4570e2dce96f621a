package app.oss

import app.api.BaseUrlHolder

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
}
