/*
 * AppBarLayout whose behavior aborts its own fling scroller when it sees an ACTION_CANCEL event at
 * (0, 0) with meta state 0. The default interception result is computed first and returned
 * unchanged, so the stop is a side effect only. Each call to getBehavior builds a new Behavior
 * instance.
 */
package com.daltato.widget.view.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * com.daltato.widget.view.appbar
 *
 * 高灵敏度的AppBarLayout
 */
class JitterAppBarLayout : AppBarLayout {
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> = object : Behavior() {
        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            ev: MotionEvent
        ): Boolean {
            // Run first so the default handling still sees every event before any scroller is
            // touched.
            val onInterceptTouchEvent = super.onInterceptTouchEvent(parent, child, ev)
            try {
                if (ev.action == MotionEvent.ACTION_CANCEL) {
                    if (ev.x == 0F && ev.y == 0F && ev.metaState == 0) {
                        // 通过反射停止惯性滚动
                        val scroller =
                            javaClass.superclass?.superclass?.superclass?.getDeclaredField("scroller")?.let {
                                it.isAccessible = true;
                                it.get(this)
                            } as? OverScroller
                        // Aborts only a scroller that is still running.
                        if (null != scroller && !scroller.isFinished) {
                            scroller.abortAnimation();
                        }
                    }
                }
            } catch (e: Exception) {
                // Any reflection failure is printed and the event passes through as usual.
                e.printStackTrace()
            }
            return onInterceptTouchEvent
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )
}
