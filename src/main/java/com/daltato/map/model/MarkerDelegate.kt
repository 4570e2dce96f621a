/*
 * Wraps a map Marker, forwarding anchor changes to it and handing back the same wrapped instance
 * from toMarker.
 */
package com.daltato.map.model

import com.amap.api.maps.model.Marker

class MarkerDelegate(private val marker: Marker) {

    fun setAnchor(anchorX: Float, anchorY: Float) {
        marker.setAnchor(anchorX, anchorY)
    }

    fun toMarker(): Marker {
        return marker
    }
}
