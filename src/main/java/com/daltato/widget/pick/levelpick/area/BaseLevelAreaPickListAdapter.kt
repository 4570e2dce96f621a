/*
 * Binds each ListPickData row of one level to a data-binding layout. The row's flags come from
 * dataHelper.statusHelper, fed with dataHelper.currentItem, pickedData and
 * currentIsParentPathItems. Clicks are forwarded to dataHelper.clickListener as an ItemClickEntity
 * carrying this level, the data and its position.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.view.BR
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickGetItemViewLayoutHelper
import com.daltato.widget.pick.levelpick.subpick.SubPickListAdapter
import com.daltato.widget.pick.levelpick.subpick.SubPickListViewHolder
import app.track.ClickTracker

internal class BaseLevelAreaPickListAdapter(private val level: Int) : SubPickListAdapter(AreaItemDiffCompare()) {


    override fun onBindViewHolder(holder: SubPickListViewHolder, position: Int) {
        val data = getItem(position)

        holder.binding.setVariable(BR.itemPickData, data)

        // With no statusHelper set, every flag falls back to false, so rows show as plain items.
        val isCurrentItem = dataHelper.statusHelper?.isCurrentItem(level, data, dataHelper.currentItem) ?: false

        holder.binding.setVariable(BR.isCurrentItem, isCurrentItem)
        val isPicked = dataHelper.statusHelper?.isPicked(level, data, dataHelper.pickedData, dataHelper.currentItem) ?: false

        //选中了
        holder.binding.setVariable(BR.isPicked, isPicked)

        val isPickedDataParentPath = dataHelper.statusHelper?.isPickedDataParentPath(level, data, dataHelper.currentIsParentPathItems) ?: false
        holder.binding.setVariable(BR.isPickedDataParentPath, isPickedDataParentPath)

        // The position is captured at bind time, so the click entity carries the position from the
        // last bind of this holder.
        holder.itemView.setOnClickListener {
            ClickTracker.onViewClick(it)
            dataHelper.clickListener?.invoke(
                    ItemClickEntity(
                            level,
                            data,
                            position
                    )
            )
        }

        // Applies the variables right away rather than on the next frame, so a recycled row never
        // shows the previous item's flags.
        holder.binding.executePendingBindings()
    }

    override var layoutHelper: SubPickGetItemViewLayoutHelper = object : SubPickGetItemViewLayoutHelper {
        override fun getLayout(viewType: Int): Int {
            // Level 1 uses the first-level layout; every deeper level shares the other layout.
            return if (level == 1) {
                R.layout.widget_area_first_level_pick_view
            } else {
                R.layout.widget_area_other_level_pick_view
            }
        }
    }
}
