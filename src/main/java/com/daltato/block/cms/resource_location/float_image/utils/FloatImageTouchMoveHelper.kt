/*
 * Lets a floating view be dragged within its parent's visible area, and turns a single tap on it
 * into a click callback. attach stores the view, the callback and a gesture detector, then
 * registers the helper as a lifecycle observer. onCreate installs a touch listener that routes
 * every event into handleTouch, and onDestroy drops the stored references. handleTouch lets the
 * detector claim taps first; otherwise it follows one pointer's raw screen coordinates, moves the
 * view's translation by the difference, and raises the elevation while dragging.
 */
package com.daltato.block.cms.resource_location.float_image.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FloatImageTouchMoveHelper : DefaultLifecycleObserver {

    /**
     * These are the raw screen coordinates that the last accepted move was measured from, kept
     * separately per axis.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * This is the id of the pointer that drives the drag; it is reset to 0 when a gesture ends.
     */
    private var activePointerId = 0
    /**
     * The elevation captured at ACTION_DOWN, restored on tap, up and cancel.
     */
    private var originalElevation = 0f
    /**
     * When false, moves are ignored but taps still fire the callback.
     */
    private var movable = true

    private val gestureListener = TapGestureListener()

    private var gestureDetector: GestureDetectorCompat? = null

    private var targetView: View? = null
    private var clickCallback: (() -> Unit)? = null


    /**
     * 为target 设置touch监听
     * @param lifecycleOwner 绑定lifecycle，在onCreate时设置监听，onDestroy时释放
     */
    fun attach(context: Context, target: View?, lifecycleOwner: LifecycleOwner, onClick: () -> Unit) {
        gestureDetector = GestureDetectorCompat(context, gestureListener)

        targetView = target
        clickCallback = onClick

        // Removing first keeps repeated attach calls on the same owner from registering the
        // observer twice.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 恢复到原对齐位置
     */
    fun resetTranslation() {
        // Translation is an offset from the laid-out position, so zeroing it puts the view back
        // where layout placed it.
        targetView?.translationX = 0f
        targetView?.translationY = 0f
    }

    fun handleTouch(event: MotionEvent?): Boolean {
        // With no target the event is left unconsumed; this is also the case after onDestroy.
        val currentView = targetView ?: return false
        event ?: return true

        // The detector reports true on the ACTION_UP of a single tap because onSingleTapUp returns
        // true, so the drag state is ended and move handling is skipped.
        if (gestureDetector?.onTouchEvent(event) == true) { // tap
            activePointerId = 0
            currentView.elevation = originalElevation
            clickCallback?.invoke()
            return true
        }

        // move
        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val pointerIndex = event.actionIndex
                // The per-pointer getRawX and getRawY overloads exist only from API 29; older
                // versions use the first pointer's raw position.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    lastRawX = event.getRawX(pointerIndex)
                    lastRawY = event.getRawY(pointerIndex)
                } else {
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                // At ACTION_DOWN only one pointer is down, so index 0 is that pointer.
                activePointerId = event.getPointerId(0)
                originalElevation = currentView.elevation
            }

            MotionEvent.ACTION_MOVE -> {
                if (!movable) return true
                val pointerIndex = event.findPointerIndex(activePointerId)

                val (newRawX, newRawY) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    event.getRawX(pointerIndex) to event.getRawY(pointerIndex)
                } else {
                    event.rawX to event.rawY
                }

                // This is the proposed left edge in parent coordinates; with x = 100, lastRawX =
                // 300 and newRawX = 310, newX is 110 and right is 110 plus the width.
                val newX = (currentView.x + newRawX - lastRawX).toInt()
                val newY = (currentView.y + newRawY - lastRawY).toInt()
                val right = newX + currentView.width
                val bottom = newY + currentView.height
                val bounds = with(Rect()) {
                    // 获取父 view 可显示的边界
                    (currentView.parent as View).getLocalVisibleRect(this)
                    this
                }

                // Each axis moves only if the view stays strictly inside the parent's visible
                // rect; a rejected axis keeps its old lastRaw value, so its delta keeps growing
                // until a move fits.
                if (newX > bounds.left && right < bounds.right) {
                    currentView.translationX += newRawX - lastRawX
                    lastRawX = newRawX //同时更新上次xy
                }
                if (newY > bounds.top && bottom < bounds.bottom) {
                    currentView.translationY += newRawY - lastRawY
                    lastRawY = newRawY
                }

                // The view is raised by 4 while dragging; the saved value is restored when the
                // gesture ends.
                currentView.elevation = originalElevation + 4
                currentView.invalidate()
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = 0
                currentView.elevation = originalElevation
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)

                // When the driving finger lifts, the remaining one takes over: index 1 if index 0
                // lifted, else 0. The lastRaw values are reset so the next move measures from the
                // new finger and the view does not jump.
                if (pointerId == activePointerId) {
                    // 如果放开的是之前下的触点，则选出新的触点
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        lastRawX = event.getRawX(newPointerIndex)
                        lastRawY = event.getRawY(newPointerIndex)
                    } else {
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                    activePointerId = event.getPointerId(newPointerIndex)
                }

            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = 0
                currentView.elevation = originalElevation
            }

            else -> Unit
        }

        // All other events are consumed so the listener keeps receiving the whole gesture stream.
        return true

    }

    fun setMovable(canMove: Boolean) {
        this.movable = canMove
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // addObserver replays onCreate if the owner is already created, so the listener is set
        // even when attach comes late.
        targetView?.setOnTouchListener { _, event -> handleTouch(event) }
    }

    /**
     * These lifecycle overrides only call through and add no behaviour.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this, handleTouch returns false, and the helper holds no view or callback.
        gestureDetector = null
        targetView = null
        clickCallback = null
    }


    /**
     * 用于识别单击事件
     */
    class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes GestureDetectorCompat.onTouchEvent report the tap to handleTouch.
         */
        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            return true
        }
    }

}
