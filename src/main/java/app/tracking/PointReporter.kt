/*
 * Forwards a TrackEvent's name and properties to AnalyticsAgent, silently dropping it while the
 * agent isn't ready.
 */
package app.tracking

import analytics.AnalyticsAgent
import track.event.TrackEvent
import tracker.IPointReporter

/**
 * 埋点上报
 */
class PointReporter : IPointReporter {
    override fun report(pointer: TrackEvent) {
        if (!AnalyticsAgent.isReady()) {
            return
        }
        AnalyticsAgent.onEvent(pointer.name, pointer.properties)
    }
}
