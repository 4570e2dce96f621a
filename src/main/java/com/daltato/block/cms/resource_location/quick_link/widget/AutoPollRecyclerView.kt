/*
 * A horizontal list that, once startPolling has been called, smooth-scrolls by scrollDistance
 * pixels every scrollTime milliseconds. It does this by posting autoPollTask, which posts itself
 * again after each step. pollRequested records that polling was asked for and stays set across
 * pauses, while isPolling tracks whether the loop is currently running. Lifecycle pause and touch
 * down stop the loop, and lifecycle resume or touch end restart it only when pollRequested is set.
 * The pause handling runs only if the view is registered as a lifecycle observer.
 */
package com.daltato.block.cms.resource_location.quick_link.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 1.支持自动轮询，定时横向移动 scrollDistance 的距离
 * 2.在生命周期onPause 中停止轮询，在onResume 中自动启动，触摸时暂停轮询，触摸结束后恢复
 */
class AutoPollRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), DefaultLifecycleObserver {

    // 移动的距离
    var scrollDistance = 0
    // 移动时间 单位 毫秒
    val scrollTime: Long = 2000

    // 是否启动了轮询机制
    private var pollRequested = false

    // 正在轮询中
    private var isPolling = false
    /**
     * The same task instance is posted every time, so removeCallbacks in stopPolling can find and
     * cancel the pending one.
     */
    var autoPollTask = AutoPollTask(this)


    inner class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {

        private val viewRef: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        override fun run() {
            // 拿到面板
            viewRef.get()?.let {
                // Both flags must be set for a step to run; if either is false the chain ends here
                // without reposting.
                if (it.isPolling) {
                    // 移动
                    if (it.pollRequested) {
                        it.smoothScrollBy(scrollDistance, 0, LinearInterpolator())
                        it.postDelayed(it.autoPollTask, scrollTime)
                    }
                }
            }
        }

    }

    // 开始轮询
    fun startPolling() {
        // Cancelling first keeps at most one task pending, so repeated starts do not stack extra
        // timers. For example, an up event seen by both onInterceptTouchEvent and onTouchEvent
        // would otherwise double the scroll rate.
        if (isPolling) {
            stopPolling()
        }
        pollRequested = true
        isPolling = true
        postDelayed(autoPollTask, scrollTime)
    }

    // 停止轮询
    fun stopPolling() {
        isPolling = false
        removeCallbacks(autoPollTask)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopPolling()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (pollRequested) {
            startPolling()
        }
    }

    /**
     * 拦截函数下的所有触摸事件
     * */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Down pauses the loop; up or cancel resumes it only when polling was requested earlier,
        // so a list that was never started stays still after being touched.
        if (e?.action == MotionEvent.ACTION_DOWN) {
            if (isPolling) {
                stopPolling()
            }
        } else if (e?.action == MotionEvent.ACTION_UP || e?.action == MotionEvent.ACTION_CANCEL) {
            if (pollRequested) {
                startPolling()
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // 触摸结束，并恢复轮训
            MotionEvent.ACTION_UP -> {
                if (pollRequested) {
                    startPolling()
                }
            }
            // 触摸取消
            MotionEvent.ACTION_CANCEL -> {
                if (pollRequested) {
                    startPolling()
                }
            }
            // 手指移动方向到画布外
            MotionEvent.ACTION_OUTSIDE -> {
                if (pollRequested) {
                    startPolling()
                }
            }
            else -> {}
        }
        return super.onTouchEvent(e)
    }

}
