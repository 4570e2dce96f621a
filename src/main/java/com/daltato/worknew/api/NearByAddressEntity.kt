/*
 * Holds a nearby address with coordinates and county, city and province ids, and picks the most
 * specific non-blank id as the area id.
 */
package com.daltato.worknew.api

import androidx.annotation.Keep

@Keep
data class NearByAddressEntity(
    val addressSort: String? = null, //地址描述

    val location: Location? = null,

    val countyId: String? = null,   //区县id

    val cityId: String? = null, //市id

    val provinceId: String? = null, //省id

    var fromChoose: Boolean? = false //是否来自手动选择
) {
    /**
     * A blank countyId such as " " falls through, so with cityId "12" the result is "12". If both
     * are blank, provinceId is returned as it is, even when null.
     */
    fun getAreaId(): String? {   //依次取区县、市、省的地区id
        return if (!countyId.isNullOrBlank())
            {
                countyId
            }
            else if (!cityId.isNullOrBlank())
            {
                cityId
            }
            else
            {
                provinceId
            }
    }
}
