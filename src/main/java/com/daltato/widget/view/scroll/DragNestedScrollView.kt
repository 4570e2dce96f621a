package com.daltato.widget.view.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 可回弹的 NestedScrollView：到顶后继续下拉（enableDown）或到底后继续上推（enableUp）时内容跟手移动一半距离，松手回弹
 */
class DragNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var enableDown = true
    private var enableUp = true
    private var lastY = 0f
    private var dragging = false

    fun setEnableDrag(enableDown: Boolean = this.enableDown, enableUp: Boolean = this.enableUp) {
        this.enableDown = enableDown
        this.enableUp = enableUp
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val atTop = !canScrollVertically(-1)
                val atBottom = !canScrollVertically(1)
                val offset = content.translationY + dy / 2
                if ((enableDown && atTop && (dy > 0 || content.translationY > 0) && offset >= 0) ||
                    (enableUp && atBottom && (dy < 0 || content.translationY < 0) && offset <= 0)
                ) {
                    dragging = true
                    content.translationY = offset
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                content.animate().translationY(0f).setDuration(200).start()
            }
        }
        return super.onTouchEvent(ev)
    }
}
