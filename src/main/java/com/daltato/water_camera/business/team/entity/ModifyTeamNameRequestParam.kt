/*
 * Pairs a team id with a team name, both nullable.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class ModifyTeamNameRequestParam(
    val teamId: String?,
    val teamName: String?
)
