/*
 * Kotlin helpers for Android views: visibility setters that accept null (single views and
 * batches), a click binder that drops repeat clicks within 500 ms, a margin setter and a synthetic
 * tap. viewClicks and the View.onClick extension both hand off to the top-level onClick, which
 * installs one debouncing listener per view.
 */
package com.daltato.widget.view.extend

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.abs
import app.track.ClickTracker

/**
 * 设为可见
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * 设为不可见（保留占位）
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * 设为隐藏（不占位）
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * 隐藏
 */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * 显示
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * 批量设为可见
 */
fun visibleList(vararg views: View?) {
    views.forEach {
        it?.visibility = View.VISIBLE
    }
}

/**
 * 批量设为不可见
 */
fun invisibleList(vararg views: View?) {
    views.forEach {
        it?.visibility = View.INVISIBLE
    }
}

/**
 * 批量设为隐藏
 */
fun goneList(vararg views: View?) {
    views.forEach {
        it?.visibility = View.GONE
    }
}

/**
 * 点击事件，500ms 内的重复点击会被忽略
 */
fun onClick(view: View?, onNext: ((View) -> Unit)? = null) {
    // Each call creates a new listener with its own last-click time, so views never share a
    // debounce window.
    val clickListener = object : View.OnClickListener {
        private var last: Long = 0
        override fun onClick(v: View) {
            // Every click reaches ClickTracker.track, including clicks that the time check then
            // drops.
            ClickTracker.track(v)
            // Because last starts at 0, the first click always passes. With a click at t, a click
            // at t+300 is dropped and leaves last unchanged, so a click at t+600 fires.
            if (abs(System.currentTimeMillis() - last) > 500) {
                onNext?.invoke(v)
                last = System.currentTimeMillis()
            }
        }
    }
    view?.setOnClickListener(clickListener)
}

/**
 * 点击事件
 */
fun viewClicks(onNext: ((View) -> Unit)? = null, vararg views: View?) {
    views.forEach {
        if (it != null) onClick(it, onNext)
    }
}

fun View.setMarginsParam(leftMargin: Int = 0, topMargin: Int = 0, rightMargin: Int = 0, bottomMargin: Int = 0) {
    // Keeps existing margin layout params; otherwise uses width MATCH_PARENT, height WRAP_CONTENT.
    val params = this.layoutParams as? ViewGroup.MarginLayoutParams ?: LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
    )

    params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

    // The params must be assigned back, because a newly built fallback instance only takes effect
    // once it is set on the view.
    this.layoutParams = params
}

/**
 * 模拟一次按下（MotionEvent.ACTION_DOWN）和抬起（MotionEvent.ACTION_UP）的触摸事件
 *
 */
fun View?.simulateTouchEvent(x: Float, y: Float) {
    if (this == null) return
    val downTime = SystemClock.uptimeMillis()
    // The down event is stamped 100 ms after downTime. Both of the up event's times are 1000 ms
    // later than the down event's, and metaState is 0 for both.
    val eventTime = SystemClock.uptimeMillis() + 100

    dispatchTouchEvent(
            MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_DOWN,
                    x,
                    y,
                    0
            )
    )
    dispatchTouchEvent(
            MotionEvent.obtain(
                    downTime + 1000,
                    eventTime + 1000,
                    MotionEvent.ACTION_UP,
                    x,
                    y,
                    0
            )
    )
}

/**
 * 点击事件，500ms 内的重复点击会被忽略
 */
@JvmName("onClickOf")
fun View?.onClick(onNext: ((View) -> Unit)?) = onClick(this, onNext)
