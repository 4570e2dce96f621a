/*
 * Adds fixed spacing to RecyclerView items. getItemOffsets sends horizontal LinearLayoutManagers
 * to the horizontal rule and every other layout manager, grids included, to the vertical one. Both
 * rules work from the item's adapter position and the adapter's item count, and includeEdge
 * decides whether the outer edges also get space.
 */
package com.daltato.water_camera.watermark.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacePx is in pixels. With includeEdge, each item gets space before it and the last item also
 * gets space after it. For 3 items at 10px that makes 4 gaps, or 40px; without includeEdge there
 * are only the 2 inner gaps, or 20px.
 */
class LinearLayoutItemDecoration(
    private val spacePx: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // The super call leaves outRect at zero, so only the sides set below get any space.
        super.getItemOffsets(outRect, view, parent, state)
        // 获取recyclerView的layoutManager
        val lm: RecyclerView.LayoutManager? = parent.layoutManager
        // 当recyclerView为horizontal（水平方向）的线性布局时
        if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
            setHorizontalOffsets(outRect, view, parent)
        }
        // 其余情况按垂直方向处理
        else {
            setVerticalOffsets(outRect, view, parent)
        }
    }

    /**
     * 设置水平布局的偏移量
     */
    fun setHorizontalOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView
    ) {
        // 当前item对应的position
        val position: Int = parent.getChildAdapterPosition(view)

        // 是否包含边界
        if (includeEdge) {
            // 每个元素的左侧补充space的宽度
            outRect.left = spacePx

            // 最后一个元素的右侧补充space的宽度
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                // getChildAdapterPosition returns -1 for a view being removed, and -1 never equals
                // the last index of a non-empty adapter.
                outRect.right = spacePx
            }
        } else {
            // 中间的元素右边补充宽度（除了最后一个元素）
            if (position != (parent.adapter?.itemCount ?: 0) - 1) {
                // Without edges, every item except the last gets space after it, so the first item
                // has no space before it.
                outRect.right = spacePx
            }
        }
    }

    /**
     * 设置垂直布局的偏移量
     */
    fun setVerticalOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView
    ) {
        // 当前item对应的position
        val position: Int = parent.getChildAdapterPosition(view)

        // 是否包含边界
        if (includeEdge) {
            // 每个元素的顶部补充space的高度
            outRect.top = spacePx

            // 最后一个元素的底部补充space的高度
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                // This is the vertical twin of the horizontal edge case: space goes under the last
                // item only.
                outRect.bottom = spacePx
            }
        } else {
            // 中间的元素底部补充高度（除了最后一个元素）
            if (position != (parent.adapter?.itemCount ?: 0) - 1) {
                // Without edges, the bottom gap goes after every item except the last.
                outRect.bottom = spacePx
            }
        }
    }
}
