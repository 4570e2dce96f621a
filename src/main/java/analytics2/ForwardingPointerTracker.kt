/*
 * Adapts PointReporter to PointTracker: each tracked pointer event goes to the delegate's report,
 * and is dropped when the delegate is null.
 */
package analytics2

import track.event.TrackEvent
import app.tracking.PointReporter
import analytics.PointTracker

class ForwardingPointerTracker(private val delegate: PointReporter?) : PointTracker {
    override fun track(pointer: TrackEvent) {
        delegate?.report(pointer)
    }
}
