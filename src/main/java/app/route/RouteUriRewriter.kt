/*
 * Rewrites a legacy route Uri to its mapped Uri, or returns null when the Uri is null or no key
 * matches.
 */
package app.route

import android.net.Uri

class RouteUriRewriter : RouteUriBuilder() {
    /**
     * 重定向uri
     */
    fun rewriteUri(oldRouteUri: Uri?): Uri? =
        matchRouteKey(oldRouteUri)?.let { oldRouteKey ->
            val oldRouteQueryParams = getQueryParams(oldRouteUri)
            buildMappedUri(oldRouteKey, oldRouteQueryParams)
        }
}
