// Stand-in for the Volcengine (DataRangers) analytics SDK, not on Maven Central: it keeps the
// configuration it was started with and the events sent to it, in memory; nothing leaves the device.
package report

import android.app.Activity
import android.content.Context
import org.json.JSONObject

object ReportSdk {
    var debugMode = false
        private set
    var config: ReportConfig? = null
        private set
    val events = mutableListOf<Pair<String, JSONObject>>()

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun initialize(context: Context, config: ReportConfig, activity: Activity?) {
        this.config = config
    }

    fun sendEvent(eventName: String, params: JSONObject) {
        events.add(eventName to params)
    }
}
