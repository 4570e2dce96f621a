/*
 * Builds a search-service LatLonPoint from this delegate's latitude and longitude.
 */
@file:JvmName("LatLonPointDelegateKt")

package com.daltato.map.model

import com.amap.api.services.core.LatLonPoint

fun LatLonPointDelegate.toLatLng(): LatLonPoint = LatLonPoint(latitude, longitude)
