package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * Posted when a member was added to the team by phone number.
 */
@Keep
data class HandAddMemberSuccessEvent(val success: Boolean)
