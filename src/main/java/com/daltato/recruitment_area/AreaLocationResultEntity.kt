/*
 * Bundles map, selected-area, zone and area results, and derives coordinate and address strings
 * from mapInfo; only areaInfo can be reassigned.
 */
package com.daltato.recruitment_area

import androidx.annotation.Keep
import area.AreaInfo
import app.map.MapInfo
import com.daltato.map.model.SelectAreaEntity
import com.daltato.model.tmp.AreaHaveZone

@Keep
data class AreaLocationResultEntity(
    val mapInfo: MapInfo?,
    val selectAreaEntity: SelectAreaEntity?,
    val areaHaveZone: AreaHaveZone?,
    var areaInfo: AreaInfo?
) {

    /**
     * If mapInfo or latLng is null, calling toString on null gives the text "null", not an empty
     * string.
     */
    val latitude: String
        get() = mapInfo?.latLng?.latitude.toString()

    val longitude: String
        get() = mapInfo?.latLng?.longitude.toString()

    /**
     * 位置信息
     */
    val locationAddress:String
        get() {
            val aoiName = mapInfo?.location?.aoiName
            // Null or empty aoiName both fall back to the fixed failure text.
            return if (aoiName.isNullOrEmpty()) "定位失败" else aoiName
        }
}
