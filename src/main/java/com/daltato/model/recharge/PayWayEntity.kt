/*
 * Represents the chosen payment way as one of four cases, each carrying only the data that way
 * needs.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

/**
 * Sealed, so a `when` over it can cover these four cases without an else branch.
 */
sealed class PayWayEntity {
    @Keep
    data class Unknown(val message : String?) : PayWayEntity()

    @Keep
    data class AppWechat(val entity: ExtInfoEntity?) : PayWayEntity()

    @Keep
    data class AppAli(val order: String?) : PayWayEntity()

    @Keep
    data class Mini(val request : OrderRequestNetModel?,
                    val gId : String?,
                    val price : String?,
                    val orderNo : String?) : PayWayEntity()
}
