/*
 * Collects a URI's query parameters into a map and drops any entry with an empty key or value; the
 * string variant parses the text into a Uri first.
 */
package app.uri

import android.net.Uri

/**
 * 对uri中的查询参数进行解析
 */
object UriQueryParser {
    /**
     * 获取uri中的查询参数
     */
    fun getQueryParams(uri: Uri): Map<String, String> {
        val uriQueryMap = mutableMapOf<String, String>()
        val queryParameterNames = uri.queryParameterNames

        if (queryParameterNames != null) {
            for (key in queryParameterNames) {
                val value = uri.getQueryParameter(key)
                // getQueryParameter returns only the first decoded value of a repeated key, so
                // "a=1&a=2" yields a=1, and "b=" is skipped as empty.
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    uriQueryMap[key] = value
                }
            }
        }

        return uriQueryMap
    }

    /**
     * 对添加到uri链接的查询参数进行解析
     */
    fun getQueryParamsFromString(uriString: String): Map<String, String> {
        val uriParse = Uri.parse(uriString)

        return getQueryParams(uriParse)
    }
}
