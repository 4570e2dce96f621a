package com.daltato.melvevia.buried_point

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One upload to the event log store (BuriedPointUtil): the log group's topic and source, and its
 * logs, each carrying one event as JSON text.
 */
@Keep
data class PointRequestEntity(
    @SerializedName("__topic__") val topic: String,
    @SerializedName("__source__") val source: String,
    @SerializedName("__logs__") val logs: List<PointBean>
) {
    @Keep
    data class PointBean(val content: String)

    /** The event: who (member id), which event, how long the page stayed, when, in which app version. */
    @Keep
    data class EventParam(
        val userId: String,
        val eventId: String,
        val stayTime: String,
        val time: String,
        val version: VersionParam
    )

    @Keep
    data class VersionParam(val appName: String, val versionName: String)
}
