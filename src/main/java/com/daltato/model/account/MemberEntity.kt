/*
 * Member record whose verification state is derived from the string codes check_degree and
 * is_check.
 */
package com.daltato.model.account

import androidx.annotation.Keep

@Keep
data class MemberEntity(
        val username: String?,
        val id: String?,
        val check_degree: String?,
        val is_check: String?,
        val status: String?,
) {
    fun isChecking(): Boolean = check_degree == "2" && is_check == "1"

    fun notPass(): Boolean = check_degree == "2" && is_check == "0"

    /**
     * A null or non-numeric check_degree counts as 0, so "abc" gives true.
     */
    fun notRealNameYet(): Boolean = (check_degree?.toIntOrNull() ?: 0) < 2
}
