/*
 * Multi-pick click handling. A pickable click adds or removes a path to the clicked item in the
 * container's picked set, while a switch-only click only moves the current item of its column. A
 * path is made of the current item of each column to the left plus the clicked node, and the whole
 * new list is written back to containerData.pickedDataNode.
 */
package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.entity.CurrentNodeInfo

open class DefaultClickHandler {
    /**
     * @explain 用于构建各个view内部需要展示的全量数据，用户用于全选/点击事件的处理
     * [level] 数据所属的列
     * position:点击的位置
     * 此节点属于判断全选所需 定位的节点 非当前展开列的那条
     * 例如：第二列的第二条的全选：position = 1
     * 以此类推
     * */
    open fun generateNode(clickItem: ItemClickEntity, containerData: ContainerData): List<ListPickData> {
        // 未选中列，还要添加一条自己
        val result = mutableListOf<ListPickData>()
        (1 until clickItem.level).forEach {
            // currentPath is indexed by level starting at 1, so for a click in column 3 the path
            // takes the current items of columns 1 and 2 and then the clicked data.
            val value = containerData.currentPath[it].value
            val data = value?.data
            // Columns with no current item are skipped, so a path can be shorter than the clicked
            // level.
            if (data != null) {
                result.add(data)
            }
        }
        result.add(clickItem.data)
        return result
    }

    open fun handleCanPickClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData) {
        // The stored paths are copied into a new list, so edits here reach the container only
        // through the assignment back.
        val pickedNodeData = mutableListOf<List<ListPickData>>()
        pickedNodeData.addAll(containerData.pickedNodeData.value?.pickedNodes ?: emptyList())
        // 选中单子节点,点击时,向所点击的数据查找
        if (pickedNodeData.isEmpty()) {
            containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
            containerData.pickedDataNode = mutableListOf(generateNode(clickItem, containerData))
            return
        }

        for (find in pickedNodeData) {
            if (find.isEmpty()) {
                continue
            }
            // 点击中的数据是已选择的child,则取消选择
            if (clickItem.data.entityId() == find.last().entityId()) {
                // Clicking the node that ends a picked path unpicks that path. The method
                // returns at once, so the loop never continues after the removal.
                pickedNodeData.remove(find)
                containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
                containerData.pickedDataNode = pickedNodeData
                return
            }
        }

        // The policy returns the existing paths to keep, and null counts as none. The limit is
        // checked before the new path is added: with a maximum of 3 and 3 kept paths, the click is
        // refused and the tip is shown instead.
        val addPickedNodes = clickHelper.clickAllOrSub(clickItem, pickedNodeData)?.toMutableList() ?: mutableListOf()
        if (addPickedNodes.size >= clickHelper.maxCanPickedCount) {
            clickHelper.triggerMaxPickedCountTips(clickItem)
            return
        }
        addPickedNodes.add(generateNode(clickItem, containerData))
        containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
        containerData.pickedDataNode = addPickedNodes
    }

    open fun handleCanSwitchClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData) {
        containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
    }

    fun handleClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData) {
        if (clickHelper.isCanPick(clickItem)) {
            handleCanPickClick(clickHelper, clickItem, containerData)
        } else if (clickHelper.isCanSwitch(clickItem)) {
            handleCanSwitchClick(clickHelper, clickItem, containerData)
        }
    }
}
