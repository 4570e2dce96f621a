/*
 * Hosts a subclass-chosen layout as an editable overlay that the user can drag around its parent,
 * resize through a separate handle view and rotate through a DragRotateHelper. The constructor
 * inflates the layout and wires the touch handling. A posted call then creates the rotate helper
 * once the parent has measured, and the same call sets the upper scale limit. Drags are turned
 * from the view's own rotated frame into parent movement. After each drag or layout, the helper's
 * rotation center is moved to match the view's new position.
 */
package com.daltato.water_camera.watermark.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import app.location.DragRotateHelper
import style.EditStyle
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

abstract class BaseEditPhotoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attr, defStyle) {

    /**
     * A state of 1 is the only value given special handling here.
     */
    private var state: Int = 1

    fun getState(): Int = state

    open fun setState(state: Int) {
        this.state = state
        // The state is stored even without a View parent, but the width cap below is then skipped.
        val parent = parent as? View ?: return
        if (state == 1) {
            // For example, a 1080 px wide parent caps the preview text at 1080 - 245 = 835 px.
            getPreContentView()?.maxWidth = parent.measuredWidth - 120 * 2 - 5
        }

    }
    //旋转的手势
    private var gestureHelper: DragRotateHelper? = null

    abstract fun getLayoutId(): Int

    abstract fun getType(): EditStyle

    abstract fun getText(): String

    abstract fun setText(text: String)

    abstract fun setTextSize(size: Float)

    abstract fun setTextColor(@ColorRes colorRes: Int)

    abstract fun setTextBackGroundResource(resId: Int)

    abstract fun getPreContentView(): TextView?

    abstract fun getTouchScaleView(): View?

    private var maxScale: Float = 0f

    // 动画更新位移的缓存对象
    private val moveLocation: FloatArray by lazy {
        FloatArray(2)
    }

    /**
     * Rotates (dx, dy) by deg degrees using the standard rotation matrix, so dx = 10, dy = 0, deg
     * = 90 gives about (0, 10). The shared array is returned and is overwritten by the next call.
     */
    fun rotateVector(dx: Float, dy: Float, deg: Float): FloatArray {
        moveLocation[0] = (dx * cos(deg * (PI / 180)) - dy * sin(deg * (PI / 180))).toFloat()
        moveLocation[1] = (dx * sin(deg * (PI / 180)) + dy * cos(deg * (PI / 180))).toFloat()
        return moveLocation
    }

    //移除监听
    internal var onRemoveListener: ((View) -> Unit)? = null

    fun setOnRemoveListener(onRemoveListener: (View) -> Unit) {
        this.onRemoveListener = onRemoveListener
    }

    /**
     * getLayoutId, onViewInflated and getTouchScaleView are called from this base constructor, so
     * subclass overrides run before the subclass's own property initializers.
     */
    init {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        addView(view)
        onViewInflated(view)
        setupTouch()
    }

    open fun onViewInflated(view: View) {}

    var lastTouchX = 0f
    var lastTouchY = 0f
    private var hasMoved = false


