/*
 * Pairs a camera selector with a list of video qualities, with equality, hashing and text that
 * cover both fields so instances act as values.
 */
package app.camera.capability

import androidx.camera.core.CameraSelector
import androidx.camera.video.Quality

class CameraCapability constructor(
    val cameraSelector: CameraSelector,
    val qualitySelector: List<Quality>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraCapability) return false

        if (cameraSelector != other.cameraSelector) return false
        // List equality is order-sensitive, so the same qualities in a different order make the
        // capabilities unequal.
        if (qualitySelector != other.qualitySelector) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cameraSelector.hashCode()
        result = 31 * result + qualitySelector.hashCode()
        return result
    }

    override fun toString(): String {
        return "CameraCapability(cameraSelector=$cameraSelector, qualitySelector=$qualitySelector)"
    }
}
