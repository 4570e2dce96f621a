/*
 * Provides RecyclerView extensions that add colored-gap item decorations: a list divider and grid
 * or staggered-grid spacing, plus a helper that sets a view's margins. Each decoration answers
 * getItemOffsets for one adapter position at a time. When the adapter is a BaseQuickAdapter, only
 * positions from headerLayoutCount up to headerLayoutCount + data.size - 1 are decorated, and
 * every other position gets null. gridDivider reads the span count and orientation from the layout
 * manager once, at the time it is called, so the layout manager must already be set.
 */
package com.daltato.widget.recyclerview.extend

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.daltato.widget.recyclerview.itemdecoration.UniversalItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Gives every data item a bottom gap in the given color. The first data item also gets a top gap
 * only when inclusiveStart is set, and the last data item has its bottom gap dropped unless
 * inclusiveEnd is set.
 */
fun RecyclerView.divider(
    @Px gap: Int, @ColorInt color: Int, inclusiveStart: Boolean = false, inclusiveEnd: Boolean = false,
    @Px startGap:Int =0,
) {
    addItemDecoration(object : UniversalItemDecoration() {
        override fun getItemOffsets(position: Int, spanIndex: Int?): Decoration? {
            if (this@divider.adapter is BaseQuickAdapter<*, *>) {
                val adapter = this@divider.adapter as BaseQuickAdapter<*, *>
                val headerLayoutCount = adapter.headerLayoutCount
                val dataSize = adapter.data.size
                val realPosition = headerLayoutCount
                // For example, with one header and five data items, positions 1 to 5 are
                // decorated, and the header at 0 and any footer at 6 or later get null.
                return if (position >= realPosition && position < realPosition + dataSize) {
                    ColorDecoration().apply {
                        setDecorationColor(color)
                        // A non-zero startGap replaces gap as the first item's top offset, so the
                        // top is either gap or startGap, never their sum.
                        if (inclusiveStart && position == headerLayoutCount) {
                            setTop(gap)
                            if (startGap != 0) {
                                setTop(startGap)
                            }
                        }
                        setBottom(gap)
                        // Continuing the example, the last data item is at 1 + 5 - 1 = 5, so its
                        // bottom becomes 0 unless inclusiveEnd is set.
                        if (!inclusiveEnd && position == headerLayoutCount + dataSize - 1) {
                            setBottom(0)
                        }
                    }
                } else null
            } else if (this@divider.adapter is com.chad.library.adapter.base.BaseQuickAdapter<*, *>) {
                val adapter = this@divider.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
                val headerLayoutCount = adapter.headerLayoutCount
                val dataSizeValue = adapter.data.size
                val realPosition = headerLayoutCount
                return if (position >= realPosition && position < realPosition + dataSizeValue) {
                    ColorDecoration().apply {
                        setDecorationColor(color)
                        if (inclusiveStart && position == headerLayoutCount) {
                            setTop(gap)
                            if (startGap != 0) {
                                setTop(startGap)
                            }
                        }
                        setBottom(gap)
                        if (!inclusiveEnd && position == headerLayoutCount + dataSizeValue - 1) {
                            setBottom(0)
                        }
                    }
                } else null
            }
            // With any other adapter there are no headers, so each position is treated as an item,
            // counted from 0.
            return ColorDecoration().apply {
                setDecorationColor(color)
                if (inclusiveStart && position == 0) {
                    setTop(gap)
                }
                setBottom(gap)

                // When the adapter is null, the count is 0 and this compares against -1, so no
                // bottom is cleared.
                if (!inclusiveEnd && position == (this@divider.adapter?.itemCount ?: 0) - 1) {
                    setBottom(0)
                }
            }
        }
    })
}

/**
 * The three overloads below pass fixed defaults into the full divider, with startGap always 0.
 */
fun RecyclerView.divider(
    @Px gap: Int, @ColorInt color: Int
) {
    this.divider(gap, color, false, false, 0)
}

fun RecyclerView.divider(
    @Px gap: Int, @ColorInt color: Int, inclusiveStart: Boolean
) {
    this.divider(gap, color, inclusiveStart, false, 0)
}

fun RecyclerView.divider(
    @Px gap: Int, @ColorInt color: Int, inclusiveStart: Boolean, inclusiveEnd: Boolean
) {
    this.divider(gap, color, inclusiveStart, inclusiveEnd, 0)
}

/**
 * All four margins are replaced; any side not passed is reset to 0 rather than left as it was.
 */
fun View.setMarginsParam(
    leftMargin: Int = 0,
    topMargin: Int = 0,
    rightMargin: Int = 0,
    bottomMargin: Int = 0
) {
    // Existing margin layout params are kept, along with their width and height. Otherwise new
    // params are made with MATCH_PARENT and WRAP_CONTENT.
    val marginLayoutParams = (layoutParams as? ViewGroup.MarginLayoutParams) ?: LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    marginLayoutParams.setMargins(
        leftMargin, topMargin, rightMargin, bottomMargin
    )
    layoutParams = marginLayoutParams
}

/**
 * Uses one gap for the row gap, the column gap, the outer left and right edges, the top row and
 * the bottom row.
 */
fun RecyclerView.gridDivider(
    @Px gap: Int,
    @ColorInt color: Int? = null
) {
    this.gridDivider(color, gap,gap,gap,gap,gap)
}

