package touchhook

import android.view.MotionEvent

/**
 * Remembers when the user last touched a screen that forwards its touches here.
 */
object TouchHook {
    var lastTouchAt: Long = 0L
        private set

    fun onTouch(ev: MotionEvent?) {
        if (ev?.action == MotionEvent.ACTION_DOWN) lastTouchAt = System.currentTimeMillis()
    }
}
