/*
 * A horizontal layout manager whose smooth scrolls stop with the target item centered in the list,
 * at a fixed speed based on screen density.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val centerScroller = CenterScroller(context)

    override fun smoothScrollToPosition(
        view: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // One scroller instance is reused for every call, and only its target changes.
        centerScroller.targetPosition = position
        startSmoothScroll(centerScroller)
    }

    class CenterScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns how far the item must move so its center meets the box center. For a box of
            // 0..1080 and an item at 100..300, this gives 540 - 200 = 340.
            val centerX = boxStart + (boxEnd - boxStart) / 2// box位置中点
            val scrollX = viewStart + (viewEnd - viewStart) / 2	// 要滚动 View 的位置中点
            return centerX - scrollX// 计算距离差值: 距离 = 目的 - 起点
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Gives milliseconds per pixel. At 480 dpi that is about 0.21 ms, so a 1000 px scroll
            // takes about 208 ms.
            return 100f / displayMetrics.densityDpi // 设置滚动速度，值越大滚动越慢
        }
    }
}
