/*
 * Analytics event that carries a name and a JSON property bag, built by chaining putParam calls.
 * The event exposes these through TrackEvent's name and properties.
 */
package app.tracking4

import org.json.JSONException
import org.json.JSONObject
import track.event.TrackEvent

/**
 * @description: 无侵入埋点事件
 */
class TrackingEvent(private val eventName: String, private val applySuperProperties: Boolean = true) :
    TrackEvent {

    private val jsonObject = JSONObject()

    override val name: String
        get() = eventName

    /**
     * Returns the same object that putParam changes, so later params also appear through this
     * property.
     */
    override val properties: JSONObject
        get() = jsonObject

    /**
     * 新增事件参数, 如果key值已存在, 覆盖上次的value
     */
    fun putParam(paramKey: String, paramValue: Any?): TrackingEvent {
        try {
            // A null value removes the key. A JSONException, such as one from a non-finite number,
            // is printed and the param is skipped.
            jsonObject.put(paramKey, paramValue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    override fun toString(): String {
        return "IPointerImpl(eventName='$eventName', jsonObject=$jsonObject)"
    }
}
