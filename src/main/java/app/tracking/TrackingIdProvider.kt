/*
 * Returns AnalyticsAgent's tracking id, or null if the agent isn't ready or the lookup throws.
 */
package app.tracking

import analytics.AnalyticsAgent

object TrackingIdProvider {

    fun getTrackingId(): String? {
        if (!AnalyticsAgent.isReady()) {
            return null
        }
        return runCatching { AnalyticsAgent.getTrackingId() }.getOrNull()
    }

}
