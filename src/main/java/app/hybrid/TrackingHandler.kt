/*
 * Forwards hsTracker events from JavaScript to the tracking engine. Each PointEntity becomes a
 * TrackingEvent named by its eventName, and every entry of its data map is copied into the event
 * as a parameter.
 */
package app.hybrid

import androidx.activity.ComponentActivity
import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.PointEntity

/**
 * 埋点处理器：监听 JS 埋点事件并上报到追踪引擎
 */
class TrackingHandler(
    private val controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) {

    private fun getController(): WebViewController? = controllerProvider?.controller

    fun registerTracking() {
        getController()?.registerTypedHandler<PointEntity>(
            messageId = "hsTracker",
            type = PointEntity::class.java
        ) { data ->
            val entity = data as? PointEntity ?: return@registerTypedHandler
            val name = entity.eventName
            // Events without a non-blank name are dropped.
            if (name.isNullOrBlank()) return@registerTypedHandler
            val event = TrackingEvent(name)
            entity.data?.let { map ->
                for (key in map.keys) {
                    event.putParam(key, map[key])
                }
            }
            // The engine is fetched from EngineHub for each event and is not kept between events.
            EngineHub.instance.createEnabledEngine().track(event)
        }
    }
}
