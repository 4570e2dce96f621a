/*
 * Builds the map SDK's LatLng from this delegate's latitude and longitude.
 */
@file:JvmName("LatLngDelegateKt")

package com.daltato.map.model

import com.amap.api.maps.model.LatLng

fun LatLngDelegate.toLatLng(): LatLng = LatLng(latitude, longitude)
