/*
 * Describes a tracking event as a name plus JSON properties.
 */
package track.event

import org.json.JSONObject

interface TrackEvent {

    /**
     * 获取埋点名称
     */
    val name: String

    /**
     * 获取埋点属性
     */
    val properties: JSONObject
}
