package tracker

import analytics.EventTracker
import org.json.JSONObject

/**
 * Sends the common properties to the analytics service.
 */
interface IPropertiesReporter : EventTracker {
    fun reportProperties(properties: JSONObject)

    override fun trackEvent(properties: JSONObject) = reportProperties(properties)
}
