/*
 * Holds three nullable strings; counts and intervals arrive as text, not numbers.
 */
package com.daltato.model.call.tips

import androidx.annotation.Keep

@Keep
data class VerifyCodeRespEntity(
        val remainingSendTimes: String?,
        val verifyToken: String?,
        val sendInterval: String?
)
