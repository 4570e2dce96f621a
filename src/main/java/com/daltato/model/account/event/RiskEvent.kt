/*
 * Holds a single dialog identifier string for a risk event, kept from shrinking.
 */
package com.daltato.model.account.event

import androidx.annotation.Keep

@Keep
data class RiskEvent(
    val dialogIdentify: String
)
