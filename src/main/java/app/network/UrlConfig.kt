/*
 * Keeps the upstream and API URLs taken from BaseUrlHolder and reloads both whenever either one is
 * null or empty. The first getApiUrl call therefore reads the holder.
 */
package app.network

import app.api.BaseUrlHolder

object UrlConfig {

    var upstreamUrl: String? = null

    private var apiUrl: String? = null

    fun refreshUrls() {
        // Both follow the app's one base-URL setting.
        upstreamUrl = BaseUrlHolder.instance.getBaseUrl()
        apiUrl = BaseUrlHolder.instance.getBaseUrl()
    }

    fun getApiUrl(): String {
        if (upstreamUrl.isNullOrEmpty() || apiUrl.isNullOrEmpty()) {
            refreshUrls()
        }
        return apiUrl!!
    }
}
