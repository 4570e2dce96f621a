/*
 * Single-pick click handling: a pickable click replaces whatever was picked with the path to the
 * clicked item and then calls the optional callback. A switch-only click only moves the current
 * item of its column, and a click that is neither changes nothing.
 */
package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.entity.CurrentNodeInfo

open class SingleClickHandler {
    /**
     * 构建各个view内部需要展示的全量数据，用户用于全选/点击事件的处理
     * [level] 数据所属的列
     * position:点击的位置
     * 此节点属于判断全选所需 定位的节点 非当前展开列的那条
     * 例如：第二列的第二条的全选：position = 1
     * 以此类推
     * */
    fun generateNode(clickItem: ItemClickEntity, containerData: ContainerData): List<ListPickData> {
        // 未选中列，还要添加一条自己
        val result = mutableListOf<ListPickData>()
        (1 until clickItem.level).forEach {
            // The path is built as in multi-pick: the current items of columns 1 to level minus 1,
            // skipping empty ones, then the clicked node.
            val value = containerData.currentPath[it].value
            val data = value?.data
            if (data != null) {
                result.add(data)
            }
        }
        result.add(clickItem.data)
        return result
    }

    fun handleCanPickClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData, onClick: ((ItemClickEntity) -> Unit)?) {
        val pickedNodeData = mutableListOf<List<ListPickData>>()
        pickedNodeData.addAll(containerData.pickedNodeData.value?.pickedNodes ?: emptyList())
        // 选中单子节点,点击时,向所点击的数据查找
        if (pickedNodeData.isEmpty()) {
            // The current item is set before the path is built, but generateNode reads only the
            // columns to the left of the click, so this order does not change the path.
            containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
            containerData.pickedDataNode = mutableListOf(generateNode(clickItem, containerData))
            onClick?.invoke(clickItem)
            return
        }

        // Unlike multi-pick, clicking an item that is already picked does not unpick it; the list
        // always ends up holding exactly one path.
        pickedNodeData.clear()
        pickedNodeData.add(generateNode(clickItem, containerData))
        containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
        containerData.pickedDataNode = pickedNodeData
        // The callback runs after the container state is updated, so it sees the new pick.
        onClick?.invoke(clickItem)
    }

    fun handleCanSwitchClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData) {
        containerData.currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
    }

    fun handleClick(clickHelper: ItemPickClick, clickItem: ItemClickEntity, containerData: ContainerData, onClick: ((ItemClickEntity) -> Unit)?) {
        if (clickHelper.isCanPick(clickItem)) {
            handleCanPickClick(clickHelper, clickItem, containerData, onClick)
        } else if (clickHelper.isCanSwitch(clickItem)) {
            handleCanSwitchClick(clickHelper, clickItem, containerData)
        }
    }
}
