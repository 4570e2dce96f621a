package analytics

import org.json.JSONObject

/**
 * Takes the common properties (user and device facts) sent along with every analytics event.
 */
interface EventTracker {
    fun trackEvent(properties: JSONObject)
}
