package com.daltato.widget.recyclerview.bindingadapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screen.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.daltato.widget.recyclerview.extend.divider

/**
 * 列表选中状态（singleSelect / noSelect / cancelAllSelect 绑定）
 */
interface ISelectAdapter {
    fun setSelect(position: Int)

    fun notSelect(position: Int?)

    fun cancelAllSelect()
}

@Suppress("UNCHECKED_CAST")
private val RecyclerView.quickAdapter: BaseQuickAdapter<Any?, *>?
    get() = adapter as? BaseQuickAdapter<Any?, *>

/**
 * layoutType：0 纵向列表，1 横向列表，2 网格（spanCount 列）；其他值保留已有的 LayoutManager（没有则纵向列表）。
 */
internal fun innerSetAdapter(
    rv: RecyclerView,
    inAdapter: RecyclerView.Adapter<*>?,
    layoutType: Int?,
    data: List<*>?,
    spanCount: Int,
    reverseRender: Boolean,
    gridSpanSizeLookup: GridSpanSizeLookup?
) {
    val context = rv.context
    when (layoutType) {
        0 -> rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, reverseRender)
        1 -> rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, reverseRender)
        2 -> rv.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, reverseRender)
        else -> if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, reverseRender)
        }
    }
    if (inAdapter is BaseQuickAdapter<*, *> && gridSpanSizeLookup != null) {
        inAdapter.setGridSpanSizeLookup(gridSpanSizeLookup)
    }
    if (inAdapter != null && rv.adapter !== inAdapter) {
        rv.adapter = inAdapter
    }
    if (data != null) {
        innerSetNewData(rv, data)
    }
}

internal fun innerAddData(rv: RecyclerView, list: List<*>?) {
    if (list.isNullOrEmpty()) return
    rv.quickAdapter?.addData(list)
}

internal fun innerSetNewData(rv: RecyclerView, list: List<*>?) {
    rv.quickAdapter?.setList(list)
}

internal fun innerInsertData(rv: RecyclerView, pos: Int?, data: Any?) {
    val adapter = rv.quickAdapter ?: return
    if (data == null) return
    if (pos == null || pos < 0 || pos > adapter.data.size) {
        adapter.addData(data)
    } else {
        adapter.addData(pos, data)
    }
}

internal fun innerDelData(rv: RecyclerView, pos: Int) {
    val adapter = rv.quickAdapter ?: return
    if (pos in adapter.data.indices) {
        adapter.removeAt(pos)
    }
}

internal fun innerCleanData(rv: RecyclerView, clean: Boolean?) {
    if (clean == true) {
        rv.quickAdapter?.setList(null)
    }
}

internal fun innerCancelAll(rv: RecyclerView, cancel: Boolean?) {
    if (cancel == true) {
        (rv.adapter as? ISelectAdapter)?.cancelAllSelect()
    }
}

internal fun innerSetSelect(rv: RecyclerView, position: Int) {
    (rv.adapter as? ISelectAdapter)?.setSelect(position)
}

internal fun innerNotSelect(rv: RecyclerView, pos: Int?) {
    (rv.adapter as? ISelectAdapter)?.notSelect(pos)
}

/**
 * 2：加载完成，0：加载中，1：加载失败，交给 adapter 空布局里的 IEmptyView。
 */
internal fun innerSetEmptyViewStatus(rv: RecyclerView, loadStatus: Int?) {
    val emptyLayout = (rv.adapter as? BaseQuickAdapter<*, *>)?.emptyLayout ?: return
    for (i in 0 until emptyLayout.childCount) {
        setLoadStatus(emptyLayout.getChildAt(i), loadStatus)
    }
}

internal fun innerNotify(rv: RecyclerView, pos: Int?) {
    val adapter = rv.adapter ?: return
    if (pos == null || pos < 0) {
        adapter.notifyDataSetChanged()
    } else {
        adapter.notifyItemChanged(pos)
    }
}

/**
 * margin 单位 dp
 */
internal fun innerAddItemDecoration(rv: RecyclerView, margin: Float?, color: Int) {
    rv.divider(DensityUtils.dipToPx(rv.context, margin ?: 0f), color)
}

internal fun innerSetLayoutManager(rv: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
    rv.layoutManager = layoutManager
}
