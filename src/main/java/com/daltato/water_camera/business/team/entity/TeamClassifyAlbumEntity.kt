/*
 * Holds a list of TeamClassifyAlbumEntityItem values in one kept container.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class TeamClassifyAlbumEntity(
    val list: List<TeamClassifyAlbumEntityItem>
)