    /**
     * 初始化旋转手势，并让缩放控件的拖动缩放本控件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouch() {
        // Deferred so that the parent and the measured sizes used for maxScale are available when
        // the helper is created.
        post {
            initGestureHelper(this)
        }
        // The down point in the handle's own coordinates, shared by every event the listener
        // receives.
        var sx = 0f
        var sy = 0f
        // Every handle event is first passed to the rotate helper, so one gesture on the handle
        // can both rotate and scale. Returning true keeps the whole gesture on the handle.
        getTouchScaleView()?.setOnTouchListener { v, event ->
            gestureHelper?.handleTouch(event)
            val parent = v.parent as? View ?: return@setOnTouchListener false
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    sx = x
                    sy = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - sx
                    val dy = event.y - sy
                    // dx and dy are measured from the down point, not from the last move, so each
                    // MOVE adds the full fraction again. For example, holding 108 px to the right
                    // in a 1080 px parent adds 0.1 per event.
                    val scale = max(dx / parent.measuredWidth, dy / parent.measuredHeight)
                    this.scaleX += scale
                    this.scaleY += scale
                    // Scale is kept between 0.5 and maxScale on both axes. Before the helper is
                    // set up maxScale is 0, so any growth first clamps to 0 and then rises to 0.5.
                    if (scaleX > maxScale) {
                        scaleX = maxScale
                        scaleY = maxScale
                    }
                    if (scaleX < 0.5f) {
                        scaleX = 0.5f
                        scaleY = 0.5f
                    }
                }
            }
            true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gestureHelper?.release()
    }

    //拖动控件，并限制在父布局范围内
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        val x = event.x
        val y = event.y
        when (event.action) {
            // Event coordinates are local to this view, which moves with the finger, so the down
            // point stays a valid anchor for the whole drag.
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y
                hasMoved = false
            }

            MotionEvent.ACTION_MOVE -> {
                // With dragging disabled, moves go to the default handling and hasMoved keeps its
                // last value.
                if (!enableDrag){
                    return super.onTouchEvent(event)
                }
                val deltaX = x - lastTouchX
                val deltaY = y - lastTouchY

                // The local delta lies in the rotated frame, so it is rotated by the view's
                // rotation to get parent movement. At 90 degrees, a 10 px local x delta moves the
                // view 10 px down.
                val vector = rotateVector(deltaX, deltaY, rotation)
                // Moves of 2 px or less do not count, so a small jitter does not turn a tap into a
                // drag.
                if (abs(deltaX) > 2 || abs(deltaY) > 2) {
                    hasMoved = true
                    this.x += vector[0]
                    this.y += vector[1]
                    // Keeps the helper's rotation center in step with the moved view.
                    gestureHelper?.setCenterX(DragRotateHelper.centerX(this).toInt() + measuredWidth / 2)
                    gestureHelper?.setCenterY(DragRotateHelper.centerY(this).toInt() + measuredHeight / 2)
                }

                // Together with the right and bottom checks, this keeps at least half the view
                // inside the parent. With a 1080 px parent and a 200 px view, x stays within
                // -100..980.
                if (this.x < -measuredWidth / 2) {
                    this.x = -measuredWidth / 2f
                }
                if (this.y < -measuredHeight / 2) this.y = -measuredHeight / 2f
                val parent = parent as? View
                parent?.let { parent ->
                    if (this.x > parent.measuredWidth - measuredWidth / 2) {
                        this.x = parent.measuredWidth - measuredWidth / 2f
                    }
                    // When the view is at least as tall as the parent, a downward move that
                    // reaches y >= 0 is held at 0.
                    if (parent.measuredHeight <= measuredHeight && vector[1] > 0f && this.y >= 0f) {
                        this.y = 0f
                    }
                    if (this.y > parent.measuredHeight - measuredHeight / 2
                    ) {
                        this.y = parent.measuredHeight - measuredHeight / 2f
                    }

                }
            }
        }

        // 没有拖动时交给父类处理
        return hasMoved || super.onTouchEvent(event)
    }

    //布局变化后更新旋转中心

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The rotation center is recomputed after every layout pass, because size and position may
        // have changed.
        super.onLayout(changed, left, top, right, bottom)
        gestureHelper?.apply {
            setCenterY(DragRotateHelper.centerY(this@BaseEditPhotoView).toInt() +height/2)
            setCenterX(DragRotateHelper.centerX(this@BaseEditPhotoView).toInt() + width/2)
        }
    }


    /**
     * Affects only the body drag in onTouchEvent. Handle scaling and rotation still work when it
     * is off.
     */
    var enableDrag = true

    companion object {
        /**
         * Without a View parent it returns early, leaving no helper and maxScale at 0. Otherwise
         * maxScale is parent width divided by own width, for example 1080 / 270 = 4. Rotation
         * deltas reported by the helper are added to the view's rotation. The helper's own
         * dragging is turned off because onTouchEvent does the moving.
         */
        fun initGestureHelper(view: BaseEditPhotoView) {
            val parent = view.parent as? View ?: run {
                return
            }
            view.apply {
                maxScale = parent.measuredWidth / measuredWidth.toFloat()
                gestureHelper = DragRotateHelper.create(this) {
                    this.rotation += it
                }
                gestureHelper?.setDragEnabled(false)
                gestureHelper?.setRotateEnabled(true)
            }
        }
    }
}
