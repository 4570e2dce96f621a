package analytics

import app.provider2.ServiceHub
import org.json.JSONObject

/**
 * Takes the common properties (user and device facts) sent along with every analytics event.
 */
interface EventTracker {
    fun trackEvent(properties: JSONObject)

    companion object {
        /** The shared tracker Java callers reach as EventTracker.INSTANCE. */
        @JvmField
        val INSTANCE: Companion = this

        /** Sends one event carrying a single label/value pair through the default engine. */
        fun track(label: String, value: String) {
            ServiceHub.instance.createDefaultEngine().trackEvent(JSONObject().put(label, value))
        }
    }
}
