/*
 * Image view that shrinks to 80% while pressed and grows back on release or cancel. It scales both
 * axes together over 200 ms. When canClick is false it swallows every touch.
 */
package com.daltato.water_camera.watermark.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

@SuppressLint("ClickableViewAccessibility")
class TouchScaleImageView(context: Context, attr: AttributeSet) : AppCompatImageView(context, attr) {

    /**
     * When false, onTouchEvent returns true without calling super, so no scale or click occurs.
     */
    var canClick = true

    @SuppressLint("Recycle")
    fun animateScale(vararg values: Float) {
        // The values become animation keyframes, e.g. (1f, 0.8f) runs from full size down to 80%.
        val animatorX = ObjectAnimator.ofFloat(this, "scaleX", *values).apply {
            duration = 200
        }
        val animatorY = ObjectAnimator.ofFloat(this, "scaleY", *values).apply {
            duration = 200
        }

        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY)
        set.start()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!canClick) {
            return true
        }
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // Only down, up and cancel scale the view. Every event still reaches super, which keeps
        // normal click handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animateScale(1f, 0.8f)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                animateScale(0.8f, 1f)
            }
        }
        return super.onTouchEvent(event)
    }

}
