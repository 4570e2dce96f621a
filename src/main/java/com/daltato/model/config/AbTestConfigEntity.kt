package com.daltato.model.config

import androidx.annotation.Keep

/**
 * An experiment group's settings as the server sends them: days and time, both numbers as text.
 */
@Keep
data class AbTestConfigEntity(
    val days: String?,
    val time: String?
)
