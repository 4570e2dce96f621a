package app.api

/**
 * The one base-URL setting every client of the app reads (DefaultNetClient, ApiClient,
 * NetworkConfig, UrlConfig, OssCredentials). The start sets it; tests point it at 127.0.0.1.
 * Without a set value it is read from the system property "app.baseUrl", else 127.0.0.1:8080.
 */
class BaseUrlHolder private constructor() {

    @Volatile
    private var configuredUrl: String? = null

    @Volatile
    private var cachedUrl: String? = null

    fun setBaseUrl(url: String) {
        configuredUrl = url
        cachedUrl = null
    }

    /**
     * Always ends with "/", as Retrofit needs.
     */
    fun getBaseUrl(): String {
        cachedUrl?.let { return it }
        val url = (configuredUrl ?: System.getProperty(PROPERTY_BASE_URL) ?: DEFAULT_BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }
        cachedUrl = url
        return url
    }

    /**
     * Clears the cached value so the next lookup reads the setting again (environment switch).
     */
    fun resetBaseUrl() {
        cachedUrl = null
    }

    companion object {
        const val PROPERTY_BASE_URL = "app.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        val instance = BaseUrlHolder()
    }
}
