/*
 * Models an account role as a string code where "1" is boss and "2" is worker. It maps that code
 * to the opposite role or to the value sent to the server.
 */
package com.daltato.model.role

import androidx.annotation.Keep

@Keep
data class RoleEntity(
    val role: String? = null
) {
    fun isBoss() = role == "1"

    fun isWorker() = role == "2"

    fun isNoRole() = role.isNullOrBlank()

    /**
     * 切换角色
     */
    fun changeRole(): String? {
        // Returns null for a null, blank or unrecognised role, since there is nothing to switch
        // to.
        return when {
            isBoss() -> "2"
            isWorker() -> "1"
            else -> null
        }
    }

    /**
     * Any other value, including null, becomes an empty string rather than null.
     */
    fun toServerValue() = if (isBoss()) "1" else if (isWorker()) "2" else ""
}
