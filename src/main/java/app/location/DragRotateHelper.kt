package app.location

import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

/**
 * Turns a finger moving around a centre point into rotation steps (degrees) for an edit-photo view;
 * optionally also drags the view. The centre is in screen coordinates, like the touch's raw point.
 */
class DragRotateHelper private constructor(
    private var view: View?,
    private val onRotate: (Float) -> Unit
) {
    private var centerX = 0
    private var centerY = 0
    private var dragEnabled = true
    private var rotateEnabled = true
    private var lastAngle = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f

    fun setCenterX(x: Int) {
        centerX = x
    }

    fun setCenterY(y: Int) {
        centerY = y
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    fun setRotateEnabled(enabled: Boolean) {
        rotateEnabled = enabled
    }

    fun handleTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastAngle = angleOf(event.rawX, event.rawY)
                lastRawX = event.rawX
                lastRawY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                if (rotateEnabled) {
                    val angle = angleOf(event.rawX, event.rawY)
                    var delta = angle - lastAngle
                    // Crossing the ±180° line would otherwise read as a near full turn.
                    if (delta > 180f) delta -= 360f
                    if (delta < -180f) delta += 360f
                    lastAngle = angle
                    if (delta != 0f) onRotate(delta)
                }
                if (dragEnabled) {
                    view?.let {
                        it.x += event.rawX - lastRawX
                        it.y += event.rawY - lastRawY
                    }
                }
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
        }
    }

    fun release() {
        view = null
    }

    private fun angleOf(rawX: Float, rawY: Float): Float =
        Math.toDegrees(atan2((rawY - centerY).toDouble(), (rawX - centerX).toDouble())).toFloat()

    companion object {
        fun create(view: View, onRotate: (Float) -> Unit) = DragRotateHelper(view, onRotate)

        /** Left edge of the view on screen (its parent's screen position plus its x). */
        fun centerX(view: View): Float = parentOnScreen(view)[0] + view.x

        /** Top edge of the view on screen (its parent's screen position plus its y). */
        fun centerY(view: View): Float = parentOnScreen(view)[1] + view.y

        private fun parentOnScreen(view: View): IntArray {
            val location = IntArray(2)
            (view.parent as? View)?.getLocationOnScreen(location)
            return location
        }
    }
}
