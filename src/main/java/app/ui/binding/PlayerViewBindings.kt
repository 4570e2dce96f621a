package app.ui.binding

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the player views: taps on the video surface (not on its controls).
 */
object PlayerViewBindings {

    /**
     * A single tap runs [onTap], a double tap [onDoubleTap]; either may be null.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    @BindingAdapter(value = ["onTap", "onDoubleTap"], requireAll = false)
    fun setTapListener(view: View, onTap: (() -> Unit)?, onDoubleTap: (() -> Unit)?) {
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTap?.invoke()
                return onTap != null
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTap?.invoke()
                return onDoubleTap != null
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
