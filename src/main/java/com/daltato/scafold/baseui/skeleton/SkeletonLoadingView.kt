/*
 * A FrameLayout filled by a LoadingView that hides itself after loading ends. contentView points
 * at this view, so the whole layout goes GONE. The first 300 ms act as a grace period, and hiding
 * always follows 200 ms after it is triggered.
 */
package com.daltato.scafold.baseui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.daltato.widget.image.LoadingView
import app.track.ClickTracker

class SkeletonLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    private val loadingView = LoadingView(context).apply {
        setOnClickListener { ClickTracker.trackClick(it) }
    }
    private var contentView : View? = this
    private var hideWhenDone = false

    init {
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // If loading is not running when the 300 ms mark arrives, the layout hides at about 500
        // ms. Otherwise it hides 200 ms after setLoadingVisible(false).
        postOnAnimationDelayed({
            hideWhenDone = true
            if (!loadingView.isLoading()) {
                hideContentDelayed()
            }
        }, 300)
    }

    private fun hideContentDelayed() {
        contentView?.postOnAnimationDelayed({
            contentView?.isGone = true
        }, 200)
    }

    fun setLoadingVisible(visible: Boolean) {
        bringToFront()
        loadingView.isVisible = visible
        if (visible) {
            loadingView.startLoading()
        } else {
            loadingView.stopLoading()
            // Before the grace period ends, this does nothing; the delayed init callback handles
            // hiding instead.
            if (hideWhenDone) hideContentDelayed()
        }
    }

    companion object

}
