/*
 * Describes a nearby located address with its county, city and province ids.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 * 获取附近定位地址对象
 */
@Keep
data class NearByAddressEntity(
    val addressSort: String? = null,
    val location: Location? = null,
    val countyId: String? = null,// 县id
    val cityId: String? = null,// 市id
    val provinceId: String? = null,// 省id
    // 是否是选择地址
    var fromChoose: Boolean? = false,
) {

    /**
     * Tries the county id first, then the city id, then the province id; the province id is
     * returned even when it is null or blank.
     */
    fun getAreaId(): String? {
        return if (!countyId.isNullOrBlank()) countyId
        else if (!cityId.isNullOrBlank()) cityId
        else provinceId
    }
}
