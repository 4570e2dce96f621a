/*
 * Describes one node of the occupation tree and exposes it to the level picker through
 * ListPickData. It maps id, name and pid directly and serves children as the picker's child list.
 * occType is a JVM transient field, so Java serialization leaves it out.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep
import com.daltato.common.data.occ.def.OccType
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.PickData

/**
 * occ节点基本信息
 */
@Keep
data class OccNodeEntity(
    val id: String,
    val name: String,
    val pid: String,
    val letter: String,
    val level: Int,
    val specialType: String,
    val extType: String = "1",
    @Transient
    val occType: OccType = OccType.TypeNormal,
    val children: List<OccNodeEntity>
) : ListPickData {

    override fun entityId(): String {
        return id
    }

    override fun entityName(): String {
        return name
    }

    override fun entityPid(): String {
        return pid
    }

    override fun entityEquals(data: PickData): Boolean {
        return super.entityEquals(data)
    }

    /**
     * T is not checked at runtime, so callers get the OccNodeEntity children under whatever type
     * they ask for. A null children at runtime falls back to a new empty list.
     */
    override fun <T : ListPickData> childList(): List<T> {
        return (children as? MutableList<T>) ?: ArrayList()
    }

    /**
     * The level constants correspond to the level field. The type constants are Ints for type
     * values that are written as strings.
     */
    companion object {
        /** 层级:行业 */
        const val LEVEL_INDUSTRY = 0

        /** 层级:一级工种 */
        const val LEVEL_ONE_LEVEL_WORK_TYPE = 1

        /** 层级:二级工种 */
        const val LEVEL_TWO_LEVEL_WORK_TYPE = 2

        /** -1 代表的是热门 */
        const val HOT_ID = "-1"

        /** 施工类型,对应的type == "1" */
        const val CONSTRUCTION_TYPE = 1

        /** 工厂类型,对应的type == "2" */
        const val FACTORY_TYPE = 2

        /** 物流类型,对应的type == "3" */
        const val LOGISTICS_TYPE = 3
    }

}
