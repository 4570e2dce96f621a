/*
 * Wraps a click listener so that clicks closer together than the interval (1000 ms by default) are
 * dropped. Every click, passed or dropped, is reported to ClickTracker first.
 */
package com.daltato.widget.view.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.track.ClickTracker
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

/**
 * com.daltato.widget.view.bindingadapter
 *
 * dataBinding, View，防止View实现双击
 * @param listener 点击事件
 * @param time 限定间隔时间
 */
@BindingAdapter(value = ["onDoubleClick", "doubleClickTime"], requireAll = false)
fun View.doubleClick(listener: View.OnClickListener? = null, time: Long? = null) {
    // A null listener returns early, leaving any current click listener in place.
    if (listener == null) return
    val doubleTime = (time ?: 1000L)
    setOnClickListener(object : View.OnClickListener {
        var lastClick: AtomicLong = AtomicLong(0)

        override fun onClick(view: View) {
            ClickTracker.trackClick(view)
            with(System.currentTimeMillis()) {
                // lastClick starts at 0, so the first click passes. With a pass at 5000, a click
                // at 5800 is dropped and one at 6100 passes; dropped clicks do not move the
                // window.
                if (abs(this - lastClick.get()) > doubleTime) {
                    listener.onClick(view)
                    lastClick.set(this)
                }
            }
        }
    })
}
