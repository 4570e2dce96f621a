/*
 * Nullable show flag and text for a dialog, defaulting to null.
 */
package com.daltato.model.call.tips

import androidx.annotation.Keep

@Keep
data class DialogInfo(
    val show: Boolean? = null,
    val content: String? = null,
)
