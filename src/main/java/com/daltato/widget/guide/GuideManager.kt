package com.daltato.widget.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 新手引导：半透明遮罩盖住页面，目标 View（tagView）处挖出高亮区域，说明内容（BaseComponent）放在高亮区域旁边。
 *
 * 区域编号（setEnableArea / setAutoDismissArea）：1 高亮区域，2 高亮区域以外，3 整个屏幕，其他值表示没有。
 * enableArea 内的触摸交给下面的页面，autoDismissArea 内的触摸关闭引导。
 * 说明内容的位置（setGuideLocation）：1 左侧，2 右侧，3 下方，4 上方，5 覆盖在高亮区域上；
 * setViewLocation 为沿这一边的对齐方式（Gravity：上/下/左/右/居中）。
 */
class GuideManager private constructor() {

    private var component: BaseComponent? = null
    private var alpha = 150
    private var highCorner = 0
    private var leftPadding = 0
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0
    private var enableArea = 0
    private var autoDismissArea = 0
    private var fullScreenMask = false
    private var tagView: View? = null
    private var guideLocation = LOCATION_BOTTOM
    private var viewLocation = Gravity.CENTER
    private var maskView: MaskView? = null

    val isShowing: Boolean
        get() = maskView?.parent != null

    fun setGuideComponent(component: BaseComponent) = apply { this.component = component }

    /** 遮罩透明度 0..255 */
    fun setAlpha(alpha: Int) = apply { this.alpha = alpha.coerceIn(0, 255) }

    /** 高亮区域圆角（px） */
    fun setHighCorner(corner: Int) = apply { highCorner = corner }

    fun setLeftHighPadding(padding: Int) = apply { leftPadding = padding }

    fun setTopHighPadding(padding: Int) = apply { topPadding = padding }

    fun setRightHighPadding(padding: Int) = apply { rightPadding = padding }

    fun setBottomHighPadding(padding: Int) = apply { bottomPadding = padding }

    fun setEnableArea(area: Int) = apply { enableArea = area }

    fun setAutoDismissArea(area: Int) = apply { autoDismissArea = area }

    /** true：遮罩盖住整个窗口（含状态栏）；false：只盖住内容区域 */
    fun setFullScreenMask(fullScreen: Boolean) = apply { fullScreenMask = fullScreen }

    fun setTagView(view: View) = apply { tagView = view }

    fun setGuideLocation(location: Int) = apply { guideLocation = location }

    fun setViewLocation(gravity: Int) = apply { viewLocation = gravity }

    fun show(activity: Activity) {
        if (activity.isFinishing || isShowing) return
        val target = tagView ?: return
        val parent: ViewGroup = if (fullScreenMask) {
            activity.window.decorView as ViewGroup
        } else {
            activity.findViewById(android.R.id.content) ?: return
        }
        val mask = MaskView(activity)
        maskView = mask
        parent.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Placed once both the target and the mask have been laid out.
        mask.post { mask.place(target, parent) }
    }

    fun dismiss() {
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
    }

    private fun inArea(area: Int, inHigh: Boolean): Boolean = when (area) {
        AREA_HIGH -> inHigh
        AREA_OUTSIDE -> !inHigh
        AREA_ALL -> true
        else -> false
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        private val highRect = RectF()
        private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            maskPaint.color = Color.argb(this@GuideManager.alpha, 0, 0, 0)
        }

        fun place(target: View, parent: ViewGroup) {
            val targetLoc = IntArray(2)
            val parentLoc = IntArray(2)
            target.getLocationInWindow(targetLoc)
            parent.getLocationInWindow(parentLoc)
            val left = targetLoc[0] - parentLoc[0]
            val top = targetLoc[1] - parentLoc[1]
            val rect = Rect(left - leftPadding, top - topPadding, left + target.width + rightPadding, top + target.height + bottomPadding)
            highRect.set(rect)
            val guideComponent = component ?: return invalidate()
            guideComponent.guide = this@GuideManager
            val view = guideComponent.getView(LayoutInflater.from(context))
            view.visibility = INVISIBLE
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            view.post {
                position(view, rect)
                view.visibility = VISIBLE
            }
            invalidate()
        }

        private fun position(view: View, rect: Rect) {
            val w = view.width
            val h = view.height
            val horizontal = viewLocation and Gravity.HORIZONTAL_GRAVITY_MASK
            val vertical = viewLocation and Gravity.VERTICAL_GRAVITY_MASK
            val alignedX = when (horizontal) {
                Gravity.RIGHT, Gravity.END -> rect.right - w
                Gravity.CENTER_HORIZONTAL -> rect.centerX() - w / 2
                else -> rect.left
            }
            val alignedY = when (vertical) {
                Gravity.BOTTOM -> rect.bottom - h
                Gravity.CENTER_VERTICAL -> rect.centerY() - h / 2
                else -> rect.top
            }
            val (x, y) = when (guideLocation) {
                LOCATION_LEFT -> (rect.left - w) to alignedY
                LOCATION_RIGHT -> rect.right to alignedY
                LOCATION_TOP -> alignedX to (rect.top - h)
                LOCATION_OVER -> alignedX to alignedY
                else -> alignedX to rect.bottom
            }
            view.x = x.coerceIn(0, (width - w).coerceAtLeast(0)).toFloat()
            view.y = y.coerceIn(0, (height - h).coerceAtLeast(0)).toFloat()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            if (!highRect.isEmpty) {
                canvas.drawRoundRect(highRect, highCorner.toFloat(), highCorner.toFloat(), clearPaint)
            }
        }

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            val inHigh = highRect.contains(ev.x, ev.y)
            if (inArea(enableArea, inHigh)) {
                if (ev.actionMasked == MotionEvent.ACTION_DOWN && inArea(autoDismissArea, inHigh)) post { dismiss() }
                // Not consumed: the page below receives the touch.
                return false
            }
            if (super.dispatchTouchEvent(ev)) return true
            if (ev.actionMasked == MotionEvent.ACTION_UP && inArea(autoDismissArea, inHigh)) dismiss()
            return true
        }
    }

    companion object {
        const val AREA_HIGH = 1
        const val AREA_OUTSIDE = 2
        const val AREA_ALL = 3

        const val LOCATION_LEFT = 1
        const val LOCATION_RIGHT = 2
        const val LOCATION_BOTTOM = 3
        const val LOCATION_TOP = 4
        const val LOCATION_OVER = 5

        /** 每次返回一个新的引导 */
        @JvmStatic
        fun get(): GuideManager = GuideManager()
    }
}
