package analytics

import track.event.TrackEvent

/**
 * Takes one analytics event (name and properties).
 */
interface PointTracker {
    fun track(pointer: TrackEvent)
}
