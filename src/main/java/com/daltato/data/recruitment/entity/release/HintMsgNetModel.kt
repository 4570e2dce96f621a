/*
 * Holds two nullable hint strings, city and occupation, for ReleaseConfigNetModel.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class HintMsgNetModel(
    val city: String?,
    val occupation: String?
)
