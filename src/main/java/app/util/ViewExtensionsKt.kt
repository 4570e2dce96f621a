/*
 * Visibility shortcuts and a debounced click listener.
 */
package app.util

import android.view.View
import app.track.ClickTracker
import kotlin.math.absoluteValue

fun View.hide() {
    visibility = View.GONE
}

/**
 * Each call installs a new listener with its own lastClickTime, so the 500 ms debounce is kept per
 * view.
 */
fun View?.setOnSingleClickListener(listener: ((View) -> Unit)?) {
    this?.setOnClickListener(object : View.OnClickListener {

        //用于存储上一次点击时间
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Tracking runs on every tap, including taps the debounce drops.
            ClickTracker.trackClick(v)
            // absoluteValue also lets a click through if the clock has moved backward by more than
            // 500 ms. A tap at 300 ms after the last forwarded one is ignored, and one at 600 ms
            // is forwarded.
            if ((System.currentTimeMillis() - lastClickTime).absoluteValue > 500) {
                listener?.invoke(v)
                lastClickTime = System.currentTimeMillis()
            }
        }
    })
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Gives Java callers a static form that takes the view as a parameter.
 */
@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View?, listener: ((View) -> Unit)?) = view.setOnSingleClickListener(listener)

fun View?.onSingleClick(listener: ((View) -> Unit)?) = setOnSingleClickListener(listener)
