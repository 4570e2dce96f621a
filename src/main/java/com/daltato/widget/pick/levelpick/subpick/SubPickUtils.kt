/*
 * Helpers that push sub-pick list data into a RecyclerView adapter. Source data replaces the list
 * and scrolls toward the current index. Current and picked data update the adapter's data helper
 * and then redraw every row.
 */
package com.daltato.widget.pick.levelpick.subpick

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SubPickUtils {

    companion object {

        fun handleSourceData(
            entity: SubPickDataSourceDataEntity?,
            adapter: SubPickListAdapter,
            view: RecyclerView?,
            showItemNum: Int = 3
        ) {
            val recyclerView = view ?: return
            val data = entity ?: return

            adapter.submitList(data.sourceData)
            // Scrolling waits for a posted run so the submitted list has a chance to lay out
            // first; with showItemNum 3, index 7 lands at row 4 and index 2 at row 0.
            recyclerView.post {
                var position = 0
                if (data.currentIndex != null) {
                    val index = data.currentIndex!!
                    position = if (index < showItemNum) 0 else index - showItemNum
                }
                (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    0
                )
            }
        }

        fun handleCurrentData(currentData: SubPickDataCurrentItemEntity, adapter: SubPickListAdapter) {
            adapter.dataHelper.currentItem = currentData.currentItem
            // A change of current item can restyle any row, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }

        fun handlePickedData(pickedData: SubPickDataPickedEntity, adapter: SubPickListAdapter) {
            adapter.dataHelper.pickedData = pickedData.pickedData
            adapter.dataHelper.currentIsParentPathItems = pickedData.currentLevelIsParentPath
            adapter.notifyDataSetChanged()
        }

    }

}
