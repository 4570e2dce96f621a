/*
 * Passes vertical scroll gestures between this WebView and its parent. On each touch-down it asks
 * the parent not to intercept. When vertical over-scroll is clamped at an edge, it lets the parent
 * intercept again, so an enclosing scroller can take over the gesture.
 */
package com.daltato.bridge_webview.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NestedScrollWebView : WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var nestedScrollState = 1

    companion object {}

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedY is true when the content has reached its top or bottom limit.
        if (clampedY) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
