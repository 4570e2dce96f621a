/*
 * Pairs a route string with nullable typed parameters, where T must extend Params.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class NavigateTransEntity<T : Params> internal constructor(
    val route: String?,
    val params: T?
)
