/*
 * Converts AreaZone trees into AreaHaveZone trees by copying fields and recursing into children.
 * toHaveZone and toHaveZoneList call each other, so the depth of the tree sets the depth of
 * recursion. A null zone maps to null, and a null or empty list maps to a new empty list.
 */
package app.viewmodel

import com.daltato.common.data.areazone.AreaZone
import com.daltato.model.tmp.AreaHaveZone

class AreaZoneMapper {

    companion object AreaZoneConverter {
        // 把 AreaZone 转换成 AreaHaveZone
        fun toHaveZone(areaZone: AreaZone?): AreaHaveZone? {
            areaZone ?: return null
            val haveZone = AreaHaveZone()
            haveZone.id = areaZone.id
            haveZone.ad_name = areaZone.adName
            // Level is shifted down by one, and a missing level counts as 0: level 2 becomes 1,
            // and null becomes -1.
            haveZone.level = (areaZone.level ?: 0) - 1
            haveZone.name = areaZone.name
            haveZone.pid = areaZone.pid
            haveZone.pName = areaZone.pName
            haveZone.children = toHaveZoneList(areaZone.children)
            return haveZone
        }

        // 把 AreaZone 列表转换成 AreaHaveZone 列表
        fun toHaveZoneList(areaZoneList: List<AreaZone>?): List<AreaHaveZone> {
            areaZoneList ?: return arrayListOf()
            if (areaZoneList.isEmpty()) {
                return arrayListOf()
            }
            val result = ArrayList<AreaHaveZone>()
            areaZoneList.forEach { size ->
                val convertedSize = AreaZoneConverter.toHaveZone(size) ?: return@forEach
                size.children?.let { list ->
                    if (list.isNotEmpty()) {
                        convertedSize.children = AreaZoneConverter.toHaveZoneList(list)
                    }
                }
                result.add(convertedSize)
            }
            return result
        }
    }
}
