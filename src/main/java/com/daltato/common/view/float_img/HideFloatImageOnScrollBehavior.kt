/*
 * Hides a floating view while content scrolls vertically, then fades it back in after the scroll
 * stops or the app bar moves. CoordinatorLayout drives the nested-scroll callbacks, which hide the
 * view past a small threshold and show it on stop. It also calls onDependentViewChanged for the
 * AppBarLayout dependency, which hides and re-shows the view. The shared animator field lets each
 * hide or new show cancel a pending fade, so only one fade runs at a time.
 */
package com.daltato.common.view.float_img

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout

import app.screen.DensityUtils

import kotlin.math.abs

class HideFloatImageOnScrollBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    private var animator: ViewPropertyAnimator? = null

    /**
     * 5dp in pixels, e.g. 15px at density 3; null without a context, in which case fixed fallbacks
     * apply.
     */
    private val scrollThreshold: Int? = context?.let { DensityUtils.dipToPx(it, 5F) }

    private fun hide(child: V) {
        if (child.visibility == View.GONE) return

        animator?.cancel()

        child.visibility = View.GONE
    }

    private fun show(child: V) {
        if (child.visibility == View.VISIBLE) return

        // Starting from transparent, the view becomes visible at once but fades to opaque only
        // after 1.7s, over 0.3s, so rapid hide/show pairs keep it unseen.
        child.alpha = 0F
        child.visibility = View.VISIBLE

        animator?.cancel()
        animator = child.animate().apply {
            this.duration = 300L
            this.alpha(1F)
            this.startDelay = 1700L
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            val rect = Rect()

            dependency.getLocalVisibleRect(rect)

            if (scrollThreshold != null) {
                rect.top.let {
                    if (it > scrollThreshold) {
                        hide(child)
                        // Hide then show restarts the delayed fade, e.g. rect.top 20 against a
                        // 15px threshold hides the view and schedules it to reappear.
                        show(child)
                    }
                }
            } else {
                rect.top.let {
                    if (it > 15) {
                        hide(child)
                        show(child)
                    }
                }
            }
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (scrollThreshold != null) {
            abs(
                dyConsumed
            ).let {
                if (it > scrollThreshold) {
                    hide(child)
                }
            }
        } else {
            // With no threshold, any nested scroll hides the view whatever its distance.
            hide(child)
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        show(child)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only a purely vertical axis mask is accepted, so horizontal or combined scrolls never
        // reach onNestedScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}
