package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

/**
 * Posted when a member's remark (name) was changed.
 */
@Keep
data class ModifyMemberNameEvent(val isSuccess: Boolean)
