package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

/**
 * Posted when the team was renamed.
 */
@Keep
data class ModifyTeamNameEvent(val isSuccess: Boolean)
