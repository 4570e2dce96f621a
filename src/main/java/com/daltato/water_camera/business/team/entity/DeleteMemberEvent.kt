package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

/**
 * Posted when a member was removed from the team.
 */
@Keep
data class DeleteMemberEvent(val isSuccess: Boolean)
