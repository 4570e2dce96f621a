package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.base.DefaultNodeInfo
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.ListPickedDataInfo
import com.daltato.widget.pick.levelpick.base.ListPickedNodeInfo
import com.daltato.widget.pick.levelpick.entity.PickItemInfoEntity

/**
 * Supplies each column's source data and converts picked data to and from tree paths. Levels are
 * column depths counted from 1, and the first column's parent may be null. Every member suspends,
 * so each call must run inside a coroutine.
 */
interface ContainerDataRepositoryHelper {
    /**
     * 获取 将要显示为第一列 的数据
     * @return 进入选择器回显的数据
     * */
    suspend fun fetchFirstColumnSourceData(): List<ListPickData>

    /**
     * 根据父节点获取深度为[level]的源数据
     * */
    suspend fun fetchSourceDataByParent(level: Int, currentColumnParent: ListPickData): List<ListPickData>

    /**
     * 根据选择的数据,返回结构化的树结构节点信息
     * */
    suspend fun mapNode(dataInfo: ListPickedDataInfo): List<List<ListPickData>>

    /**
     * 根据选择的数据,返回各列的默认节点信息
     * @param dataInfo 选择的具体数据
     * @return DefaultNodeInfo
     * */
    suspend fun generateDefaultItem(dataInfo: ListPickedDataInfo): DefaultNodeInfo?

    /**
     * 返回根据深度从尾部查找父节点返回的数据
     * @param sourceData 当前父节点深度为[currentLevel]的数据源
     * @param currentLevel 父节点所在的深度
     * @param pickedNodesInfo 当前深度的所有选择的树结点数据
     * 根据[sourceData] [pickedNodesInfo],返回深度为[currentLevel]的父节点,失败则返回空
     * @return 父节点数据
     * */
    suspend fun generateNextLevelParentItem(currentLevel: Int, sourceData: List<ListPickData>?, pickedNodesInfo: ListPickedNodeInfo?): ListPickData?

    /**
     * 根据选中的父节点数据查询对应深度的源数据
     * @param level 源数据深度
     * @param currentColumnParent 父节点数据对象
     * @return 返回深度为[level]的,父节点为[currentColumnParent]的源数据给选择器
     * */
    suspend fun fetchSourceDataByParentWithInfo(level: Int, currentColumnParent: ListPickData): List<PickItemInfoEntity>?

    /**
     * 获取第一列的父节点数据,如果第一列的数据不需要父节点,则返回空
     * @return 第一列源数据的父节点
     * */
    suspend fun generateFirstItemParent(): ListPickData?

}
