/*
 * Converts the parcelable camera state into the map SDK's CameraPosition, mapping the target
 * through toLatLng.
 */
@file:JvmName("CameraPositionDelegateKt")

package com.daltato.map.model

import com.amap.api.maps.model.CameraPosition

fun CameraPositionDelegate.toCameraPosition(): CameraPosition = CameraPosition(target.toLatLng(), zoom, tilt, bearing)
