/*
 * Holds invite-sharing fields. dialogType is matched exactly against "gravity_bottom" or
 * "friends_earn_cash". Any other value, including null, makes both checks false.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class InviteShareInfo(
    val sharePath: String?,
    val sharePage: String?,
    val active_id: String?,
    val active_code: String?,
    val dialogType: String?,
    val name: String?,
) {
        fun isGravityBottom():Boolean{
            return dialogType == "gravity_bottom"
        }
        fun isFriendsEarnCash():Boolean{
            return dialogType == "friends_earn_cash"
        }
}
