/*
 * Holds the state of a multi-level picker: a chain of per-level current selections plus the list
 * of picked paths, each exposed as flows. Clicks update the chain and the picked list through
 * addPickedNode and delPickedNode. Each column's flows read its parent level, so a new selection
 * at one level triggers the next column's source-data flow. That flow then writes the next level's
 * selection, which cascades down the columns. initCurrentData must seed level 0 before any column
 * can load data.
 */
package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.base.DefaultNodeInfo
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.ListPickedNodeInfo
import com.daltato.widget.pick.levelpick.entity.CurrentNodeInfo
import com.daltato.widget.pick.levelpick.subpick.SubPickDataCurrentItemEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickDataPickedEntity
import com.daltato.widget.pick.levelpick.subpick.SubPickDataSourceDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.AppAgent

open class ContainerData(val dataRepositoryHelper: ContainerDataRepositoryHelper, val maxLevel: Int) {
    /**
     * 基础的默认选中项
     */
    var defaultNodes: DefaultNodeInfo? = null
    /**
     * Index 0 is the root set by initCurrentData, and index i is the current node of column i, so
     * maxLevel columns need maxLevel + 1 slots.
     */
    val currentPath =
        List(maxLevel + 1) { MutableStateFlow<CurrentNodeInfo?>(null) }
    /**
     * For column L (1-based), entry L-1 here is currentPath[L-1], its parent, and entry L-1 of
     * columnCurrent is currentPath[L], its own current node.
     */
    private val columnCurrentParent: List<Flow<CurrentNodeInfo?>> = currentPath.take(maxLevel)
    private val columnCurrent: List<Flow<CurrentNodeInfo?>> = currentPath.drop(1)
    private val _pickedNodeData = MutableStateFlow<ListPickedNodeInfo?>(null)
    val pickedNodeData: StateFlow<ListPickedNodeInfo?> = _pickedNodeData

    open fun addPickedNode(clickItem: ItemClickEntity) {
        val nodes = pickedNodeData.value?.pickedNodes?.toMutableList() ?: ArrayList()
        nodes.add(genNodes(clickItem))
        // Updating this slot re-triggers the source flow of the next column, which watches this
        // slot as its parent.
        currentPath[clickItem.level].value = CurrentNodeInfo(clickItem.data)
        setPickedDataNode(nodes)
    }

    open fun delPickedNode(clickItem: ItemClickEntity) {
        pickedNodeData.value?.pickedNodes?.also { list ->
            val newList = list.toMutableList()
            val iterator = newList.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next().lastOrNull()
                // Matches on each path's last element (the picked node), and removes just the first
                // matching path.
                if (data != null && data.entityId() == clickItem.data.entityId()) {
                    iterator.remove()
                    if (newList.isEmpty()) {
                        // When the last path is removed, the picked info is reset to wrap null
                        // rather than an empty list.
                        setPickedDataNode(null)
                    } else {
                        setPickedDataNode(newList)
                    }
                    return
                }
            }
        }
    }

    /**
     * Builds the picked path from the current nodes of levels 1 to level-1, skipping null slots,
     * then appends the clicked item. For example, at level 3 it yields [current1, current2,
     * clicked], and at level 1 it yields just [clicked].
     */
    open fun genNodes(clickItem: ItemClickEntity): List<ListPickData> =
        ArrayList<ListPickData>().also { list ->
            for (i in 1..(clickItem.level - 1)) {
                currentPath[i].value?.data?.also {
                    list.add(it)
                }
            }
            list.add(clickItem.data)
        }

    /**
     * A level outside 1..maxLevel falls back to a flow that emits nothing.
     */
    fun getSubPickCurrentItemEntity(level: Int) =
        columnCurrent.getOrNull(level - 1)?.map { dataInfo ->
            SubPickDataCurrentItemEntity(dataInfo?.data)
        }?.flowOn(Dispatchers.Default) ?: flow { }

    fun getSubPickPickedEntityFlow(level: Int) = columnCurrentParent.getOrNull(level - 1)?.run {
            // Recomputes whenever the parent selection or the picked list changes.
            combine(this, pickedNodeData) { _, pickInfo ->
                ArrayList<ListPickData>().also { list ->
                    pickInfo?.pickedNodes?.forEach {
                        // Only paths that go deeper than this column count, and each contributes
                        // its ancestor at this column's level. For example, at level 2 the path
                        // [A, B, C] contributes B, while [A, B] contributes nothing.
                        if (it.size > level) {
                            list.add(it[level - 1])
                        }
                    }
                }.let {
                    SubPickDataPickedEntity(pickedNodeData.value?.pickedNodes, it)
                }
            }
            .flowOn(Dispatchers.Default)
        } ?: flow { }

    fun getSubPickSourceDataEntityFlow(level: Int) = columnCurrentParent.getOrNull(level - 1)?.map { data ->
        val sourceData = data?.let {
            // With no parent selected, sourceData stays null, so select becomes -1 and both lists
            // stay empty.
            dataRepositoryHelper.fetchSourceDataByParentWithInfo(level, data.data)
        }
        // Snapshots the current nodes of levels 0 to level-1 at the time of this emission.
        val currentNodes = ArrayList<ListPickData?>(level).also {
            for (i in 0..<level) {
                it.add(currentPath[i].value?.data)
            }
        }
        if (level > maxLevel) {//到了顶了
            SubPickDataSourceDataEntity(currentNodes, sourceData, null)
        } else {
            val nodes = pickedNodeData.value
            // Default nodes, once set, take precedence over the helper for every level.
            val genNode = if (defaultNodes != null) {
                defaultNodes?.nodes?.getOrNull(level - 1)
            } else {
                dataRepositoryHelper.generateNextLevelParentItem(level, sourceData, nodes)
            }
            // Emitting here sets the next column's parent, which drives its own source flow in
            // turn.
            currentPath[level].emit(CurrentNodeInfo(genNode))
            val select = sourceData?.indexOfFirst {
                genNode?.entityId() == it.entityId()
            } ?: -1

            val pickedList = ArrayList<ListPickData>()
            val childList = ArrayList<ListPickData>()

            pickedNodeData.value?.pickedNodes?.forEach {
                sourceData?.forEach { item ->
                    if (item == null) {
                        AppAgent.sendMainLogByException(NullPointerException(), "ContainerData")
                        return@forEach
                    }
                    // Sorts each picked path by depth. A path ending at this level adds its item
                    // to pickedList, and a longer path marks the item in childList as having
                    // picked descendants.
                    if (it.getOrNull(level - 1)?.entityId() == item.entityId()) {
                        if (it.size > level) {
                            //说明选中了深层次的子节点
                            childList.add(it[level - 1])
                        } else if(it.size == level) {
                            //说明刚好是这一层选中的内容
                            pickedList.add(it[level - 1])
                        }
                    }
                }
            }

            SubPickDataSourceDataEntity(
                currentNodes,
                sourceData,
                genNode,
                select,
                pickedList,
                childList,
                sourceData
            )
        }
    }?.flowOn(Dispatchers.Default) ?: flow { }

    /**
     * 初始化当前数据
     */
    fun initCurrentData(data: ListPickData) {
        currentPath[0].value = CurrentNodeInfo(data)
    }

    /**
     * Replaces the whole value, so collectors combining pickedNodeData are notified.
     */
    open fun setPickedDataNode(nodes: List<List<ListPickData>>?) {
        _pickedNodeData.value = ListPickedNodeInfo(nodes)
    }
}
