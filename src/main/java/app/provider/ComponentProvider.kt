/*
 * Creates a fresh DialogPointerFactory or PointFactory on each call; nothing is cached.
 */
package app.provider

import app.dialog.pointer.DialogPointerFactory
import app.track.PointFactory

object ComponentProvider {
    fun createRenderStage(): DialogPointerFactory {
        return DialogPointerFactory()
    }

    fun createTrackConfig(): PointFactory {
        return PointFactory()
    }
}
