/*
 * Pairs a team id, which may be null, with a date string as request parameters.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class TeamMediaListRequestParam(
    val teamId: String?,
    val date: String
)
