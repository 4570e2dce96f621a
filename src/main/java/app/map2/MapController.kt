/*
 * Holds an AMap and a MapUiSettings built once from its uiSettings.
 */
package app.map2

import com.amap.api.maps.AMap

class MapController(map: AMap) {

    var mapDelegate: AMap = map

    var uiSettingsDelegate: MapUiSettings = MapUiSettings(mapDelegate.uiSettings)
}
