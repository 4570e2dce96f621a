/*
 * Wraps an AMap UiSettings instance and exposes no members.
 */
package app.map2

import com.amap.api.maps.UiSettings

class MapUiSettings(private var uiSettings: UiSettings) {

}
