/*
 * Carries an album's id, its busId and an integer albumType, all nullable.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class AlbumBasicInfo(
    val albumId: String?,
    val busId: String?,
    val albumType: Int?
)
