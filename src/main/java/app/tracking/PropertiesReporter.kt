/*
 * Converts a JSONObject to a map and installs it as AnalyticsAgent's common properties, doing
 * nothing until the agent is ready.
 */
package app.tracking

import analytics.AnalyticsAgent
import app.json3.toMap
import org.json.JSONObject
import tracker.IPropertiesReporter

class PropertiesReporter : IPropertiesReporter {
    override fun reportProperties(properties: JSONObject) {
        if (!AnalyticsAgent.isReady()) {
            return
        }
        val mapProperties = properties.toMap()
        AnalyticsAgent.setCommonProperties(mapProperties)
    }
}
