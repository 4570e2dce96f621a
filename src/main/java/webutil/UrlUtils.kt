package webutil

import java.net.URLEncoder
import org.json.JSONObject

/**
 * URL and message-data helpers of the web bridge (WebViewController, MessageControllerImpl).
 */
object UrlUtils {

    /** True when [data] is a JSON object or array, e.g. {"a":1} or [1,2]. */
    fun isJsonData(data: String?): Boolean {
        val text = data?.trim() ?: return false
        return (text.startsWith("{") && text.endsWith("}")) || (text.startsWith("[") && text.endsWith("]"))
    }

    /** Appends [params] ("a=1&b=2") to [url] with '?' or '&'; blank params leave the url as it is. */
    fun appendParams(url: String, params: String?): String {
        if (params.isNullOrBlank()) return url
        val separator = when {
            !url.contains('?') -> "?"
            url.endsWith("?") || url.endsWith("&") -> ""
            else -> "&"
        }
        return url + separator + params
    }

    /** URL-encodes [data] as the page's decodeURIComponent reads it; null stays null. */
    fun encodeData(data: String?): String? {
        data ?: return null
        return URLEncoder.encode(data, "UTF-8").replace("+", "%20")
    }

    /** Turns [params] into a JavaScript argument list of quoted strings: "a","b"; none gives null. */
    fun joinParams(vararg params: String): String? {
        if (params.isEmpty()) return null
        return params.joinToString(",") { JSONObject.quote(it) }
    }
}
