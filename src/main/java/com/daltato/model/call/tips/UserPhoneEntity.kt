/*
 * Holds one user phone record; every field is nullable with no defaults.
 */
package com.daltato.model.call.tips

import androidx.annotation.Keep

@Keep
data class UserPhoneEntity(
        val telStatus: Int?,
        val enable: Boolean?,
        val tel: String?,
        val id: String?,
        val userId: String?
)
