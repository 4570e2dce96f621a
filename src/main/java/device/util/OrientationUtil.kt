/*
 * Orientation checks, either from the device configuration or from a rotation given in degrees.
 */
package device.util

import android.content.Context
import android.content.res.Configuration

object OrientationUtil {
    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun isSideways(orientation: Int): Boolean {
        // Only an exact match counts, so -90 or 450 return false.
        return orientation == 90 || orientation == 270
    }
}
