/*
 * Frame layout that asks a listener to remove it when the user swipes upward. It records the
 * touch's y on ACTION_DOWN and compares it with the y on ACTION_UP. A rise of more than 50 calls
 * the listener and consumes the event. Any other gesture falls through to FrameLayout's handling,
 * so taps still act as clicks.
 */
package com.daltato.block.cms.resource_location.floatingwindow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

class UpSlideFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var touchStartY = 0f
    var mListener: RemoveViewListener? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as not handled.
        val action: Int = event?.action ?: return false
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("onTouchEvent", "ACTION_DOWN")
                touchStartY = event.y
            }
            // Example: a press at y 300 released at y 240 rises by 60, so it counts as a swipe;
            // released at 260 it rises by 40 and is a click.
            MotionEvent.ACTION_UP -> {
                // 弹起时触摸的y坐标
                val y: Float = event.y
                // 触摸起始坐标比弹起的y坐标大50以上，即向上滑动，视为滑动，不是点击
                if (touchStartY - y > 50) {
                    mListener?.onRemove()
                    Log.e("onTouchEvent", "removeView")
                    // Returning here skips the superclass, so a swipe never also fires a click.
                    return true
                } else {
                    //说明没滑动，是点击
                    Log.e("onTouchEvent", "ACTION_UP")
                }
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }

    fun setRemoveViewListener(listener: RemoveViewListener) {
        this.mListener = listener
    }

    interface RemoveViewListener {
        fun onRemove()
    }
}
