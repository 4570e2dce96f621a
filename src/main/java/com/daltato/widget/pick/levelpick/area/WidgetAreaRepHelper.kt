/*
 * Declares the suspend data source that the area picker receives through setRepHelper. It loads
 * provinces and child lists by parent, builds parent items for columns, and maps a picked result
 * back into per-column lists so the result can be shown again.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.pick.levelpick.base.DefaultNodeInfo
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.ListPickedDataInfo
import com.daltato.widget.pick.levelpick.base.ListPickedNodeInfo
import com.daltato.widget.pick.levelpick.entity.PickItemInfoEntity

interface WidgetAreaRepHelper {

    /**
     * 重要接口
     * 用于结果回显
     */
    suspend fun mapNode(dataInfo: ListPickedDataInfo): List<List<ListPickData>>

    suspend fun getProvince(): List<ListPickData>
    suspend fun fetchSourceDataByParent(level: Int, currentColumnParent: ListPickData): List<ListPickData>
    /**
     * 用于埋点
     */
    suspend fun fetchSourceDataByParentWithInfo(level: Int, currentColumnParent: ListPickData): List<PickItemInfoEntity>

    /**
     * Builds the next column's parent item from the current level's data and picked nodes; either
     * input may be null, and so may the result.
     */
    suspend fun generateNextLevelParentItem(
        currentLevel: Int,
        sourceData: List<ListPickData>?,
        pickedNodesInfo: ListPickedNodeInfo?
    ): ListPickData?

    suspend fun generateFirstItemParent(): ListPickData

    suspend fun generateDefaultItem(dataInfo: ListPickedDataInfo): DefaultNodeInfo?
}
