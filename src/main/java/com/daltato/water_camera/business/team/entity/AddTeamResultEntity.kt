/*
 * Holds the member id, remark and team id returned from adding a team.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class AddTeamResultEntity(
    val memberId: String?,
    val remark: String?,
    val teamId: String // 团队id
)
