/*
 * Models one red dot entry and derives a badge count and visibility from its type and number.
 */
package com.daltato.model.reddot

import androidx.annotation.Keep

@Keep
data class RedDotEntity(
    val type: Int?,
    val number: Int? = null,
    val functionCode: String? = null,
    val iconRoute: String? = null,
) {
    val calcNumber: Int
        get() = when (type) {
            // A null or negative number counts as 0, e.g. -3 gives 0.
            TYPE_NUMBER -> (number ?: 0).coerceAtLeast(0)
            // Plain and special dots count as one; unknown or null types count as 0.
            TYPE_RED_DOT -> 1
            TYPE_SPECIAL -> 1
            else -> 0
        }

    /**
     * Reads number whatever the type, unlike calcNumber.
     */
    val isShowRedDot: Boolean
        get() = (number ?: 0) > 0

    companion object {
        const val TYPE_RED_DOT = 1
        const val TYPE_SPECIAL = 2
        const val TYPE_NUMBER = 3
    }
}
