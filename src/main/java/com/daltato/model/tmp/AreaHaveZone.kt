/*
 * Represents one node of an area tree for multi-level pickers, where children supply the next
 * level. Synthetic "all" entries carry an id prefixed with ALL_ID and a pid pointing at their
 * parent. getTypeId and getTypeName therefore resolve such an entry to the parent's id and name.
 * Equality and hashing use only id.
 */
package com.daltato.model.tmp

import androidx.annotation.Keep
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.multiple.control.IMultipleItem

@Keep
class AreaHaveZone : IMultipleItem, ListPickData {
    var id: String? = null
    var pid: String? = null
    var pName: String? = null
    var name: String? = null

    /**
     * 上级无省级的区域 level == 1 就是区级
     *
     * 其余区域 level == 1 是市级, level == 2 才是区级
     */
    var level: Int? = -1

    fun isDistrict(): Boolean { //白名单
        // Level 1 counts as a district only when the parent id is in the fixed list, level 2
        // always counts, and a null or -1 level never does.
        return (level == 1 && isUnderProvince(pid)) || level == 2
    }


    /**
     * @param parentId 上级区域ID
     * 判断上级ID是否满足其下的层级没有 省 这一层
     */
    private fun isUnderProvince(parentId: String?): Boolean {
        return listOf("2", "27", "32", "25").contains(parentId)
    }

    var ad_name: String? = null
    var children: List<AreaHaveZone>? = null

    /**
     * Copies every field except children, giving a detached single node.
     */
    fun copyWithoutChildren(): AreaHaveZone {
        val areaModel = AreaHaveZone()
        areaModel.id = this.id
        areaModel.pid = this.pid
        areaModel.pName = this.pName
        areaModel.name = this.name
        areaModel.ad_name = this.ad_name
        areaModel.level = this.level
        return areaModel
    }


    override fun entityId(): String {
        return id ?: ""
    }

    override fun entityName(): String {
        return name ?: ""
    }

    override fun entityPid(): String {
        return pid ?: ""
    }

    override fun isAll(): Boolean {
        // Any id starting with ALL_ID qualifies, such as "-1_5" built by generateAll, and a null
        // id gives false.
        return id?.startsWith(ALL_ID) == true
    }

    /**
     * Uses only the argument, never this instance. For a parent with id "5" and name X, the result
     * has id "-1_5", pid "5", name 全X and pName X, while level stays -1 and children stay null.
     */
    fun generateAll(areaHaveZone: AreaHaveZone): AreaHaveZone {
        val areaModel = AreaHaveZone()
        areaModel.name = "全${areaHaveZone.name}"
        areaModel.id = "${ALL_ID}_${areaHaveZone.id}"
        areaModel.pid = areaHaveZone.id
        areaModel.pName = areaHaveZone.name
        return areaModel
    }


    override fun isHaveNextLevel(): Boolean {
        return children.isNullOrEmpty().not()
    }

    override fun nextData(): List<IMultipleItem>? {
        return children
    }


    fun isNeedSelectArea(): Boolean {
        return name == "选择城市"
    }

    /**
     * @return
     * 实际请求的id
     */
    fun getTypeId(): String? {
        return if (isAll()) {
            pid
        } else {
            id
        }
    }

    fun getTypeName(): String? {
        return if (isAll()) {
            // Falls back to the entry's own name when the parent name is null or empty.
            if (pName.isNullOrEmpty()) {
                name
            } else {
                pName
            }
        } else {
            name
        }
    }

    override fun primaryKey(): String {
        return id ?: ""
    }

    fun getAll(): AreaHaveZone? {
        // The isHaveNextLevel check makes get(0) reach a real element. The first child is returned
        // only when it is an all entry, otherwise this node itself.
        if (isHaveNextLevel() && nextData()?.get(0)?.isAll() == true) {
            return children?.get(0)
        }
        return this
    }

    override fun showContent(): String {
        return name ?: ""
    }

    fun isAllCountry():Boolean{
        return id == "1"
    }

    /**
     * Nodes with the same id are equal whatever their other fields, two null ids included, and
     * hashCode hashes id alone to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is AreaHaveZone && other.id == id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        const val ALL_ID = "-1"
    }
}
