/*
 * Pairs an optional CallPointExternal subtype with optional ScoreRules and a CallStatus; only
 * callStatus is var, and data-class equality includes it.
 */
package com.daltato.data.call.entity.point

import androidx.annotation.Keep
import callpoint.CallPointExternal
import callstatus.CallStatus
import com.daltato.data.call.entity.response.ScoreRules

@Keep
data class VirtualCallPointEntity<T : CallPointExternal>(
    val external: T?,
    val scoreRules: ScoreRules?,
    var callStatus: CallStatus
)
