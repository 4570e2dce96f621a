/*
 * Caches the base URL from BaseUrlHolder and fetches it again whenever the cached value is null or
 * empty.
 */
package app.client

import app.api.BaseUrlHolder

/**注册当前接口的BaseUrl*/
object BaseUrl {
    private var baseUrl: String? = null

    fun resetUrl() {
        // The app's one base-URL setting.
        baseUrl = BaseUrlHolder.instance.getBaseUrl()
    }

    fun getBaseUrl(): String {
        if (baseUrl.isNullOrEmpty()) {
            resetUrl()
        }
        return baseUrl!!
    }

}