/**
 * The same as above, except degeGap covers the outer left and right edges and the top and bottom
 * rows, while gap stays between items.
 */
fun RecyclerView.gridDivider(
    @Px gap: Int,
    @ColorInt color: Int? = null,
    @Px degeGap: Int
) {
    this.gridDivider(color, gap,gap,degeGap,degeGap,degeGap)
}

/**
 * When bottom is null, the last grid row gets no bottom offset. When color is null, no decoration
 * color is set.
 */
fun RecyclerView.gridDivider(
    @ColorInt color: Int? = null,
    @Px rowGap: Int,
    @Px columnGap: Int,
    @Px leftAndRight: Int,
    @Px top: Int,
    @Px bottom: Int? = null,
) {
    var spanCount = 0
    var orientation = RecyclerView.VERTICAL
    var isStaggered = false

    // Any layout manager other than the two grid types, including null, makes this throw before
    // any decoration is added.
    val lm = this.layoutManager
    if (lm is GridLayoutManager) {
        spanCount = lm.spanCount
        orientation = lm.orientation
    } else if (lm is StaggeredGridLayoutManager) {
        spanCount = lm.spanCount
        orientation = lm.orientation
        isStaggered = true
    } else {
        throw NotImplementedError("LayoutManager isn't GridLayoutManager or StaggeredGridLayoutManager==null")
    }

    this.addItemDecoration(object : UniversalItemDecoration() {
        override fun getItemOffsets(position: Int, spanIndex: Int?): Decoration? {
            return if (this@gridDivider.adapter is BaseQuickAdapter<*, *>) {
                val adapter = this@gridDivider.adapter as BaseQuickAdapter<*, *>
                val headerLayoutCount = adapter.headerLayoutCount
                val dataSize = adapter.data.size
                val realPosition = headerLayoutCount
                if (position in realPosition until (realPosition + dataSize)) {
                    // Grid math uses the index within the data list, so headers do not shift the
                    // columns or rows.
                    createColorDecoration(position - realPosition, spanIndex, dataSize)
                } else {
                    null
                }
            } else if (this@gridDivider.adapter is com.chad.library.adapter.base.BaseQuickAdapter<*, *>) {
                val adapter = this@gridDivider.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
                val headerLayoutCount = adapter.headerLayoutCount
                val dataSize = adapter.data.size
                val realPosition = headerLayoutCount
                if (position in realPosition until (realPosition + dataSize)) {
                    createColorDecoration(position - realPosition, spanIndex, dataSize)
                } else {
                    null
                }
            } else {
                // With any other adapter, its full item count is used as the total, and a null
                // adapter counts as 0.
                createColorDecoration(position, spanIndex, this@gridDivider.adapter?.itemCount ?: 0)
            }
        }

        fun createColorDecoration(position: Int, spanIndex: Int?, totalCount: Int): ColorDecoration {
            return ColorDecoration().apply {
                color?.let {
                    setDecorationColor(color)
                }
                // When the caller supplies no span index, the position is used as the column. For
                // example, with spanCount 3, position 4 maps to 4 % 3 = 1, which is a middle
                // column.
                val column = spanIndex ?: position

                // Offsets are set only for vertical orientation; for any other orientation the
                // decoration carries only its color.
                when (orientation) {
                    RecyclerView.VERTICAL -> {
                        // 列方向逻辑（瀑布流/网格垂直方向）
                        when {
                            // When spanCount is 1, every item matches this first branch, so it
                            // gets leftAndRight on its left and columnGap on its right.
                            column % spanCount == 0 -> {
                                // 第一列
                                setLeft(leftAndRight)
                                // Middle and last columns never set a left offset, so the space
                                // between columns comes only from the right offset of the column
                                // before.
                                setRight(columnGap)
                            }
                            (column + 1) % spanCount == 0 -> {
                                // 最后一列
                                setRight(leftAndRight)
                            }
                            else -> {
                                // 中间列
                                setRight(columnGap)
                            }
                        }

                        if (!isStaggered) {
                            // This is ceiling division. For example, 7 items in 3 spans give (7 +
                            // 2) / 3 = 3 rows.
                            val totalRows = (totalCount + spanCount - 1) / spanCount
                            // Grid布局
                            if (position < spanCount) {
                                // 第一行
                                setTop(top)
                                // When the grid has only one row, this branch wins, so that row
                                // gets rowGap at the bottom rather than bottom.
                                setBottom(rowGap)
                            } else {
                                // Rows are counted from 1. With 7 items in 3 spans, position 6
                                // gives 6 / 3 + 1 = 3, which equals totalRows, so it is the last
                                // row. Position 3 gives row 2 and gets rowGap.
                                val currentRow = position / spanCount + 1
                                if (currentRow == totalRows) {
                                    // 最后一行
                                    bottom?.let {
                                        setBottom(bottom)
                                    }
                                } else {
                                    // 中间行
                                    setBottom(rowGap)
                                }
                            }
                        } else {
                            // 瀑布流
                            if (position < spanCount) {
                                setTop(top)
                            }
                            // Staggered items can end at different heights, so no last row is
                            // found; every item gets rowGap at the bottom, and the first spanCount
                            // items also get top.
                            setBottom(rowGap)
                        }
                    }
                }
            }
        }
    })
}
