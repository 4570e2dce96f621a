/*
 * Marks each area row in a level list. A row is current when its entityId equals the current
 * item's. It is picked when its entityId equals the first node of some picked path. With maxPicked
 * at 1, only rows that clickHelper.isAll accepts can be picked, and only while there is no current
 * item; parent-path marking needs maxPicked above 1.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickListHandle

internal open class AreaSubPickListHandleHelper(
    var clickHelper: AreaClickHelper
) :
    SubPickListHandle {
    /**
     * Set from BaseLevelAreaPickView.maxPicked; 1 means single-pick mode.
     */
    var maxPicked = 1
    override fun isCurrentItem(level: Int?, item: ListPickData?, currentItem: ListPickData?): Boolean {
        return item?.entityId() == currentItem?.entityId()
    }

    override fun isPicked(
        level: Int?,
        item: ListPickData?,
        pickedDataNodes: List<List<ListPickData>>?,
        currentItem: ListPickData?,
    ): Boolean {
        if (maxPicked == 1) {
            if (currentItem != null) {
                return false
            }
            item ?: return false
            // There is no adapter position here, so -1 is passed.
            val isAllEntity = ItemClickEntity(level ?: 0, item, -1)
            val isAll = clickHelper.isAll(isAllEntity)
            if (!isAll) return false
        }

        // Only the first node of each picked path is compared, so a row matches a path only
        // through that path's first element.
        return pickedDataNodes?.any {
            if (it.isEmpty()) return false
            val selectedItem = it.first()
            item?.entityId() == selectedItem.entityId()
        } ?: false
    }

    override fun isPickedDataParentPath(
        level: Int?,
        item: ListPickData?,
        pickedData: List<ListPickData>?,
    ): Boolean {
        // In single-pick mode, no row is shown as part of the picked parent path.
        return if (maxPicked == 1) {
            false
        } else {
            pickedData?.any {
                item?.entityId() == it.entityId()
            } ?: false
        }
    }

    override fun isEnable(
        level: Int?,
        position: Int?,
        item: ListPickData?,
        pickedDataNodes: List<List<ListPickData>>?,
    ): Boolean {
        return true
    }
}
