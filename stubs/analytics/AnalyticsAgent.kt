// Stand-in for the analytics SDK's agent (event upload service, not on Maven Central).
// It is never started here, so isReady() answers false and callers skip reporting.
package analytics

import org.json.JSONObject

object AnalyticsAgent {

    @JvmStatic
    fun isReady(): Boolean = false

    @JvmStatic
    fun onEvent(name: String?, properties: JSONObject?) {
    }

    @JvmStatic
    fun setCommonProperties(properties: Map<String, Any?>?) {
    }

    @JvmStatic
    fun getTrackingId(): String? = null

    @JvmStatic
    fun setUserUniqueId(id: String?) {
    }

    @JvmStatic
    fun setUserId(id: Long) {
    }
}
