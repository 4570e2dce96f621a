/*
 * Carries one area as sent by the server, possibly with nested sub-areas, and turns it into an
 * AreaZone. The caller supplies the parent's name, type and level and the child count.
 */
package com.daltato.data.areazone.entity.response

import androidx.annotation.Keep
import areatype.AreaTypeHelper

/**
 * @description 经纬度表数据类
 */
@Keep
data class AreaZoneNetModel(
    val id: String?,
    val pid: String? = null,
    val name: String? = null,
    val adName: String? = null,
    val adCode: String? = null,
    val action: String? = "unknown",
    val areaType: String? = null,//全国分布情况，0全国，1省，2直辖市（自治区）3下级市4市级 5直辖县,
    val subAreaList: List<AreaZoneNetModel>? = null,
) {
    internal fun asAreaZone(
        childCount:Int?,
        pName: String?,
        pType: Int?,
        pLevel: Int?
    ): AreaZone? {
        val areaZone = AreaZone()
        // Returns null when id is null, because id is the entity's non-null key.
        areaZone.id = id ?: return null
        areaZone.pid = pid
        areaZone.pName = pName
        areaZone.name = name
        areaZone.adName = adName
        areaZone.adCode = adCode
        // Level is one deeper than the parent's, and a null pLevel counts as 0. For example,
        // pLevel 1 gives 2 and null gives 1.
        areaZone.level = (pLevel ?: 0) + 1
        // A given parent type is inherited. Otherwise the id is checked for province-city, then
        // for special area, and normal is the fallback.
        areaZone.type =
            if (null != pType) pType else if (AreaTypeHelper.isProvinceCity(areaZone.id)) AreaZone.TYPE_PROVINCE_CITY else if (AreaTypeHelper.isSpecialArea(
                    areaZone.id
                )
            ) AreaZone.TYPE_SPECIAL_AREA else AreaZone.TYPE_PROVINCE_NORMAL
        areaZone.childCount = childCount ?: 0
        return areaZone
    }
}
