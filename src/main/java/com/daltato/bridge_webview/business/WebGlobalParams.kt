/*
 * Turns session, source, uid and the Headers into an ampersand-joined query string; the headers
 * part is JSON, URL-encoded as UTF-8, and is left out if that step throws.
 */
package com.daltato.bridge_webview.business

import androidx.annotation.Keep
import app.json.JsonUtils
import java.net.URLEncoder

@Keep
data class WebGlobalParams(
    var session: String? = null,
    val headers: Headers,
    var source: Int = 0,
    var uid: String? = null,
) {
    /**
     * Example: session "s", source 2 and uid "u" give "session=s&source=2&uid=u", then
     * "&headers=…" when encoding succeeds.
     */
    internal fun urlParamsString() = buildList {
        session?.let { add("session=${it}") }
        add("source=${source}")
        add("uid=${uid}")

        runCatching {
            URLEncoder.encode(JsonUtils.toJson(headers), "UTF-8")
        }.getOrNull()?.let { add("headers=${it}") }
    }.joinToString(separator = "&")
}
