/*
 * Declares the check JsonResponseInterceptor runs against each request and its parsed JSON body.
 */
package app.interceptor

import okhttp3.Request
import org.json.JSONObject

interface ResponseMatcher {
    /**
     * 是否匹配到响应
     */
    fun matches(request : Request, responseObj : JSONObject): Boolean
}
