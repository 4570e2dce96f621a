/*
 * Holds a user role code; "1" counts as boss and "2" as worker, and any other value or null is
 * neither.
 */
package com.daltato.model.account

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class PersonalUserRoleEntity(
		val role: String?
) : BaseData() {
    fun isRoleBoss(): Boolean {
        return role == "1"
    }

    fun isRoleWorker(): Boolean {
        return role == "2"
    }
}
