/*
 * Defines one node of an area tree used by the pickers, with child nodes nested in children.
 * Equality and hashing use id alone. generateAll builds a synthetic "all" entry whose id starts
 * with ALL_ID and stands for its whole parent area. typeName and typeId resolve such an entry to
 * that parent.
 */
package com.daltato.common.locarea

import androidx.annotation.Keep
import area.AreaHelper
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.multiple.control.IMultipleItem

@Keep
open class AreaHaveZone : IMultipleItem, ListPickData {
    var id: String? = null
    var pid: String? = null
    var pName: String? = null
    var name: String? = null

    var ad_name: String? = null
    var level: Int? = -1

    var children: List<AreaHaveZone?>? = null

    /**
     * Copies only the scalar fields, so the copy's children stays null and the copy reports no
     * next level.
     */
    fun copyWithoutChildren(): AreaHaveZone {
        val a = AreaHaveZone()
        a.id = id
        a.pid = pid
        a.pName = pName
        a.name = name
        a.ad_name = ad_name
        a.level = level
        return a
    }

    override fun isAll(): Boolean {
        return id?.startsWith(ALL_ID) == true
    }

    /**
     * Two nodes with the same id are equal even when their names or levels differ, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AreaHaveZone) {
            return false
        }

        return other.id == id
    }

    val isAllCountry: Boolean
        get() = "1" == id

    val isDistrict: Boolean
        get() = level == 1 && AreaHelper.isMunicipality(pid) || level == 2

    /**
     * For a parent with id "310000" and name N, this gives id "-1_310000", pid "310000", pName N,
     * name "全" plus N.
     */
    fun generateAll(areaHaveZone: AreaHaveZone): AreaHaveZone {
        val b = AreaHaveZone()
        b.name = "全" + areaHaveZone.name
        b.id = ALL_ID + "_" + areaHaveZone.id
        b.pid = areaHaveZone.id
        b.pName = areaHaveZone.name
        return b
    }

    fun asRnEntity(): RnAreaEntity {
        return RnAreaEntity(id, pid, pName, name)
    }

    val typeName: String?
        get() = if (isAll()) {
            // For an "all" entry the parent's name is preferred, with this node's own name as a
            // fallback when pName is null or empty.
            if (pName.isNullOrEmpty()) name else pName
        } else {
            name
        }

    val typeId: String?
        get() = if (isAll()) pid else id

    override fun isHaveNextLevel(): Boolean {
        return !children.isNullOrEmpty()
    }

    override fun nextData(): List<IMultipleItem?>? {
        return children
    }

    override fun entityId(): String {
        return id ?: ""
    }

    override fun entityPid(): String {
        return pid ?: ""
    }

    override fun primaryKey(): String {
        return id ?: ""
    }

    override fun entityName(): String {
        return name ?: ""
    }

    override fun showContent(): String {
        return name ?: ""
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    val isNeedSelectArea: Boolean
        get() = "选择城市" == name

    val all: AreaHaveZone?
        get() {
            if (isHaveNextLevel()) {
                val nextData = nextData()
                if (nextData != null) {
                    if (nextData[0]?.isAll() == true) {
                        return children?.get(0)
                    }
                }
            }
            return this
        }

    companion object {
        const val ALL_ID = "-1"
    }
}
