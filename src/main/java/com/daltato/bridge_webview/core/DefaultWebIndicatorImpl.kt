/*
 * Shows page-load progress as a horizontal ProgressBar behind the WebIndicator interface.
 * setProgress2 shows the bar, then either animates toward the new value over 300 ms or, at 100,
 * fades it out over 1.5 s while filling in the rest. When the fade ends, the bar is set back to 0,
 * hidden and made opaque again. The fading flag stops fades from overlapping, and both animators
 * are cancelled when the view detaches from the window.
 */
package com.daltato.bridge_webview.core

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import app.webview.WebIndicator

class DefaultWebIndicatorImpl(
    context: Context,
) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), WebIndicator {

    private var progressAnimator: Animator? = null
    private var fadeAnimator: Animator? = null

    private var fading: Boolean = false

    override fun setProgress2(newProgress: Int) {
        // A jump straight to 100 while the bar is still at or below 10 is ignored: the bar is
        // neither shown nor faded.
        if (progress <= 10 && newProgress == 100) {
            return
        }
        show()
        if (newProgress >= 100) {
            fadeOut(progress)
        } else {
            animateProgress(newProgress)
        }
    }

    fun show() {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
    }

    fun fadeOut(startProgress: Int) {
        if (fading) {
            return
        }
        fading = true
        val fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
        fadeAnimator.duration = 1500
        fadeAnimator.interpolator = DecelerateInterpolator()
        fadeAnimator.addUpdateListener { animation: ValueAnimator ->
            // Fill the remaining progress while fading out
            progress = (progress + (animation.animatedFraction * (100 - startProgress))).toInt()
        }
        fadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                reset()
                hide()
                // The fade leaves alpha at 0, so it is restored here and the next show() displays
                // a visible bar.
                alpha = 1.0f
                fading = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeAnimator.start()
        this.fadeAnimator = fadeAnimator
    }

    fun animateProgress(newProgress: Int) {
        // Cancelling the previous animator keeps two animations from writing progress at the same
        // time.
        progressAnimator?.cancel()
        val progressAnimator = ObjectAnimator.ofInt(
            this,
            "progress",
            if (progress == 0) 10 else progress,
            newProgress,
        )
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.duration = 300
        progressAnimator.start()
        this.progressAnimator = progressAnimator
    }

    override fun hide() {
        visibility = GONE
    }

    /**
     * Stops both animators so they no longer drive a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        fadeAnimator?.cancel()
    }

    override fun reset() {
        progress = 0
    }
}
