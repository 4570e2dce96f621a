package com.daltato.worknew.resourceeventtracing.event

import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 资源埋点事件: an event about a CMS resource, sent through the analytics engine.
 */
sealed class ResourceTraceEvent(val eventName: String) {

    protected abstract fun params(): Map<String, Any?>

    /**
     * Sends the event on IO; failures are swallowed like the other tracking points.
     */
    fun upload() {
        val event = TrackingEvent(eventName)
        params().forEach { (key, value) -> event.putParam(key, value) }
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { EngineHub.instance.createEnabledEngine().track(event) }
        }
    }

    /**
     * A click on a banner; position is 1-based.
     */
    class UserCenterBannerClick(val position: Int, val title: String?) : ResourceTraceEvent("userCenterBannerClick") {
        override fun params(): Map<String, Any?> = mapOf("position" to position, "title" to title)
    }
}
