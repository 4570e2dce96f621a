/*
 * Data-binding attributes for RecyclerView. setAdapter sets the adapter, layout, start position
 * and dividers in one call. addData and newData push a list, then sync a SmartRefreshLayout
 * parent's load-more switch and a BaseQuickAdapter's first footer view with whether that list was
 * empty. Most other attributes forward to inner helpers, while the scroll attributes call the list
 * or its LinearLayoutManager directly.
 */
package com.daltato.widget.recyclerview.bindingadapter

import android.graphics.Color
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.screen.DensityUtils

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltato.widget.recyclerview.extend.divider
import com.daltato.widget.recyclerview.extend.gridDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

/**
 * With requireAll false, any subset of these attributes triggers the call. Generated binding code
 * calls this from Java, so omitted attributes arrive as null, 0 or false, and Kotlin defaults such
 * as spanCount 3 are not applied there.
 */
@BindingAdapter(
    value = ["adapter", "layoutType", "defaultData", "spanCount", "reverseRender", "gridSpanSizeLookup", "initPos",
        "enableDivider", "gap", "inclusiveStart", "inclusiveEnd", "gridGap", "gapColor", "withoutBorder"],
    requireAll = false
)
fun setAdapter(
    rv: RecyclerView,
    inAdapter: RecyclerView.Adapter<*>?,
    layoutType: Int?,
    data: List<*>?,
    spanCount: Int = 3,
    reverseRender: Boolean = false,
    gridSpanSizeLookup: GridSpanSizeLookup?,
    initPos: Int?,
    enableDivider: Boolean = false,
    @Dimension(unit = Dimension.DP) gap: Int?,
    inclusiveStart: Boolean = false,
    inclusiveEnd: Boolean = false,
    @Dimension(unit = Dimension.DP) gridGap: Int?,
    gapColor: String?,
    withoutBorder: Boolean = false
) {
    // The adapter must be in place first, because the scroll below is skipped while rv.adapter is
    // null.
    innerSetAdapter(rv, inAdapter, layoutType, data, spanCount, reverseRender, gridSpanSizeLookup)
    if (rv.adapter != null && initPos != null) {
        try {
            // Negative positions clamp to the top: initPos -1 scrolls to 0, while initPos 5
            // scrolls to 5.
            if (initPos < 0) {
                rv.layoutManager?.scrollToPosition(0)
            } else {
                rv.layoutManager?.scrollToPosition(initPos)
            }
        } catch (e: Exception) {
            // scrolling to the initial position is best effort
        }
    }
    if (enableDivider) {
        // gap and gridGap are in dp and are converted to px, with null treated as 0. A null
        // gapColor falls back to this color, and a string Color.parseColor rejects throws. Layout
        // types other than 0, 1 and 2 get no divider.
        val defaultColor = "#F5F4F7"
        // 0 and 1 are linear layouts, 2 is a grid
        if (layoutType == 0 || layoutType == 1) {
            rv.divider(DensityUtils.dipToPx(rv.context, (gap ?: 0).toFloat()), Color.parseColor(gapColor ?: defaultColor), inclusiveStart, inclusiveEnd)
        } else if (layoutType == 2) {
            val gridGapPx = DensityUtils.dipToPx(rv.context, (gridGap ?: 0).toFloat())
            if (withoutBorder) {
                // Passes an explicit 0 as the third gridDivider argument instead of its default.
                rv.gridDivider(gridGapPx, Color.parseColor(gapColor ?: defaultColor), 0)
            } else {
                rv.gridDivider(gridGapPx, Color.parseColor(gapColor ?: defaultColor))
            }
        }
    }
}

@BindingAdapter(value = ["addData"])
fun addData(rv: RecyclerView, list: List<*>?) {
    innerAddData(rv, list)
    // When the list sits directly in a SmartRefreshLayout, an empty or null page disables further
    // load-more and a non-empty page enables it.
    val isSmart = rv.parent is SmartRefreshLayout
    if (isSmart) {
        if (list == null || list.isEmpty()) {
            (rv.parent as SmartRefreshLayout).setEnableLoadMore(false)
        } else {
            (rv.parent as SmartRefreshLayout).setEnableLoadMore(true)
        }
    }
    val adapter = rv.adapter ?: return
    if (adapter !is BaseQuickAdapter<*, *>) {
        return
    }
    // Only a BaseQuickAdapter with a non-empty footer is touched. Its first footer child shows for
    // an empty page and hides otherwise.
    val footerLayout = adapter.footerLayout ?: return
    if (footerLayout.childCount == 0) {
        return
    }
    val childAt = footerLayout.getChildAt(0)
    if (list == null || list.isEmpty()) {
        childAt.visibility = View.VISIBLE
    } else {
        childAt.visibility = View.GONE
    }
}

