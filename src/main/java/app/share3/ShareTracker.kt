/*
 * Sends share-frame tracking events through an engine that EngineHub creates on each call. An
 * exposure event needs a non-blank name, and a click event needs both name and click; otherwise
 * nothing is tracked.
 */
package app.share3

import app.provider2.EngineHub
import app.tracking4.TrackingEvent

object ShareTracker {

    fun trackShareExposure(name: String?) {
        if (name.isNullOrBlank()) return
        val event = TrackingEvent("shareFrameExposure")
            .putParam("name", name)
        EngineHub.instance.createEnabledEngine().track(event)
    }

    fun trackShareClick(name: String?, click: String?) {
        if (name.isNullOrBlank() || click.isNullOrBlank()) return
        val event = TrackingEvent("shareFrameClick")
            .putParam("name", name)
            .putParam("click", click)
        EngineHub.instance.createEnabledEngine().track(event)
    }
}
