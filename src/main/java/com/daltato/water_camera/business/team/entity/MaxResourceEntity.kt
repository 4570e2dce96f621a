/*
 * Wraps one nullable Long, maxAlbumResourceId.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class MaxResourceEntity(
    val maxAlbumResourceId: Long?
)
