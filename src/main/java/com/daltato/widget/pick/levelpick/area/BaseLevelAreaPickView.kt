/*
 * A FrameLayout that shows one area level as a vertical RecyclerView backed by
 * BaseLevelAreaPickListAdapter. Updates for current item, picked data and source data are handed
 * to SubPickUtils together with the adapter. By default, row status comes from an
 * AreaSubPickListHandleHelper built from clickHelper, and maxPicked is pushed into it. Row clicks
 * go from the adapter through an indirection to whatever listener setSubPickViewClickListener last
 * stored.
 */
package com.daltato.widget.pick.levelpick.area

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.levelpick.subpick.SubHandleFlow
import com.daltato.widget.pick.levelpick.subpick.SubPickDataCurrentItemEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickDataPickedEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickDataSourceDataEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickGetItemViewLayoutHelper
import com.daltato.widget.pick.levelpick.subpick.SubPickListHandle
import com.daltato.widget.pick.levelpick.subpick.SubPickUtils
import com.daltato.widget.pick.levelpick.subpick.SubPickViewHandle
import com.daltato.widget.pick.levelpick.subpick.SubSetFlowHelper

class BaseLevelAreaPickView(private val level: Int, private val clickHelper: AreaClickHelper, context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), SubPickViewHandle, SubHandleFlow {
    private val recyclerView: RecyclerView = RecyclerView(context)
    private val adapter = BaseLevelAreaPickListAdapter(level)
    override val subPickView: View = this

    /**
     * Created on first access, so the SubSetFlowHelper is built only after the view is fully
     * constructed.
     */
    override val scopeHelper by lazy { SubSetFlowHelper(this) }

    override fun handleCurrentData(currentData: SubPickDataCurrentItemEntity) {
        SubPickUtils.handleCurrentData(currentData, adapter)
    }

    override fun handlePickedData(pickedData: SubPickDataPickedEntity) {
        SubPickUtils.handlePickedData(pickedData, adapter)
    }

    override fun handleSourceData(sourceData: SubPickDataSourceDataEntity) {
        SubPickUtils.handleSourceData(sourceData, adapter, recyclerView)
    }

    /**
     * After a handle that is not an AreaSubPickListHandleHelper is set, later maxPicked changes no
     * longer reach the status logic.
     */
    fun setAreaSubPickListHandle(handle: SubPickListHandle?) {
        adapter.dataHelper.statusHelper = handle
    }

    /**
     * The adapter's listener is set once in init and reads this field at click time, so setting a
     * new listener needs no change to the adapter.
     */
    private var clickListener: ((ItemClickEntity) -> Unit)? = null
    override fun setSubPickViewClickListener(listener: (ItemClickEntity) -> Unit) {
        clickListener = listener
    }

    /**
     * The setter also copies the value into the current status helper, for example setting it to 3
     * turns on parent-path marking in AreaSubPickListHandleHelper.
     */
    var maxPicked = 1
        set(value) {
            field = value
            (adapter.dataHelper.statusHelper as? AreaSubPickListHandleHelper)?.maxPicked = value
        }

    /**
     * Setting null keeps the adapter's current layout helper; only the stored field is cleared.
     */
    var layoutHelper: SubPickGetItemViewLayoutHelper? = null
        set(value) {
            if (value != null) {
                adapter.layoutHelper = value
            }
            field = value
        }

    init {
        // -1 is MATCH_PARENT for both width and height.
        addView(recyclerView, -1, -1)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Item animations are turned off, so list updates redraw rows without animating them.
        recyclerView.itemAnimator = null
        adapter.dataHelper.clickListener = {
            clickListener?.invoke(it)
        }
        // maxPicked is declared above this block, so it is already initialised to 1 when this line
        // runs.
        adapter.dataHelper.statusHelper = AreaSubPickListHandleHelper(clickHelper).also { it.maxPicked = maxPicked }
    }
}