@BindingAdapter("newData")
fun setNewData(rv: RecyclerView, list: List<*>?) {
    // Same load-more and footer rules as addData, applied after the data is replaced rather than
    // appended.
    innerSetNewData(rv, list)
    val isSmart = rv.parent is SmartRefreshLayout
    if (isSmart) {
        if (list == null || list.isEmpty()) {
            (rv.parent as SmartRefreshLayout).setEnableLoadMore(false)
        } else {
            (rv.parent as SmartRefreshLayout).setEnableLoadMore(true)
        }
    }
    val adapter = rv.adapter ?: return
    if (adapter !is BaseQuickAdapter<*, *>) {
        return
    }
    val footerLayout = adapter.footerLayout ?: return
    if (footerLayout.childCount == 0) {
        return
    }
    val childAt = footerLayout.getChildAt(0)
    if (list == null || list.isEmpty()) {
        childAt.visibility = View.VISIBLE
    } else {
        childAt.visibility = View.GONE
    }
}

/**
 * requireAll defaults to true, so this runs only when both insertPosition and insertData are
 * bound.
 */
@BindingAdapter(value = ["insertPosition", "insertData"])
fun addPositionData(rv: RecyclerView, pos: Int?, data: Any?) = innerInsertData(rv, pos, data)

@BindingAdapter("delData")
fun delData(rv: RecyclerView, pos: Int) = innerDelData(rv, pos)

@BindingAdapter("cleanData")
fun cleanData(rv: RecyclerView, clean: Boolean?) = innerCleanData(rv, clean)

@BindingAdapter("cancelAllSelect")
fun cancelAllSelect(rv: RecyclerView, cancel: Boolean?) = innerCancelAll(rv, cancel)

@BindingAdapter("singleSelect")
fun setSelect(rv: RecyclerView, position: Int) = innerSetSelect(rv, position)

@BindingAdapter("noSelect")
fun setNoSelect(rv: RecyclerView, pos: Int?) = innerNotSelect(rv, pos)

@BindingAdapter("loadStatus")
fun setLoadStatus(rv: RecyclerView, loadStatus: Int?) = innerSetEmptyViewStatus(rv, loadStatus)

@BindingAdapter(value = ["notify"])
fun notify(rv: RecyclerView, pos: Int?) = innerNotify(rv, pos)

@BindingAdapter(value = ["scrollPosition"])
fun scrollToPosition(rv: RecyclerView, position: Int) {
    try {
        rv.scrollToPosition(position)
    } catch (e: Exception) {
        // A failed scroll is logged and otherwise ignored.
        e.printStackTrace()
    }
}

@BindingAdapter("scrollTop")
fun scrollTop(rv: RecyclerView, scroll: Boolean) {
    if (scroll) {
        rv.scrollToPosition(0)
    }
}

@BindingAdapter(value = ["scrollToY"])
fun scrollToY(rv: RecyclerView, y: Int) {
    // GridLayoutManager extends LinearLayoutManager, so grids pass this check too. The negative
    // offset puts item 0's top y px above the start edge, so y = 120 places it at -120.
    if(rv.layoutManager is LinearLayoutManager){
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,-y)
    }
}


/**
 * Each bind adds another decoration without removing earlier ones.
 */
@BindingAdapter("itemDecoration")
fun addItemDecoration(rv: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) =
    rv.addItemDecoration(itemDecoration)

@BindingAdapter(value = ["itemDecorationSize", "itemDecorationColor"], requireAll = true)
fun addItemDecoration(rv: RecyclerView, margin: Float?, @ColorInt color: Int) = innerAddItemDecoration(rv, margin, color)

@BindingAdapter(value = ["layoutManager"], requireAll = false)
fun setLayoutManager(rv: RecyclerView, layoutManager: RecyclerView.LayoutManager) = innerSetLayoutManager(rv, layoutManager)
