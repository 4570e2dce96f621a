/*
 * Turns raw sensor angles into a coarse rotation of 0, 90, 180 or 270 and reports it to an
 * OnRotationListener. A reading is used only after a 2500 ms quiet period and only if it leaves a
 * 60-degree band around the current rotation. The listener is called only when the snapped value
 * changes.
 */
package app.orientation

import android.content.Context
import android.view.OrientationEventListener

/**
 * ClassName: OrientationListener
 *
 *
 * Function: android sensor的简单封装
 *
 */
class OrientationListener(
    context: Context,
    rate: Int
) :
    OrientationEventListener(context, rate) {
    private var orientation = 0
    private val threshold = 60
    var orientationChangedListener: OnRotationListener? = null
    private var lastTime = System.currentTimeMillis()
    override fun onOrientationChanged(angle: Int) {
        if (angle == ORIENTATION_UNKNOWN) return
        // lastTime is set only at construction and in setOnOrientationChangedListener, so readings
        // are dropped just for 2500 ms after either.
        if (System.currentTimeMillis() - lastTime < 2500) return
        if (if (orientation == 0) angle < 360 - threshold && angle >= 0 + threshold
            else angle > orientation + threshold || orientation - threshold > angle
        ) {
            // Rounds to the nearest quarter turn: 100 gives 145/90*90 = 90, and 320 gives 360,
            // which the modulo folds to 0.
            val deviation = (angle + 45) / 90 * 90
            val newOrientation = deviation % 360
            if (newOrientation != orientation) {
                orientation = newOrientation
                orientationChangedListener?.onRotationChanged(orientation)
            }
        }
    }

    fun setOnOrientationChangedListener(listener: OnRotationListener) {
        this.orientationChangedListener = listener
        lastTime = System.currentTimeMillis()
    }

    interface OnRotationListener {
        fun onRotationChanged(rotation: Int)
    }

}
