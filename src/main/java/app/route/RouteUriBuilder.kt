/*
 * Helpers that turn a matched legacy route into its mapped Uri and carry over query parameters
 * that the new route lacks.
 */
package app.route

import android.net.Uri
import androidx.core.net.toUri

abstract class RouteUriBuilder {
    /**
     * 匹配uri
     */
    fun matchRouteKey(uri: Uri?): String? = RouteTable.matchRoute(uri)

    /**
     * 读字符串路由uri query参数
     */
    fun getQueryParams(uri: Uri?): List<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        // For a repeated parameter, only the first value is kept, because getQueryParameter
        // returns the first occurrence.
        uri?.queryParameterNames?.forEach { key ->
            val value = uri.getQueryParameter(key) ?: ""
            params.add(key to value)
        }
        return params
    }

    /**
     * 获取映射路由,把新路由中没有的旧路由参数追加到新路由
     * key:当前路由对应的映射key
     */
    fun buildMappedUri(
        key: String,
        oldRouteQueryParams: List<Pair<String, String>>?
    ): Uri? {
        val newRoute = RouteTable.routeMap[key] ?: return null
        val newRouteUri = newRoute.toUri()
        val newRouteUriQueryParams = getQueryParams(newRouteUri)
        val builder = newRouteUri.buildUpon()
        // Parameters of the new route win: an old viewName is dropped, while an old id that the
        // new route lacks is appended.
        oldRouteQueryParams?.forEach { oldQueryParam ->
            if (newRouteUriQueryParams.none { oldQueryParam.first == it.first }) {
                builder.appendQueryParameter(oldQueryParam.first, oldQueryParam.second)
            }
        }
        return builder.build()
    }
}
