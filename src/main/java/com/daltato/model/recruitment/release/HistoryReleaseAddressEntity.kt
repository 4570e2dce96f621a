/*
 * Plain data holder with every field nullable: area and ad codes, address text and an optional
 * LatLngDelegate position.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep
import com.daltato.map.model.LatLngDelegate

@Keep
data class HistoryReleaseAddressEntity(
    val areaId: String?,
    val adCode: String?,
    val address: String?,
    val detailAddress: String?,
    val location: LatLngDelegate?
)
