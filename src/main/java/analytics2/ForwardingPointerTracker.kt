package analytics2

import track.event.TrackEvent
import app.tracking.PointReporter
import volcengine.PointerTracker

/**
 * Adapts PointReporter to PointerTracker; with a null delegate every pointer is discarded.
 */
class ForwardingPointerTracker(private val delegate: PointReporter?) : PointerTracker {
    override fun trackPointer(pointer: TrackEvent) {
        delegate?.report(pointer)
    }
}
