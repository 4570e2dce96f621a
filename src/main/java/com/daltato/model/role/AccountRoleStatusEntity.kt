/*
 * Pairs the first-selected role with the current role. It exposes the current role and two checks,
 * each resting on RoleEntity.isNoRole.
 */
package com.daltato.model.role

import androidx.annotation.Keep

@Keep
data class AccountRoleStatusEntity(
    private val firstSelectRole: RoleEntity,
    private val currentRole: RoleEntity
) {
    fun getRole() = currentRole

    val hasRoleBeforeBC get()=!currentRole.isNoRole()

    val unSelectedRoleAfterBC get()=firstSelectRole.isNoRole()
}
