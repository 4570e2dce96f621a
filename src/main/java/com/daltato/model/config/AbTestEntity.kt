package com.daltato.model.config

import androidx.annotation.Keep

/**
 * One A/B experiment (/ab/v1/ui/query): its code, the group this user is in, and the group's
 * configs (null when the server sends none).
 */
@Keep
data class AbTestEntity(
    val code: String?,
    val group: String?,
    val configs: AbTestConfigEntity?
)
