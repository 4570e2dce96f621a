package tracker

import track.event.TrackEvent

/**
 * Sends one analytics event to the analytics service.
 */
interface IPointReporter {
    fun report(pointer: TrackEvent)
}
