/*
 * Turns AppBarLayout offset callbacks into a three-state model (expanded, collapsed, middle) plus
 * a drag direction. Each callback first reports a direction by comparing the offset with the
 * previous one. It then classifies the offset and fires onStateChanged only when the class differs
 * from the stored state. Last, it updates the stored state, both flags and lastOffset. Subclasses
 * must call super, since all tracking lives here.
 */
package com.daltato.widget.view.appbar

import androidx.annotation.CallSuper
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * com.daltato.widget.view.appbar
 *
 * 监听AppBarLayout的状态改变
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * 状态
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        MIDDLE
    }

    /**
     * 手指滑动方向
     */
    enum class Direction {
        UP, DOWN
    }

    /**
     * Starts as MIDDLE, so a first offset of 0 fires EXPANDED, while a first offset in the middle
     * fires nothing.
     */
    private var currentState = State.MIDDLE
    private var lastOffset = 0

    /**
     * 是否处于展开状态
     */
    var isExpanded = false
        private set

    /**
     * 是否处于折叠状态
     */
    var isCollapsed = false
        private set

    /**
     * Overrides must call this, or direction, state and both flags stop updating.
     */
    @CallSuper
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        //更新手指状态
        if (offset > lastOffset) {
            // Offsets are 0 or negative, so a rise toward 0 (for example -100 to -50) means the
            // bar is expanding; equal offsets report no direction.
            onOffsetChanged(appBarLayout, offset, Direction.DOWN)
        } else if (offset < lastOffset) {
            onOffsetChanged(appBarLayout, offset, Direction.UP)
        }

        //更新状态
        val newState = when {
            // Tested before the range check, so a bar with a scroll range of 0 is reported
            // EXPANDED.
            offset == 0 -> {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // With a range of 300, offset -300 or beyond counts as COLLAPSED, and -299 counts as
            // MIDDLE.
            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (currentState != State.MIDDLE) {
                    onStateChanged(appBarLayout, State.MIDDLE)
                }
                State.MIDDLE
            }
        }
        currentState = newState
        isExpanded = newState == State.EXPANDED
        isCollapsed = newState == State.COLLAPSED

        //刷新lastOffset
        lastOffset = offset
    }

    /**
     * 状态改变回调
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    /**
     * 单独对手指Offset处理
     */
    open fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        offset: Int,
        direction: Direction
    ) {
    }
}
