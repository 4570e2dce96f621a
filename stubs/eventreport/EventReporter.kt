// Stand-in for the ad-attribution SDK's event reporter (not on Maven Central): it keeps each
// reported channel event in memory; nothing leaves the device.
package eventreport

import android.content.Context

class EventReporter private constructor() {

    data class Event(
        val eventName: String?,
        val channel: String?,
        val params: String?,
        val extras: Map<String, String>?
    )

    val events = mutableListOf<Event>()

    fun report(context: Context, eventName: String?, channel: String?, params: String?, extras: Map<String, String>?) {
        events.add(Event(eventName, channel, params, extras))
    }

    companion object {
        private val instance = EventReporter()

        @JvmStatic
        fun getInstance(): EventReporter = instance
    }
}
