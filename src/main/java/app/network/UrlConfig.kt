package app.network

import appcore.ServerUrls

object UrlConfig {

    var upstreamUrl: String? = null

    var apiUrl: String? = null

    fun refreshUrls() {
        upstreamUrl = "https://server.example/"
        apiUrl = ServerUrls.getCurrentUrl()
    }

    /**
     * A missing value in either field reloads both before returning apiUrl.
     */
    fun getApiUrl(): String {
        if (upstreamUrl.isNullOrEmpty() || apiUrl.isNullOrEmpty()) {
            refreshUrls()
        }
        return apiUrl!!
    }
}
