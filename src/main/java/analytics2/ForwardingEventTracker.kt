/*
 * Passes each tracked event's properties to the delegate, and drops them when the delegate is
 * null.
 */
package analytics2

import org.json.JSONObject
import analytics.EventTracker

class ForwardingEventTracker(private val delegate: EventTracker?) : EventTracker {
    override fun trackEvent(properties: JSONObject) {
        delegate?.trackEvent(properties)
    }
}
