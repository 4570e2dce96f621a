/*
 * Pairs a popup message with an optional BaseData payload.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class RobLivePopupEntity(
    val msg: String?,
    val data: BaseData?
)
