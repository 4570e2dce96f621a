/*
 * Wraps a status code; isFinish is true only when the code equals 2.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class EndStatusEntity(
    //2：活动已结束。
    val code: Int?,
) {
    fun isFinish() = code != null && code == 2
}
