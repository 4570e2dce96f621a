/*
 * Non-null remark, team name, team open id and team id for joining through a share.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class JoinTeamByShareEntity(
    val remark: String,
    val teamName: String,
    val teamOpenId: String,
    val teamId: String
)
