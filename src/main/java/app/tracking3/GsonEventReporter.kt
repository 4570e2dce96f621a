/*
 * Serializes the payload with Gson and reparses it as a JSONObject, so it must serialize to a JSON
 * object, then sends it via ReportSdk.
 */
package app.tracking3

import com.google.gson.Gson
import org.json.JSONObject
import report.ReportSdk

class GsonEventReporter : EventReporter {
    override fun report(eventName: String, value: Any) {
        val gson = Gson()
        val json = gson.toJson(value)
        val jsonObject = JSONObject(json)
        sendToLog(eventName, jsonObject)
    }

    fun sendToLog(eventName: String, value: JSONObject) {
        ReportSdk.sendEvent(eventName, value)


    }
}
