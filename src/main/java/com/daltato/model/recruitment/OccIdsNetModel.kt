package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 * 招工信息 工种信息.
 */
@Keep
data class OccIdsNetModel(
    val occId: String?,
    val name: String?
)
