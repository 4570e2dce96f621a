/*
 * Blocks touch input for the list and its rows. Intercepting every event keeps events from the
 * children, and refusing them in onTouchEvent means the list neither scrolls nor keeps the
 * gesture.
 */
package com.daltato.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that swallows all touch events so neither it nor its children react to them.
 */
class NoTouchRecyclerView : RecyclerView{
    /**
     * A null context fails at the !! before super runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return true
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
