/*
 * Serves area data to the level-pick controller by forwarding each request to the optional
 * WidgetAreaRepHelper, with empty or blank results whenever the helper is missing or returns null.
 * The first column comes from getProvince, and each later column is fetched from the node picked
 * in the column before it. When the helper gives no parent for the next level,
 * generateNextLevelParentItem finds one by matching source items against the already picked paths.
 * The helper must be assigned before any call if real data is to come back.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.pick.levelpick.base.DefaultNodeInfo
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.ListPickedDataInfo
import com.daltato.widget.pick.levelpick.base.ListPickedNodeInfo
import com.daltato.widget.pick.levelpick.controller.ContainerDataRepositoryHelper
import com.daltato.widget.pick.levelpick.entity.PickItemInfoEntity

class WidgetAreaRepository : ContainerDataRepositoryHelper {

    /**
     * While this is null, every override returns an empty list, null, or a parent with empty id
     * and pid.
     */
    var areaRepHelper: WidgetAreaRepHelper? = null

    /**
     * 源数据是否在当前选中的数据列表中出现
     */
    private fun isFindItemInList(pickedNodes: List<List<ListPickData>>?, selectedIndex: Int, item: ListPickData): Boolean {
        pickedNodes?.forEach { l ->
            if (l.size >= selectedIndex && l[selectedIndex - 1].entityId() == item.entityId()) {
                return true
            }
        }
        return false
    }

    /**
     * 按父节点 id 归类每条选中路径中除最后一项外的节点
     */
    private fun mapEntityByPid(nodes: List<List<ListPickData>>, pidEntityMap: MutableMap<String, MutableList<ListPickData>>) {
        nodes.forEach { list ->
            val size = list.size
            list.forEachIndexed { index, listPickData ->
                if (index == size - 1) return@forEachIndexed
                val pid = listPickData.entityPid()
                if (pid.isNotEmpty()) {
                    if (pidEntityMap.containsKey(pid)) {
                        val get = pidEntityMap[pid]
                        get?.add(listPickData)
                    } else {
                        pidEntityMap[pid] = mutableListOf(listPickData)
                    }
                }
            }
        }
    }

    /**
     * 构建第一列源数据
     */
    override suspend fun fetchFirstColumnSourceData(): List<ListPickData> {
        return areaRepHelper?.getProvince() ?: listOf()
    }

    /**
     * 根据父节点获取指定的源数据
     * @param level 当前层级
     * @param currentColumnParent 父类
     */
    override suspend fun fetchSourceDataByParent(
        level: Int,
        currentColumnParent: ListPickData?
    ): List<ListPickData> {
        if (currentColumnParent == null) {
            return listOf()
        }

        // Below level 1, a node whose id equals its own pid gets no children, which ends the
        // column chain at that node.
        if (level > 1
            && currentColumnParent.entityId() == currentColumnParent.entityPid()) {
            return listOf()
        }

        return areaRepHelper?.fetchSourceDataByParent(level, currentColumnParent) ?: listOf()
    }

    /**
     * 根据父节点获取指定的源数据
     * @param level 当前层级
     * @param currentColumnParent 父节点
     */
    override suspend fun fetchSourceDataByParentWithInfo(
        level: Int,
        currentColumnParent: ListPickData?
    ): List<PickItemInfoEntity> {
        // A null parent gives an empty list without calling the helper.
        return currentColumnParent?.let { areaRepHelper?.fetchSourceDataByParentWithInfo(level, it) } ?: listOf()
    }

    /**
     * 生成数据默认选中节点信息
     * @param dataInfo
     */
    override suspend fun generateDefaultItem(dataInfo: ListPickedDataInfo): DefaultNodeInfo? {
        return areaRepHelper?.generateDefaultItem(dataInfo)
    }

    override suspend fun generateFirstItemParent(): ListPickData {
        // This blank parent is returned only when the helper is absent or returns null.
        return areaRepHelper?.generateFirstItemParent() ?: object : ListPickData {
            override fun entityId(): String = ""

            override fun entityPid(): String = ""
        }
    }

    /**
     * 生成下一层级父类节点
     * @param currentLevel 当前层级
     * @param sourceData 点击的列的源数据
     * @param pickedNodesInfo 已选中的节点信息
     */
    override suspend fun generateNextLevelParentItem(
        currentLevel: Int,
        sourceData: List<ListPickData>?,
        pickedNodesInfo: ListPickedNodeInfo?
    ): ListPickData? {
        // The helper's answer takes precedence, and the local search below runs only when it
        // returns null.
        val nextLevelParentItem = areaRepHelper?.generateNextLevelParentItem(currentLevel, sourceData, pickedNodesInfo)
        if (nextLevelParentItem != null) {
            return nextLevelParentItem
        }

        var parentItem: ListPickData? = null
        if (sourceData != null) {
            // The first source item found at position currentLevel of any picked path becomes the
            // parent. For example, with currentLevel 1, the item whose id matches the first entry
            // of some path is chosen.
            for ((i, item) in sourceData.withIndex()) {
                if (isFindItemInList(pickedNodesInfo?.getPickedNodes(), currentLevel, item)) {
                    parentItem = sourceData[i]
                    break
                }
            }
        }
        if (parentItem == null && sourceData != null) {
            val first = sourceData.firstOrNull()
            // If nothing matched, a first item whose id equals its pid is chosen when it is the
            // last node of some picked path. This is the same self-parented node that
            // fetchSourceDataByParent gives no children above level 1.
            if (first != null && first.entityId() == first.entityPid() && pickedNodesInfo != null) {
                pickedNodesInfo.getPickedNodes()?.forEach { list ->
                    if (first.entityId() == list.lastOrNull()?.entityId()) {
                        parentItem = first
                    }
                }
            }
        }

        // This is null when sourceData is null or neither search found a match.
        return parentItem
    }

    /**
     * 映射选中数据列表
     * @param dataInfo
     * @return List<List<ListPickData>>
     */
    override suspend fun mapNode(dataInfo: ListPickedDataInfo): List<List<ListPickData>> {
        // Null or empty data returns a new empty list without consulting the helper.
        if (dataInfo.getData().isNullOrEmpty()) {
            return arrayListOf()
        }

        return areaRepHelper?.mapNode(dataInfo) ?: arrayListOf()
    }
}
