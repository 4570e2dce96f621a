/*
 * A single private flag that defaults to false rather than null.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class GetCallLogPopupNoticeParamsModel constructor(
    private val is_special: Boolean? = false,
)
